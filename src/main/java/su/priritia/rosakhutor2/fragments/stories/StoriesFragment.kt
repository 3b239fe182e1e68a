/*
 * Renders the story list: on view creation it observes mainViewModel.stories().liveData and passes
 * each non-null value to setupStories from the base class.
 */
package su.priritia.rosakhutor2.fragments.stories

import android.view.View

import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.helpers.extensions.observeNotNull

class StoriesFragment : BaseStoriesFragment() {

    override fun getFragmentType() = FragmentType.STORIES

    override fun onCreateView(root: View) {
        observeViewModel()
    }

    private fun observeViewModel() {
        mainViewModel.stories().liveData.observeNotNull(this) {
            setupStories(it)
        }
    }

}

/*
 * Shows the story held in mainViewModel.selectedStory. Each non-null selection whose
 * mediaWithWarning is also non-null goes to setupStories. A selection without it leaves the
 * display as it was.
 */
package su.priritia.rosakhutor2.fragments.stories

import android.view.View

import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.helpers.extensions.observeNotNull

class StoryItemFragment : BaseStoriesFragment() {

    override fun getFragmentType() = FragmentType.STORY_ITEM

    override fun onCreateView(root: View) {
        observeViewModel()
    }

    private fun observeViewModel() {
        mainViewModel.selectedStory.observeNotNull(this) { story ->
            story.mediaWithWarning?.let {
                setupStories(it)
            }
        }
    }

}

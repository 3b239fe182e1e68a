/*
 * Gives BaseFollowFragment the header, title and fragment type for the activities follow screen,
 * which reads its strings from resources each time they are accessed.
 */
package su.priritia.rosakhutor2.fragments.settings.follow

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.fragments.FragmentType

class FollowActivitiesFragment : BaseFollowFragment() {

    override val headerTitle: String get() = getString(R.string.follow_activities_header)

    override val title get() = getString(R.string.setting_follow_activities)

    override fun getFragmentType() = FragmentType.FOLLOW_ACTIVITIES

    override fun getData() {
    }

    override fun post(checkedData: Pair<Boolean, List<Pair<Int, Boolean>>>) {
    }

    override fun showFilter() = TODO("not implemented")

}

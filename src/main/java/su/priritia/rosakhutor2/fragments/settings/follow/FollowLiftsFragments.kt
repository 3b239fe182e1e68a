/*
 * Lets the user pick which lifts to follow, using topics from PushApi. Each lifts emission from
 * mapViewModel fills the adapter and runs initList. initList builds a TopicAnalyzer for this user
 * and the "lifts" group, then marks checked lifts twice: first with no server topics, then with
 * the topics the server returns. Toggles go to post, where the debouncer waits before
 * subscribeUnsubscribe runs. Filter choices go straight to the adapter.
 */
package su.priritia.rosakhutor2.fragments.settings.follow

import android.text.format.DateUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.helpers.extensions.observeNotNull
import su.priritia.rosakhutor2.helpers.utils.Debouncer
import su.priritia.rosakhutor2.model.filter.FilterData
import su.priritia.rosakhutor2.model.filter.follow.FollowLiftsFilterData
import su.priritia.rosakhutor2.model.settings.CheckableItem
import su.priritia.rosakhutor2.model.settings.FollowItem
import su.priritia.rosakhutor2.network.ApiProvider
import su.priritia.rosakhutor2.network.api.PushApi
import su.priritia.rosakhutor2.network.model.Lift
import su.priritia.rosakhutor2.network.observers.SimpleSingle
import su.priritia.rosakhutor2.push.TopicAnalyzer
import su.priritia.rosakhutor2.uibehaviors.filter.follow.ShowFollowLiftsFilterBehavior
import su.priritia.rosakhutor2.util.handler.DataHandler

class FollowLiftsFragments : BaseFollowFragment() {

    // Collects quick toggles and sends only the last state after a pause
    private val debouncer =
        Debouncer<Pair<Boolean, List<Pair<Int, Boolean>>>>(2 * DateUtils.SECOND_IN_MILLIS) {
            subscribeUnsubscribe(it)
        }
    private val showFollowTracksFilterBehavior = ShowFollowLiftsFilterBehavior()
    private val filterData = FollowLiftsFilterData()

    override val headerTitle: String get() = getString(R.string.follow_lifts_header)

    override val title get() = getString(R.string.setting_follow_lifts)

    override fun getFragmentType() = FragmentType.FOLLOW_LIFTS

    override fun getData() {
        // Runs again on every non-null emission, so the items, the analyzer and the checked state
        // are rebuilt whenever the lifts data changes.
        mapViewModel.lifts().liveData.observeNotNull(this) { lifts ->
            adapter.setFollowItems(makeData(lifts, mutableListOf()))
            initList(lifts)
        }
    }

    override fun post(checkedData: Pair<Boolean, List<Pair<Int, Boolean>>>) {
        debouncer.post(checkedData)
    }

    override fun showFilter() {
        showFollowTracksFilterBehavior.showFilter(
            requireContext(),
            binding.ivFilter,
            filterData,
            object : DataHandler<FilterData<CheckableItem<FollowItem>>> {
                override fun handle(data: FilterData<CheckableItem<FollowItem>>) {
                    // The chosen filter reaches the adapter at once, without passing through the
                    // debouncer.
                    adapter.setFilterData(data)
                }

            })
    }

    private fun initList(lifts: List<Lift>) {
        super.initList()
        // When the fragment has no context, ta keeps whatever analyzer it held before, possibly
        // none, and onNetworkData then checks nothing.
        context?.let {
            ta = TopicAnalyzer(
                userID,
                it,
                "lifts"
            )
        }
        // This first pass uses no server topics and saves nothing, so check marks appear before
        // the topics request returns.
        onNetworkData(emptyList(), lifts, false)
        if (isAuthorized) {
            ApiProvider.getInstance().get(PushApi::class.java).topics
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleSingle<List<String>>() {
                    override fun onDataLoaded(data: List<String>) {
                        onNetworkData(data, lifts, true)
                    }
                })
        } else {
            onNetworkData(emptyList(), lifts, true)
        }
    }

    private fun onNetworkData(data: List<String>, lifts: List<Lift>, save: Boolean = false) {
        // map is rebuilt on every call from lift id to topic; if a later lift has the same id, it
        // replaces the earlier one.
        map = hashMapOf<Int, String>().apply {
            lifts.forEach { put(it.id, it.topic) }
        }
        ta?.let {
            // resultList turns the server topics into the topics used for check marks, and it is
            // stored only when save is true. For example, with lifts 1→"a" and 2→"b" and a result
            // of ["b"], only id 2 is checked.
            it.resultList(data).apply { if (save) it.save(this) }
                .let { _data ->
                    adapter.setChecked(lifts.filter { it.topic in _data }.map { it.id })
                }
        }
    }
}

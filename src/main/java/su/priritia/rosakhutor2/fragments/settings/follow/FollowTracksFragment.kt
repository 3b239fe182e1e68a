/*
 * Lets the user pick which tracks to follow, using topics from PushApi. Track data observed from
 * mapViewModel fills the adapter. initList then makes a TopicAnalyzer for the current user and the
 * "tracks" group and sets the check marks from its result list. It does this once with no topics,
 * then again with the topics from the server, or with none when the user is not authorized.
 * Checked changes are debounced before subscribeUnsubscribe runs, and filter choices only go to
 * the adapter.
 */
package su.priritia.rosakhutor2.fragments.settings.follow

import android.text.format.DateUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.helpers.extensions.observeNotNull
import su.priritia.rosakhutor2.helpers.utils.Debouncer
import su.priritia.rosakhutor2.model.filter.FilterData
import su.priritia.rosakhutor2.model.filter.follow.FollowTracksFilterData
import su.priritia.rosakhutor2.model.settings.CheckableItem
import su.priritia.rosakhutor2.model.settings.FollowItem
import su.priritia.rosakhutor2.network.ApiProvider
import su.priritia.rosakhutor2.network.api.PushApi
import su.priritia.rosakhutor2.network.model.Track
import su.priritia.rosakhutor2.network.observers.SimpleSingle
import su.priritia.rosakhutor2.push.TopicAnalyzer
import su.priritia.rosakhutor2.uibehaviors.filter.follow.ShowFollowTracksFilterBehavior
import su.priritia.rosakhutor2.util.handler.DataHandler

class FollowTracksFragment : BaseFollowFragment() {

    // Collects quick toggles and sends only the last state after a pause
    private val debouncer =
        Debouncer<Pair<Boolean, List<Pair<Int, Boolean>>>>(2 * DateUtils.SECOND_IN_MILLIS) {
            subscribeUnsubscribe(it)
        }
    private val filterData = FollowTracksFilterData()
    private val showFilterBehavior = ShowFollowTracksFilterBehavior()

    override val headerTitle: String get() = getString(R.string.follow_tracks_header)

    override val title get() = getString(R.string.setting_follow_tracks)

    override fun getFragmentType() = FragmentType.FOLLOW_TRACKS

    override fun getData() {
        // Every non-null tracks emission rebuilds the follow items and runs initList again, which
        // also starts a new topics request.
        mapViewModel.tracks().liveData.observeNotNull(this) { tracks ->
            adapter.setFollowItems(makeData(tracks, mutableListOf()))
            initList(tracks)
        }
    }

    override fun post(checkedData: Pair<Boolean, List<Pair<Int, Boolean>>>) {
        debouncer.post(checkedData)
    }

    override fun showFilter() {
        showFilterBehavior.showFilter(
            requireContext(),
            binding.ivFilter,
            filterData,
            object : DataHandler<FilterData<CheckableItem<FollowItem>>> {
                override fun handle(data: FilterData<CheckableItem<FollowItem>>) {
                    // Filter results go straight to the adapter and are not debounced like check
                    // changes are.
                    adapter.setFilterData(data)
                }

            })
    }

    private fun initList(tracks: List<Track>) {
        super.initList()
        // If the fragment is detached, ta is left as it was, and onNetworkData sets no check marks
        // while it is null.
        context?.let {
            ta = TopicAnalyzer(
                mainViewModel.user?.id ?: 0,
                it,
                "tracks"
            )
        }
        // The first call sets check marks from an empty topic list without saving, before any
        // network reply.
        onNetworkData(emptyList(), tracks, false)
        if (isAuthorized) {
            ApiProvider.getInstance().get(PushApi::class.java).topics
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleSingle<List<String>>() {
                    override fun onDataLoaded(data: List<String>) {
                        onNetworkData(data, tracks, true)
                    }
                })
        } else {
            onNetworkData(emptyList(), tracks, true)
        }
    }

    private fun onNetworkData(data: List<String>, tracks: List<Track>, save: Boolean = false) {
        // The id-to-topic map is replaced on each call, with the last track winning when ids
        // repeat.
        map = hashMapOf<Int, String>().apply {
            tracks.forEach { put(it.id, it.topic) }
        }
        ta?.let {
            // Checked ids are the tracks whose topic appears in resultList; the list is stored
            // only when save is true. For example, tracks 5→"x" and 6→"y" with a result of ["x"]
            // check only id 5.
            it.resultList(data).apply { if (save) it.save(this) }
                .let { _data ->
                    adapter.setChecked(tracks.filter { it.topic in _data }.map { it.id })
                }
        }
    }
}

/*
 * Turns a deep-link string into navigation: it picks a screen or a specific item by which keyword
 * appears in the link and reads an optional `id` or `url` query parameter. Item links don't select
 * anything right away. A lifecycle-bound observer on the matching view model's list waits until an
 * item with that id arrives, then selects it. For content ids, the search looks through resort
 * objects first and falls back to entertainments.
 */
package su.priritia.rosakhutor2.helpers

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import android.net.Uri
import android.util.Log

import kotlin.jvm.JvmStatic

import su.priritia.rosakhutor2.extendedlivedata.ExtendedLiveData
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.helpers.extensions.tag
import su.priritia.rosakhutor2.viewmodel.EntertainmentsViewModel
import su.priritia.rosakhutor2.viewmodel.MainViewModel
import su.priritia.rosakhutor2.viewmodel.MapViewModel

object DeepLinkHandler {

    /**
     * Query parameter holding the address shown by the web view route.
     */
    private const val queryParamLink = "url"
    /**
     * Query parameter holding the id of the camera, track, lift, story or content item to open.
     */
    private const val queryParamId = "id"

    @JvmStatic
    fun handle(deeplink: String?,
               mainViewModel: MainViewModel,
               mapViewModel: MapViewModel,
               entertainmentsViewModel: EntertainmentsViewModel,
               lifecycleOwner: LifecycleOwner) {
        // A null deeplink does nothing. Inside `apply`, `it` is still the whole deeplink string
        // and `this` is the parsed Uri.
        deeplink?.let {
            Uri.parse(it)?.apply {
                // Only the first matching branch runs, and the checks are plain substring tests on
                // the whole string, query included. A link that matches no keyword does nothing.
                when {
                    it.contains("feed") -> mainViewModel.switchFragment(FragmentType.FEED)
                    it.contains("weather") -> mainViewModel.switchFragment(FragmentType.WEATHER)
                    // The more specific "myrosa/…" paths must come before the bare "myrosa" check,
                    // or they would open MY_ROSA instead.
                    it.contains("myrosa/history") -> mainViewModel.switchFragment(FragmentType.LOYALTY_OPERATIONS_HISTORY)
                    it.contains("myrosa/rules") -> mainViewModel.switchFragment(FragmentType.LOYALTY_RULES)
                    it.contains("myrosa") -> mainViewModel.switchFragment(FragmentType.MY_ROSA)
                    it.contains("support") -> mainViewModel.switchFragment(FragmentType.SUPPORT)
                    it.contains("settings") -> mainViewModel.switchFragment(FragmentType.SETTINGS)
                    // A webview link without a `url` parameter is ignored.
                    it.contains("webview") ->
                        getQueryParameter(queryParamLink)?.apply {
                            mainViewModel.setWebViewLink(this)
                        }
                    // For example, "…cameras?id=7" selects webcam "7" on the map, and "…cameras"
                    // alone opens the webcam list screen.
                    it.contains("cameras") -> {
                        val id = getQueryParameter(queryParamId)
                        if (id != null) {
                            openCamera(id, mapViewModel, lifecycleOwner)
                        } else {
                            mainViewModel.switchFragment(FragmentType.WEBCAMS)
                        }
                    }
                    it.contains("tracks") -> {
                        val id = getQueryParameter(queryParamId)
                        if (id != null) {
                            openTrack(id, mapViewModel, lifecycleOwner)
                        } else {
                            mainViewModel.switchFragment(FragmentType.TRACKS)
                        }
                    }
                    it.contains("lifts") -> {
                        val id = getQueryParameter(queryParamId)
                        if (id != null) {
                            openLift(id, mapViewModel, lifecycleOwner)
                        } else {
                            mainViewModel.switchFragment(FragmentType.LIFTS)
                        }
                    }
                    // Story links have no list fallback, so without an id nothing happens.
                    it.contains("stories") ->
                        getQueryParameter(queryParamId)?.apply {
                            openStory(this, mainViewModel, lifecycleOwner)
                        }
                    it.contains("content") -> {
                        val id = getQueryParameter(queryParamId)
                        if (id != null) {
                            openContent(id, mapViewModel, entertainmentsViewModel, lifecycleOwner)
                        } else {
                            mainViewModel.switchFragment(FragmentType.RESORT_OBJECTS)
                        }
                    }
                }
            }
        }
    }

    @JvmStatic
    private fun openCamera(queryParameter: String,
                           viewModel: MapViewModel,
                           lifecycleOwner: LifecycleOwner) {
        // The webcam id is compared directly with the string, while the other item types compare
        // `id.toString()`.
        findObject(viewModel.webcams(), lifecycleOwner, { it.id == queryParameter }, { viewModel.selectWebcam(it) })
    }

    @JvmStatic
    private fun openTrack(queryParameter: String,
                          viewModel: MapViewModel,
                          lifecycleOwner: LifecycleOwner) {
        findObject(viewModel.tracks(), lifecycleOwner, { it.id.toString() == queryParameter }, { viewModel.selectTrack(it) })
    }

    @JvmStatic
    private fun openLift(queryParameter: String,
                         viewModel: MapViewModel,
                         lifecycleOwner: LifecycleOwner) {
        findObject(viewModel.lifts(), lifecycleOwner, { it.id.toString() == queryParameter }, { viewModel.selectLift(it) })
    }

    @JvmStatic
    private fun openContent(queryParameter: String,
                            mapViewModel: MapViewModel,
                            entertainmentsViewModel: EntertainmentsViewModel,
                            lifecycleOwner: LifecycleOwner) {

        Log.w(tag(), "try find $queryParameter")

        // Guards the fallback because the resort-object observer calls its error lambda on every
        // update that has no match.
        var fallbackStarted = false

        findObject(mapViewModel.resortObjects(),
                lifecycleOwner,
                { i -> i.id.toString() == queryParameter }, {
            mapViewModel.selectResortObject(it)
        }) {
            // Later updates without a match return here, so the entertainments search is started
            // only once.
            if (fallbackStarted) return@findObject
            fallbackStarted = true
            val liveData = entertainmentsViewModel.allEntertainments()
            findObject(liveData,
                    lifecycleOwner,
                    { i -> i.id.toString() == queryParameter }, {
                // The entertainment observer logs "didn't find" on each update without a match. It
                // keeps observing until an item matches.
                entertainmentsViewModel.selectContentItem(it)
            }) { Log.w(tag(), "didn't find") }
        }
    }

    @JvmStatic
    private fun openStory(queryParameter: String, viewModel: MainViewModel, lifecycleOwner: LifecycleOwner) {
        findObject(viewModel.stories(), lifecycleOwner, { it.id.toString() == queryParameter }, { viewModel.selectStory(it) })
    }

    // Observes the list until a matching item arrives; onError runs on every update without a match.
    @JvmStatic
    private fun <T: Any> findObject(liveData: ExtendedLiveData<List<T>>,
                      lifecycleOwner: LifecycleOwner,
                      predicate: (T)->Boolean,
                      onSuccess: (T)->Unit = {},
                      onError: ()->Unit = {}) {
        // Shares the observer instance between registration and removal, so it can unregister
        // itself.
        val observer = object : Observer<List<T>> {
            override fun onChanged(list: List<T>?) {
                if (list != null) {
                    for (item in list) {
                        if (predicate(item)) {
                            onSuccess(item)
                            // Removing the observer after the first match means `onSuccess` runs
                            // at most once per call.
                            liveData.liveData.removeObserver(this)
                            return
                        }
                    }
                }
                // Runs for a null list and for any list without a match, so it can run many times
                // while the data is still loading.
                onError()
            }
        }
        // Observation is tied to `lifecycleOwner`, so the search stops when that owner is
        // destroyed.
        liveData.liveData.observe(lifecycleOwner, observer)
    }

}

/*
 * Shows push-notification settings: two checkboxes for common and loyalty topics, plus rows that
 * lead to the followed tracks and lifts screens and show how many of each are followed. Toggling
 * either checkbox packs both states into a bit mask. subscribeUnsubscribe turns that mask into a
 * set of topic names and stores it through a TopicAnalyzer. For authorized users it also posts the
 * new topics to the server and deletes the dropped ones. The analyzer is built in onCreateView
 * from the user ID and the "push_" prefix, and subscribeUnsubscribe returns early while it is
 * still null.
 */
package su.priritia.rosakhutor2.fragments.settings

import android.util.Log
import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.FragmentSettingsPushBinding
import su.priritia.rosakhutor2.fragments.BaseFragment
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.helpers.extensions.addRipple
import su.priritia.rosakhutor2.helpers.utils.AnalyticsUtils
import su.priritia.rosakhutor2.network.ApiProvider
import su.priritia.rosakhutor2.network.api.PushApi
import su.priritia.rosakhutor2.network.observers.LambdaHandlerCompletable
import su.priritia.rosakhutor2.push.TopicAnalyzer
import su.priritia.rosakhutor2.view.settings.item.BaseSettingItemView

class PushSettingsFragment : BaseFragment<FragmentSettingsPushBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.fragment_settings_push
    }

    override fun getFragmentType(): FragmentType {
        return FragmentType.PUSH_SETTINGS
    }

    /**
     * Analyzer for "push_" topics. It stays null until onCreateView runs with a context, and
     * subscribeUnsubscribe reads it.
     */
    protected var ta: TopicAnalyzer? = null

    override fun onCreateView(root: View) {
        fixRootTopPadding(binding.llRoot)

        setListeners()
        checkAuth()

        context?.let {
            ta = TopicAnalyzer(userID, it, "push_")
            // The loyalty box starts checked only when the saved set holds "push_loyalty" and the
            // user is authorized.
            binding.cbMyRosa.isChecked = ta!!.saved.contains("push_loyalty") && isAuthorized
            binding.cbCommon.isChecked = ta!!.saved.contains("push_custom")
        }
    }

    /**
     * The counts are recomputed on each resume, so coming back from the follow screens shows the
     * current number of saved track and lift topics.
     */
    override fun onResume() {
        super.onResume()
        context?.let {
            val tracksTa = TopicAnalyzer(userID, it, "tracks")
            val liftsTa = TopicAnalyzer(userID, it, "lifts")

            setFollowCount(tracksTa.saved.size, binding.sTracks)
            setFollowCount(liftsTa.saved.size, binding.sLift)
        }
    }

    private fun checkAuth() {
        // For guests, the loyalty box is disabled and any stored loyalty topic is removed from the
        // analyzer's saved set, which is then saved again.
        if (!mainViewModel.isAuth) {
            binding.cbMyRosa.isEnabled = false
            ta?.let {
                it.saved.remove("push_loyalty")
                it.save(it.saved)
            }
        }
    }

    private fun setListeners() {
        binding.toolbar.setLeftButton(R.drawable.ic_back_black) { back() }

        // Both boxes trigger the same recomputation from both current states, so every change
        // sends the full set rather than a single toggle.
        binding.cbCommon.checkedListener = { tryPost() }
        binding.cbMyRosa.checkedListener = { tryPost() }

        binding.sTracks.addRipple(R.color.light_violet_f6).setOnClickListener { mainViewModel.switchFragment(FragmentType.FOLLOW_TRACKS) }
        binding.sLift.addRipple(R.color.light_violet_f6).setOnClickListener { mainViewModel.switchFragment(FragmentType.FOLLOW_LIFTS) }
    }

    private fun setFollowCount(count: Int, menu: BaseSettingItemView<*>) {
        // The count serves both as the plural selector and as the format argument; for example, 3
        // picks the plural form for 3 and fills in "3".
        menu.setSubText(count, resources.getQuantityString(R.plurals.of_objects_count, count, count))
    }

    // bit 0: common pushes, bit 1: loyalty pushes
    private fun tryPost() {
        // Example: common checked and loyalty unchecked gives 0b01 = 1; both checked gives 0b11 =
        // 3.
        var settings = 0
        if (binding.cbCommon.isChecked) {
            settings = settings or 0b01
        }
        if (binding.cbMyRosa.isChecked) {
            settings = settings or 0b10
        }
        subscribeUnsubscribe(settings)
    }

    /**
     * Builds the new topic set from the mask. It logs an analytics event, saves the set and, when
     * authorized, syncs it with the server.
     */
    protected fun subscribeUnsubscribe(settings: Int) {
        ta ?: return

        Log.d("PushSettingsFragment", "settings $settings")
        val newSubs = mutableSetOf<String>()
        // The mask bits map to topic names: 0b10 to "push_loyalty" and 0b01 to "push_custom".
        if (settings and 0b10 == 0b10) {
            newSubs.add("push_loyalty")
        }
        if (settings and 0b01 == 0b01) {
            newSubs.add("push_custom")
        }

        ta?.let {
            if (settings and 0b10 == 0b10 && isAuthorized) {
                newSubs.add("push_loyalty")
            }
            if (settings and 0b01 == 0b01) {
                newSubs.add("push_custom")
            }

            AnalyticsUtils.logCustomEvent(context, "изменение настроек пушей", mutableMapOf())
        }

        // The topics to drop are computed from the saved set as it stands before save(newSubs)
        // runs.
        val unsub = ta!!.unsubscribe(ta!!.saved, newSubs)
        ta!!.save(newSubs)

        // Both requests run only for authorized users. One posts the whole new topic list and the
        // other deletes the topics returned by unsubscribe. Results are observed on the main
        // thread and routed to mainApiRequestHandler with an empty success callback.
        if (isAuthorized) {
            ApiProvider.getInstance()[PushApi::class.java]
                    .postTopics(newSubs.toList())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(LambdaHandlerCompletable(mainApiRequestHandler, {}))
        }

        if (isAuthorized) {
            ApiProvider.getInstance()[PushApi::class.java]
                    .deleteTopics(unsub.toList())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(LambdaHandlerCompletable(mainApiRequestHandler, {}))
        }
    }

}

/*
 * Screen where the user types an invite code and sends it for validation. The Send button is
 * enabled only while the field has text, and a text watcher keeps that state current. On success a
 * confirmation is shown and the screen closes. On error the field is cleared and the server
 * message is shown.
 */
package su.priritia.rosakhutor2.fragments.myrosa

import android.content.Context
import android.view.View

import io.reactivex.android.schedulers.AndroidSchedulers

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.FragmentEnterInviteCodeBinding
import su.priritia.rosakhutor2.fragments.BaseFragment
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.helpers.extensions.warning
import su.priritia.rosakhutor2.helpers.ui.LambdaTextWatcher
import su.priritia.rosakhutor2.network.ApiProvider
import su.priritia.rosakhutor2.network.api.LoyaltyProgramApi
import su.priritia.rosakhutor2.network.observers.LambdaSingle

class EnterInviteCodeFragment : BaseFragment<FragmentEnterInviteCodeBinding>() {

    override fun getFragmentType(): FragmentType {
        return FragmentType.ENTER_INVITE_CODE
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_enter_invite_code
    }

    override fun onCreateView(root: View) {
        fixRootTopPadding(binding.llRoot)
        setListeners()
    }

    private fun setListeners() {
        binding.bBack.setOnClickListener { back() }
        binding.tvSend.setOnClickListener { sendCode() }
        binding.etCode.addTextChangedListener(LambdaTextWatcher { updateBottomButton() })
        // Called once after the watcher is attached, so the button matches the initial text before
        // any edit.
        updateBottomButton()
    }

    private fun updateBottomButton() {
        // A null or empty text gives length 0, which keeps Send disabled.
        binding.tvSend.isEnabled = (binding.etCode.text?.length ?: 0) > 0
    }

    private fun sendCode() {
        // Results are moved to the main thread because both callbacks touch views and show
        // dialogs.
        ApiProvider.getInstance().get(LoyaltyProgramApi::class.java)
                .validateCode(binding.etCode.text?.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LambdaSingle(
                        { sendDone() },
                        { sendError(it.message) }
                ))
    }

    /**
     * Does nothing if the fragment is no longer attached when the response arrives, since context
     * is then null.
     */
    private fun sendDone() = context?.also {
        it.warning(getString(R.string.invite_points_successful)) {}
        back()
    }

    private fun sendError(message: String?) = context?.also {
        // Clearing the text fires the watcher, which disables Send again until a new code is
        // typed.
        binding.etCode.text?.clear()
        // Falls back to a fixed text when the error has no message.
        it.warning(message ?: "no message") {}
    }

}

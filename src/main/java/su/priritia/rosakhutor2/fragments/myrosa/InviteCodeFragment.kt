/*
 * Shows the user's invite code, loaded from the loyalty API when the view is created. Once a code
 * arrives, share and copy actions are attached to it. If the server answers NO_MORE_INVITES, an
 * out-of-limit text is shown and the error still goes to the shared request handler. Copying puts
 * the code on the clipboard and shows a toast. Sharing builds a text around the code.
 */
package su.priritia.rosakhutor2.fragments.myrosa

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View

import io.reactivex.android.schedulers.AndroidSchedulers

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.FragmentInviteCodeBinding
import su.priritia.rosakhutor2.fragments.BaseFragment
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.helpers.extensions.addRipple
import su.priritia.rosakhutor2.helpers.utils.Utils
import su.priritia.rosakhutor2.network.ApiProvider
import su.priritia.rosakhutor2.network.NetworkConstants.Errors
import su.priritia.rosakhutor2.network.api.LoyaltyProgramApi
import su.priritia.rosakhutor2.network.exceptions.ApiErrorException
import su.priritia.rosakhutor2.network.observers.LambdaCustomHandlerSingle
import su.priritia.rosakhutor2.uihelpers.Alerts

class InviteCodeFragment : BaseFragment<FragmentInviteCodeBinding>() {

    override fun getFragmentType(): FragmentType {
        return FragmentType.INVITE_CODE
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_invite_code
    }

    override fun onCreateView(root: View) {
        fixRootTopPadding(binding.llRoot)
        setListeners()
        getCode()
    }

    private fun getCode() {
        // Success goes to setCode. Errors go through mainApiRequestHandler, except
        // NO_MORE_INVITES, which is routed to the custom lambda below.
        val single = LambdaCustomHandlerSingle<String>(mainApiRequestHandler,
                { setCode(it) })
                .setCustomErrors(listOf(Errors.NO_MORE_INVITES)) {
                    // Checks both the exception type and the code before reacting; other errors
                    // reaching this lambda are ignored here.
                    if (it is ApiErrorException && it.apiError.code == Errors.NO_MORE_INVITES) {
                        setCodeOutOfLimit()
                        // Still passes the error on to the common handler after the label has been
                        // updated.
                        mainApiRequestHandler.handleError(it, it)
                    }
                }

        ApiProvider.getInstance().get(LoyaltyProgramApi::class.java)
                .myInviteCode
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(single)
    }

    private fun setListeners() {
        binding.toolbar.setLeftButton(R.drawable.ic_back_black) { back() }
    }

    private fun setCode(code: String) {
        binding.tvCode.text = code
        // Share and copy are wired only here, so before a code loads, or after the out-of-limit
        // case, tapping them does nothing.
        binding.tvShare.addRipple(R.color.light_violet_f6).setOnClickListener { share() }
        binding.cvCode.setOnClickListener { copyCode() }
    }

    private fun setCodeOutOfLimit(){
        // The response can arrive after the fragment is detached, and then the binding must not be
        // touched.
        if(isAdded) {
            binding.tvCode.setText(R.string.out_of_limit)
        }
    }

    private fun copyCode() {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies whatever tvCode currently shows, with share_label as the clip's label.
        val clip = ClipData.newPlainText(
                getString(R.string.share_label),
                binding.tvCode.text.toString()
        )
        clipboard.primaryClip = clip
        Alerts.toast(this, R.string.code_copied)
    }

    private fun share() {
        // The current code text is inserted into the share_text_s template.
        Utils.Share.shareText(requireContext(), getString(R.string.share_text_s, binding.tvCode.text.toString()), null)
    }

}

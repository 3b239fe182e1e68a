/*
 * Shows the QR code of the privilege chosen on the privileges list, using the base QR screen with
 * its own bottom description.
 */
package su.priritia.rosakhutor2.fragments.myrosa.privileges

import android.view.View
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.fragments.myrosa.BaseQrCodeFragment
import su.priritia.rosakhutor2.helpers.extensions.observeNotNull

class PrivilegeQrCodeFragment : BaseQrCodeFragment() {

    override fun getFragmentType(): FragmentType = FragmentType.MY_QR_CODE_PRIVILEGE

    override fun onCreateView(root: View) {
        super.onCreateView(root)
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        binding.tvBottomDescription.setText(R.string.my_qr_code_privilege_description)
    }

    private fun observeViewModel() {
        // Regenerates the image whenever the selection changes. A privilege without a QR code
        // leaves the current image untouched.
        mainViewModel.selectedPrivilege.observeNotNull(this) { privilege ->
            privilege.qrCode?.let { generateQrImage(it) }
        }
    }


}

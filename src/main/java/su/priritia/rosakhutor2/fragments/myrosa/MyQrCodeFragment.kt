/*
 * Shows the user's own QR code through BaseQrCodeFragment, with a visible button that asks the
 * view model for a fresh code string. When the observed QR data is null, the observer requests a
 * new string; otherwise it draws the image.
 */
package su.priritia.rosakhutor2.fragments.myrosa

import android.view.View
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.FragmentMyQrCodeBinding
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.helpers.extensions.observeIt
import su.priritia.rosakhutor2.helpers.extensions.addRipple

class MyQrCodeFragment : BaseQrCodeFragment() {

    override fun getFragmentType() = FragmentType.MY_QR_CODE

    override fun onCreateView(root: View) {
        // The base setup runs first, before this screen adjusts the shared views.
        super.onCreateView(root)
        setupViews()
        setListeners()
        observeToViewModel()
    }

    private fun setupViews() {
        binding.tvUpdateQrCode.visibility = View.VISIBLE
        binding.tvBottomDescription.setText(R.string.my_qr_code_description)
    }

    private fun observeToViewModel() {
        // Null data means no code yet, so a new string is requested instead of drawing an empty
        // image.
        observeIt(mainViewModel.myQrCodeLiveData, this) { myQrCodeData ->
            if (myQrCodeData != null) {
                generateQrImage(myQrCodeData)
            } else {
                mainViewModel.updateQrCodeString()
            }
        }
    }

    private fun setListeners() {
        binding.tvUpdateQrCode.addRipple(R.color.light_violet_f6)
                .setOnClickListener { updateQrCode() }
    }

    private fun updateQrCode() {
        mainViewModel.updateQrCodeString()
    }
}

/*
 * Shows the SOS on-the-way view and wires its two callbacks. Cancelling goes through
 * sosViewModel.cancelSos, whose completion block closes this screen and then shows a green alert.
 * The how-to callback asks mainViewModel to load the SOS story.
 */
package su.priritia.rosakhutor2.fragments.sos

import android.view.View

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.view.sos.BaseSosView
import su.priritia.rosakhutor2.databinding.FragmentSosOnTheWayBinding

class SosOnTheWayFragment : BaseSosFragment<FragmentSosOnTheWayBinding>() {

    override fun getLayoutRes() = R.layout.fragment_sos_on_the_way

    override fun getFragmentType() = FragmentType.SOS_ON_THE_WAY

    override fun getSosView(): BaseSosView<*> {
        return binding.sosOnTheWay
    }

    override fun onCreateView(root: View) {
        super.onCreateView(root)
        setListeners()
    }

    private fun setListeners() {
        binding.sosOnTheWay.cancelSosListener = {
            cancelSos()
        }

        binding.sosOnTheWay.howToListener = {
            mainViewModel.loadSosStory()
        }
    }

    private fun cancelSos() {
        sosViewModel.cancelSos {
            close()
            // The alert text fills R.string.sos_canceled with sosViewModel.editedSosPhoneNumber,
            // which is read when the cancel callback runs.
            showGreenAlert(resources.getString(R.string.sos_canceled, sosViewModel.editedSosPhoneNumber))
        }
    }

}

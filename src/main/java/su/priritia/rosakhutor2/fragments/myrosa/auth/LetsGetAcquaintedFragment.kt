/*
 * Shows the profile's surname, name, middle name and city in edit fields, and on Next sends only
 * the values that changed. The fields are filled from profileLiveData, and Next compares the
 * edited text with mainViewModel.user. An empty diff goes straight to MY_ROSA as root. Otherwise
 * updateUser runs, and its callback opens the birthdate step when the user's birthdate is not
 * full, or MY_ROSA if it is. Skip goes to MY_ROSA without saving.
 */
package su.priritia.rosakhutor2.fragments.myrosa.auth

import android.view.View
import su.priritia.flowcontrol3.base.SwitchStateOperation
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.FragmentLetsGetAcqFio2Binding
import su.priritia.rosakhutor2.fragments.BaseFragment
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.helpers.extensions.addBackgroundRect
import su.priritia.rosakhutor2.helpers.extensions.addRipple
import su.priritia.rosakhutor2.helpers.extensions.observeNotNull

class LetsGetAcquaintedFragment : BaseFragment<FragmentLetsGetAcqFio2Binding>() {

    override fun getLayoutRes(): Int = R.layout.fragment_lets_get_acq_fio_2
    override fun getFragmentType() = FragmentType.LETS_GET_ACQ_FIO

    override fun onCreateView(root: View) {
        fixRootTopPadding(binding.llRoot)
        setListeners()
        observeToViewModel()
    }

    private fun observeToViewModel() {
        // Each non-null profile emission overwrites all four fields, so text typed before a later
        // emission is replaced.
        observeNotNull(mainViewModel.profileLiveData, this) {
            binding.etSurname.setText(it.lastName)
            binding.etName.setText(it.name)
            binding.etMiddleName.setText(it.secondName)
            binding.etCity.setText(it.city)
        }
    }

    private fun setListeners() {
        binding.bBack.setOnClickListener {
            back()
        }
        addRipple(binding.tvSkip.addBackgroundRect(), R.color.light_violet_f6)
            .setOnClickListener {
                toMyRosa()
            }
        binding.tvNext.setOnClickListener {
            next(checkEnteredData())
        }
    }

    private fun next(mapToUpdate: Map<String, String>?) {
        if (mapToUpdate != null) {
            updateUserData(mapToUpdate)
        } else {
            toMyRosa()
        }
    }

    private fun updateUserData(mapToUpdate: Map<String, String>) {
        mainViewModel.updateUser(mapToUpdate) {
            val user = mainViewModel.user
            // If user is null after the update, this check fails and the flow falls through to
            // MY_ROSA.
            if (user != null && !user.isBirthdateFull) {
                mainViewModel.switchFragment(FragmentType.LETS_GET_ACQ_DATE)
            } else {
                toMyRosa()
            }
        }
    }

    private fun toMyRosa() {
        mainViewModel.switchFragment(FragmentType.MY_ROSA, SwitchStateOperation.ROOT)
    }

    // Returns only the fields that differ from the current user, or null if nothing changed
    private fun checkEnteredData(): Map<String, String>? {
        val surname = binding.etSurname.text.toString()
        val name = binding.etName.text.toString()
        val middleName = binding.etMiddleName.text.toString()
        val city = binding.etCity.text.toString()

        val map = HashMap<String, String>()

        // If mainViewModel.user is null, the map stays empty, so Next saves nothing and goes to
        // MY_ROSA.
        mainViewModel.user?.let { user ->
            if (surname != user.lastName) map["lastName"] = surname
            if (name != user.name) map["name"] = name
            if (middleName != user.secondName) map["secondName"] = middleName
            if (city != user.city) map["city"] = city
        }

        return if (map.isEmpty()) {
            null
        } else {
            map
        }
    }
}

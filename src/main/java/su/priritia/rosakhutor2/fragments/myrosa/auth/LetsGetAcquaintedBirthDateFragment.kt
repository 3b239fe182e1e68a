/*
 * Lets the user pick a birth date while completing the profile, saves it, and returns to MY_ROSA
 * as the new root. A profile birthday stored as dd.MM.yyyy is reformatted for display. A picked
 * date is stored in enteredData.enteredBirthDate in that same dd.MM.yyyy form, and that string is
 * what updateUser receives. If no date was picked, Done navigates without touching the profile.
 */
package su.priritia.rosakhutor2.fragments.myrosa.auth

import android.view.View
import java.text.SimpleDateFormat
import java.util.Locale
import su.priritia.flowcontrol3.base.SwitchStateOperation
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.FragmentLetsGetAcqDateBinding
import su.priritia.rosakhutor2.fragments.BaseFragment
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.helpers.extensions.observeIt
import su.priritia.rosakhutor2.uibehaviors.profile.ShowAndSetDateBehavior
import su.priritia.rosakhutor2.uibehaviors.profile.ShowAndSetProfileDateBehavior

class LetsGetAcquaintedBirthDateFragment : BaseFragment<FragmentLetsGetAcqDateBinding>() {

    private lateinit var showAndSetDateBehavior: ShowAndSetDateBehavior

    override fun getLayoutRes(): Int = R.layout.fragment_lets_get_acq_date

    override fun getFragmentType(): FragmentType = FragmentType.LETS_GET_ACQ_DATE

    override fun onCreateView(root: View) {
        fixRootTopPadding(binding.llRoot)
        setListeners()
        initUiBehaviors()
        observeToViewModel()
    }

    private fun observeToViewModel() {
        mainViewModel.profileLiveData.observeIt(this) { user ->
            user?.birthday?.let {
                val dateInputFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                val dateOutPutFormat = SimpleDateFormat("dd LLLL yyyy", Locale.getDefault())
                // A birthday that fails to parse is only logged, and the field keeps its previous
                // text.
                try {
                    binding.tvBirthDate.text = dateOutPutFormat.format(dateInputFormat.parse(it))
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            // The field is enabled on each observed value, even when the user or the birthday is
            // null, so the picker opens only after the profile has been observed once.
            binding.tvBirthDate.isEnabled = true
        }
    }

    private fun initUiBehaviors() {
        // The display pattern dd LLLL yyyy uses the standalone month name, for example 05 March
        // 1990 in an English locale. The stored value is 05.03.1990 in dd.MM.yyyy.
        showAndSetDateBehavior = ShowAndSetProfileDateBehavior(binding.tvBirthDate, "dd LLLL yyyy", { date ->
            mainViewModel.enteredData.enteredBirthDate = SimpleDateFormat("dd.MM.yyyy",
                                                                          Locale.getDefault()).format(date)
        })
    }

    private fun updateBirthDate(onDone: () -> Unit) {
        // With no date picked, onDone runs at once and no update request is made.
        mainViewModel.enteredData.enteredBirthDate?.let {
            mainViewModel.updateUser(mutableMapOf("birthday" to it), onDone)
        } ?: onDone()
    }

    private fun setListeners() {
        binding.bBack.setOnClickListener {
            back()
        }
        binding.tvBirthDate.setOnClickListener {
            showAndSetDateBehavior.showDatePicker()
        }
        binding.tvDone.setOnClickListener {
            done()
        }
    }

    private fun done() {
        updateBirthDate {
            mainViewModel.switchFragment(FragmentType.MY_ROSA, SwitchStateOperation.ROOT)
        }
    }
}

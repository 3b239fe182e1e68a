/*
 * Lets the user edit their profile: it fills the form from the view model's profile data, copies
 * each edit into one pending UserUpdate, and sends that update through the view model. Typing only
 * changes the pending object. The update is sent when the keyboard's Done action fires, when the
 * phone input's save callback runs, or when a birth date is picked. Birth dates are shown as "dd
 * LLLL yyyy" but stored and sent as "dd.MM.yyyy".
 */
package su.priritia.rosakhutor2.fragments.profile

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Locale
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.FragmentEditProfileBinding
import su.priritia.rosakhutor2.fragments.BaseFragment
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.helpers.extensions.logw
import su.priritia.rosakhutor2.helpers.extensions.observeNotNull
import su.priritia.rosakhutor2.helpers.extensions.tag
import su.priritia.rosakhutor2.helpers.extensions.tryAddPlusToStart
import su.priritia.rosakhutor2.helpers.ui.LambdaTextWatcher
import su.priritia.rosakhutor2.helpers.utils.Utils
import su.priritia.rosakhutor2.network.model.profile.User
import su.priritia.rosakhutor2.network.model.profile.UserUpdate
import su.priritia.rosakhutor2.network.observers.LambdaHandlerCompletable
import su.priritia.rosakhutor2.uibehaviors.profile.SelectCountryDialogBehavior
import su.priritia.rosakhutor2.uibehaviors.profile.ShowAndSetDateBehavior
import su.priritia.rosakhutor2.uibehaviors.profile.ShowAndSetProfileDateBehavior
import su.priritia.rosakhutor2.uibehaviors.profile.ShowSelectCountryDialogBehaviour
import su.priritia.rosakhutor2.uihelpers.Alerts

class EditProfileFragment : BaseFragment<FragmentEditProfileBinding>() {

    /**
     * Shared by every listener and never reset, so each send carries all fields edited so far, not
     * just the latest change.
     */
    private var newUserData = UserUpdate()

    override fun getLayoutRes() = R.layout.fragment_edit_profile

    private lateinit var showAndSetDateBehavior: ShowAndSetDateBehavior
    private lateinit var selectCountryDialogBehavior: SelectCountryDialogBehavior

    private var editMode = true

    override fun getFragmentType(): FragmentType = FragmentType.EDIT_PROFILE

    override fun onCreateView(root: View) {
        fixRootTopPadding(binding.llRoot)
        setListeners()
        observeToViewModel()
        // Runs after setListeners. This is fine because the lateinit behaviors are only read from
        // click callbacks, which fire later.
        initUiBehaviors()
    }

    private fun initUiBehaviors() {
        showAndSetDateBehavior = ShowAndSetProfileDateBehavior(binding.tvBirthDate, "dd LLLL yyyy") {
            // The value sent is numeric; for example, a picked date of 5 March 1990 becomes
            // "05.03.1990".
            newUserData.birthday = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(it)
            updateUser()
        }
        selectCountryDialogBehavior = ShowSelectCountryDialogBehaviour(binding.inputPhone)
    }

    private fun observeToViewModel() {
        // Each non-null profile emission refills the form. Because setListeners ran first, the
        // setText calls below also pass through the text watchers, which load name, surname,
        // middle name and city into newUserData.
        mainViewModel.profileLiveData.observeNotNull(this) { setUserContent(it) }
    }

    private fun setUserContent(user: User) {
        editMode = true
        binding.inputPhone.setPhoneNumber(user.phone?.tryAddPlusToStart())
        // Phone is copied here directly, since newUserData otherwise gets the phone only from the
        // phone input's own listeners.
        newUserData.phone = user.phone
        binding.etSurname.setText(user.lastName)
        binding.etName.setText(user.name)
        binding.etMiddleName.setText(user.secondName)
        binding.etCity.setText(user.city)
        user.birthday?.let { birthday ->
            val sdfIn = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            val sdfOut = SimpleDateFormat("dd LLLL yyyy", Locale.getDefault())
            try {
                // Converts the stored form to the display form; for example, "05.03.1990" becomes
                // "05 March 1990" in an English locale. On a parse failure the stack trace is
                // printed and the label keeps its previous text.
                binding.tvBirthDate.text = sdfOut.format(sdfIn.parse(birthday))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun setListeners() {
        binding.bBack.setOnClickListener { back() }
        binding.tvLogout.setOnClickListener { logout() }
        binding.tvPassword.setOnClickListener { toPasswordEdit() }
        binding.inputPhone.saveListener = { _, phone ->
            newUserData.phone = phone
            updateUser()
        }
        // A country change only updates the pending phone; nothing is sent until saveListener
        // fires.
        binding.inputPhone.countryPhoneListener = { _, phone ->
            newUserData.phone = phone
        }
        binding.etName.addTextChangedListener(LambdaTextWatcher {
            newUserData.name = it.toString()
        })
        binding.etMiddleName.addTextChangedListener(LambdaTextWatcher {
            newUserData.secondName = it.toString()
        })
        binding.etSurname.addTextChangedListener(LambdaTextWatcher {
            newUserData.lastName = it.toString()
        })
        binding.etCity.addTextChangedListener(LambdaTextWatcher {
            newUserData.city = it.toString()
        })
        binding.tvBirthDate.setOnClickListener { showAndSetDateBehavior.showDatePicker() }
        binding.inputPhone.selectCountryListener = { previous ->
            selectCountryDialogBehavior.showSelectCountryDialog(previous)
        }
        // Shared by the four text fields. Only IME_ACTION_DONE sends the update and consumes the
        // event; other actions return false so the default handling still runs.
        val onEditorActionListener = TextView.OnEditorActionListener { v, actionId, _ ->
            logw(tag(), v::class.java.simpleName)
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                updateUser(v)
                true
            } else {
                false
            }
        }
        binding.etName.setOnEditorActionListener(onEditorActionListener)
        binding.etMiddleName.setOnEditorActionListener(onEditorActionListener)
        binding.etSurname.setOnEditorActionListener(onEditorActionListener)
        binding.etCity.setOnEditorActionListener(onEditorActionListener)
    }

    private fun toPasswordEdit() {
        Alerts.warning(this, R.string.not_implemented_yet)
    }

    private fun logout() {
        mainViewModel.logoutRequest().subscribe(LambdaHandlerCompletable(mainApiRequestHandler, { planViewModel.clear() }))
    }

    private fun updateUser(v: View? = null) {
        // Only editor actions pass a view, so the keyboard is hidden just in that case; date and
        // phone saves pass null.
        v?.let { Utils.KeyBoard.hideKeyboardSafe(it) }
        // The same newUserData object is passed on every call, and the callback shows the
        // profile-saved alert.
        mainViewModel.updateUser(newUserData) {
            mainViewModel.setAlertMessage(getString(R.string.profile_edit_done))
        }
    }
}

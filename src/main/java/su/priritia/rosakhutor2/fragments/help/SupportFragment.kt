/*
 * Runs the support screen: a FAQ list, a contacts block, social icons and a feedback form, all fed
 * by LiveData from supportViewModel and mainViewModel. onCreateView prepares the behaviors, the
 * adapter, the image helper and the form listeners before it subscribes, so the observers find
 * everything ready. Sending goes through checkForm, then trySendFeedback, then sendFeedback, and
 * users who are not signed in first give their contacts in a bottom sheet. A successful send ends
 * in feedbackSent, which clears the form. Tapping a FAQ row stores the item in supportViewModel
 * and switches to the FAQ item screen.
 */
package su.priritia.rosakhutor2.fragments.help

import android.content.Context
import android.support.design.widget.BottomSheetDialog
import android.view.View
import android.widget.TextView

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.adapter.MainItemsAdapter
import su.priritia.rosakhutor2.databinding.FragmentSupportBinding
import su.priritia.rosakhutor2.dialog.SelectCountryDialog
import su.priritia.rosakhutor2.fragments.BaseFragment
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.helpers.extensions.observeIt
import su.priritia.rosakhutor2.helpers.extensions.observeNotNull
import su.priritia.rosakhutor2.helpers.extensions.warning
import su.priritia.rosakhutor2.helpers.image.AddImageHelper
import su.priritia.rosakhutor2.helpers.utils.OtherAppsUtils
import su.priritia.rosakhutor2.helpers.utils.Utils
import su.priritia.rosakhutor2.model.IIdTitle
import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.model.ListItem
import su.priritia.rosakhutor2.model.support.Country
import su.priritia.rosakhutor2.model.support.FeedbackForm
import su.priritia.rosakhutor2.model.support.SendFeedbackNonAuthDataModel
import su.priritia.rosakhutor2.network.model.SimpleModel
import su.priritia.rosakhutor2.network.model.body.FeedbackBody
import su.priritia.rosakhutor2.uibehaviors.profile.ContactsBehavior
import su.priritia.rosakhutor2.uibehaviors.profile.SetContactsBehavior
import su.priritia.rosakhutor2.uihelpers.BottomSheetDialogs
import su.priritia.rosakhutor2.util.handler.DataHandler
import su.priritia.rosakhutor2.view.CustomListItemView
import su.priritia.rosakhutor2.view.support.FaqItemView
import su.priritia.rosakhutor2.view.support.SendFeedbackNonAuthView

//Поддержка
class SupportFragment: BaseFragment<FragmentSupportBinding>() {

    private val adapter = FaqAdapter()
    private lateinit var contactsBehavior: ContactsBehavior
    private var addImageHelper: AddImageHelper? = null
    /**
     * Read from supportViewModel once, when the first type list arrives, and then reused for every
     * later list.
     */
    private var defaultFeedbackTypeId: Int? = null

    override fun getLayoutRes(): Int = R.layout.fragment_support

    override fun getFragmentType(): FragmentType = FragmentType.SUPPORT

    /**
     * Every observer uses this fragment as its lifecycle owner. The type list is matched with
     * whatever form value is current when the list arrives, so that form can be null if types come
     * first.
     */
    private fun observeToViewModel() = supportViewModel.let {
        observeNotNull(supportViewModel.feedbackFormLiveData, this) { feedbackForm ->
            binding.feedbackForm.setData(feedbackForm)
        }

        observeNotNull(supportViewModel.feedbackLiveData, this) { types ->
            setFeedbacksTypes(supportViewModel.feedbackFormLiveData.value, types)
        }

        observeNotNull(supportViewModel.faqItemsLiveData, this) { items ->
            setFaqs(items)
        }
        // Settings can arrive as null, and contacts are updated only for a non-null value.
        observeIt(mainViewModel.defaultSettings().liveData, this) { settings ->
            settings?.let {
                setContacts(it.phone, it.email)
            }
        }
    }

    override fun onCreateView(root: View) {
        fixRootTopPadding(binding.nsv)
        // Must run before observeToViewModel, because setContacts reads the lateinit
        // contactsBehavior, and reading it before assignment throws
        // UninitializedPropertyAccessException.
        initUiBehaviors()
        initList()
        initImageHelper()
        setListeners()
        setupForm()
        observeToViewModel()
    }

    private fun initUiBehaviors() {
        val tvPhone: TextView = binding.tvHotlineValue
        val tvEmail: TextView = binding.tvEmailValue
        contactsBehavior = SetContactsBehavior(tvPhone, tvEmail)
    }

    private fun initImageHelper() {
        addImageHelper = AddImageHelper(this)
        // Error strings from the helper are wrapped in a Throwable and queued on mainViewModel for
        // display.
        addImageHelper?.errorHandler = object: DataHandler<String>{
            override fun handle(error: String?) {
                mainViewModel.addThrowableToQueue(Throwable(error))
            }
        }
        // Each picked image file is attached to the form value current at that moment.
        addImageHelper?.setImageFileListener {
            binding.feedbackForm.addPhoto(supportViewModel.feedbackFormLiveData.value, it)
        }
    }

    private fun setupForm() {
        binding.feedbackForm.addPhotoListener = {
            addImageHelper?.addImage()
        }
        binding.feedbackForm.selectTypeListener = { type ->
            selectType(type)
        }
        binding.feedbackForm.sendListener = {
            checkForm(it)
        }
        // The form starts enabled only if a non-empty type list is already loaded. A null or empty
        // list keeps it disabled until setFeedbacksTypes finds a type.
        binding.feedbackForm.isEnabled = supportViewModel.feedbackLiveData.value?.isEmpty() == false
    }

    private fun checkForm(form: FeedbackForm) {
        // If no text is entered, only the warning is shown and nothing is sent.
        if (!form.isTextEntered()) {
            noFeedbackTextAlert()
        } else {
            trySendFeedback(form)
        }
    }

    private fun trySendFeedback(form: FeedbackForm) {
        // Signed-in users send at once, using their profile contacts. Everyone else is asked for
        // contacts first.
        if (mainViewModel.isAuth) {
            sendFeedback(form, null)
        } else {
            showNonAuthDialog(form)
        }
    }

    private fun noFeedbackTextAlert() {
        context.warning(
            null,
            getString(R.string.no_feedback_text),
            getString(R.string.ok),
            { },
            null,
            null,
            false
        )
    }

    /**
     *  Отправка с указанием данных контакта
     * **/
    fun sendFeedback(form: FeedbackForm, data: SendFeedbackNonAuthDataModel?) {
        Utils.KeyBoard.hideKeyboardForced(context)
        // Dialog data wins over the profile. The phone may stay null, but the email falls back to
        // an empty string: with no dialog data and no profile email, the email is "".
        val phone = data?.phone ?: mainViewModel.profileLiveData.value?.phone
        val email = data?.email ?: mainViewModel.profileLiveData.value?.email ?: ""
        val body = FeedbackBody.transform(form, phone, email)
        // The callback handed to supportViewModel runs feedbackSent, which resets the form.
        supportViewModel.sendFeedback(body, form.photos) {
            feedbackSent(form)
        }
    }

    private fun showNonAuthDialog(form: FeedbackForm) {
        context?.let { context ->
            var dialog: BottomSheetDialog? = null
            // The dialog variable is declared before the content view so that its listeners can
            // dismiss it. It is assigned only after the view is built, and the safe calls skip
            // dismissal while it is still null.
            val contentView = SendFeedbackNonAuthView(context).apply {
                selectCountryListener = { previous ->
                    showSelectCountry(previous, this@apply)
                }
                // The form is sent with the entered contact data first, and then the sheet is
                // closed.
                sendListener = {
                    sendFeedback(form, it)
                    dialog?.dismiss()
                }
                closeListener = { dialog?.dismiss() }
            }

            dialog = BottomSheetDialogs.getBottomSheetDialogWithContentView(context, contentView).apply {
                show()
            }
        }
    }

    fun showSelectCountry(previous: Country, contentView: SendFeedbackNonAuthView) {
        context?.let { context ->
            SelectCountryDialog(context).apply {
                // The country dialog is dismissed, and the chosen country is then written into the
                // non-auth view that opened it.
                selectCallback = { selected ->
                    dismiss()
                    contentView.setSelectedCountry(selected)
                }
            }.show()
        }
    }

    private fun feedbackSent(form: FeedbackForm?) {
        // The model is cleared, then the view is reset with it, the keyboard is hidden and a
        // confirmation alert is queued.
        form?.clear()
        binding.feedbackForm.clear(form)
        Utils.KeyBoard.hideKeyboardForced(context)
        mainViewModel.setAlertMessage(getString(R.string.ur_feedback_sent))
    }

    private fun selectType(currentType: IIdTitle?) {
        // The chooser opens only while a context is attached and the type list is loaded.
        // Otherwise the tap does nothing.
        context?.let { context ->
                supportViewModel.feedbackLiveData.value?.let { types ->
                    BottomSheetDialogs.createChooseDialog(
                            context,
                            R.string.type_of_appeal,
                            types,
                            currentType,
                            object : DataHandler<IIdTitle> {
                                override fun handle(type: IIdTitle?) {
                                    // The chosen type is applied to the current form value, which
                                    // may be null.
                                    binding.feedbackForm.setSelectedForm(supportViewModel.feedbackFormLiveData.value, type)
                                }
                            }
                    ).show()
                }
        }
    }

    private fun setListeners() {
        // Each icon opens a fixed link. requireContext throws if the fragment is detached when
        // tapped.
        binding.ivSocialVk.setOnClickListener {
            openSocialLink("https://vk.com/sampleresort")
        }
        binding.ivSocialFb.setOnClickListener {
            openSocialLink("https://www.facebook.com/sampleresort")
        }
        binding.ivSocialOk.setOnClickListener {
            openSocialLink("https://ok.ru/sampleresort")
        }
        binding.ivSocialYt.setOnClickListener {
            openSocialLink("https://www.youtube.com/sampleresort")
        }
        binding.ivSocialIg.setOnClickListener {
            openSocialLink("https://instagram.com/sampleresort")
        }
    }

    private fun openSocialLink(link: String) {
        OtherAppsUtils.openLink(requireContext(), link)
    }

    private fun initList() {
        adapter.setItemClickHandler(object: DataHandler<ListItem?>{
            override fun handle(data: ListItem?) {
                // Only SIMPLE rows navigate. The safe cast yields null for a row that is not a
                // SimpleModel, and toQuestions then does nothing.
                if ((data as? ListItem)?.itemType == ItemType.SIMPLE) {
                    toQuestions(data as? SimpleModel)
                }
            }
        })
        binding.recyclerView.adapter = adapter
    }

    private fun toQuestions(faqItem: SimpleModel?) {
        faqItem?.let {
            // The item is stored before the switch so that the FAQ item screen can read it from
            // supportViewModel.
            supportViewModel.selectFaqItem(it)
            mainViewModel.switchFragment(FragmentType.FAQ_ITEM)
        }
    }

    inner class FaqAdapter: MainItemsAdapter() {
        /**
         * SIMPLE rows are drawn as FaqItemView. Every other type returns null, leaving those rows
         * to MainItemsAdapter.
         */
        override fun getCustomView(context: Context, itemType: ItemType): CustomListItemView<*, *>? {
            return when (itemType) {
                ItemType.SIMPLE -> FaqItemView(context)
                else -> null
            }
        }
    }

    private fun setFeedbacksTypes(form: FeedbackForm?, types: List<IIdTitle>) {
        if (defaultFeedbackTypeId == null ) {
            defaultFeedbackTypeId = supportViewModel.defaultFeedbackTypeId
        }
        // Prefers the type whose modelId equals the default, and falls back to the first type. For
        // ids [3,5,7], a default of 5 selects 5 and a default of 9 selects 3. An empty list
        // matches neither, so the form keeps its current selection and enabled state.
        types.firstOrNull { it.modelId == defaultFeedbackTypeId }?.let {
            binding.feedbackForm.setSelectedForm(form, it, true)
            binding.feedbackForm.isEnabled = true
        } ?: types.firstOrNull()?.let {
            binding.feedbackForm.setSelectedForm(form, it, true)
            binding.feedbackForm.isEnabled = true
        }

    }

    private fun setFaqs(list: List<SimpleModel>) {
        adapter.setItems(list)
    }

    private fun setContacts(phone: String?, email: String?) {
        // Both values go to the hotline and email text views bound in initUiBehaviors, and null
        // values are passed through unchanged.
        contactsBehavior.setHotline(phone)
        contactsBehavior.setEmail(email)
    }
}

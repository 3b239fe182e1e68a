/*
 * Backs the support screen. On creation it fetches feedback types and FAQ entries into LiveData
 * and posts an empty FeedbackForm. Network results are observed on the main thread, so they are
 * written with setValue. switchToSupportFrg picks a feedback type id from the fragment the user
 * came from, and defaultFeedbackTypeId hands that id out once, because reading it restores 1.
 */
package su.priritia.rosakhutor2.viewmodel

import android.arch.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.model.IIdTitle
import su.priritia.rosakhutor2.model.support.FeedbackForm
import su.priritia.rosakhutor2.network.ApiProvider
import su.priritia.rosakhutor2.network.NetworkConstants
import su.priritia.rosakhutor2.network.api.FeedbackApi
import su.priritia.rosakhutor2.network.api.RosaApi
import su.priritia.rosakhutor2.network.model.SimpleModel
import su.priritia.rosakhutor2.network.model.body.FeedbackBody
import su.priritia.rosakhutor2.network.observers.LambdaHandlerCompletable
import su.priritia.rosakhutor2.network.observers.LambdaSingle

class SupportViewModel : BaseViewModel() {

    val feedbackLiveData = MutableLiveData<List<IIdTitle>>()
    val faqItemsLiveData = MutableLiveData<List<SimpleModel>>()
    val selectedFaqItem = MutableLiveData<SimpleModel>()
    val feedbackFormLiveData = MutableLiveData<FeedbackForm>()

    // Reading the value resets it to the default type
    var defaultFeedbackTypeId: Int = 1
        get() = field.also { field = 1 }

    init {
        loadFeedbackTypes()
        loadFaqItems()
        // postValue delivers the form on a later main-thread pass, not synchronously during
        // construction.
        feedbackFormLiveData.postValue(FeedbackForm())
    }

    /**
     * onSuccess is optional and is invoked only from the completion lambda.
     */
    fun sendFeedback(feedbackBody: FeedbackBody, photoFiles: List<File>, onSuccess: (() -> Unit)? = null) {
        ApiProvider.getInstance()
                .get(FeedbackApi::class.java)
                .sendFeedback(
                        feedbackBody,
                        photoFiles
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LambdaHandlerCompletable(mainApiRequestHandler,
                        { onSuccess?.invoke() }))
    }

    /**
     * Public, so the types can be reloaded after construction; each call replaces the whole list.
     */
    fun loadFeedbackTypes() {
        ApiProvider.getInstance()
                .get(FeedbackApi::class.java)
                .getFeedbackTypes()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LambdaSingle { feedbackLiveData.value = it })
    }

    fun loadFaqItems() {
        ApiProvider.getInstance()
                .get(RosaApi::class.java)
                .getSimple(NetworkConstants.SimpleIds.FAQ)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LambdaSingle { faqItemsLiveData.value = it })
    }

    /**
     * Observers of selectedFaqItem receive the entry, which keeps the choice across fragments
     * sharing this model.
     */
    fun selectFaqItem(faqItem: SimpleModel) {
        selectedFaqItem.value = faqItem
    }

    fun switchToSupportFrg(from: FragmentType) {
        // From LOYALTY_RULES this stores 2, so the next read returns 2 and any later read returns
        // 1.
        defaultFeedbackTypeId = when(from) {
            FragmentType.LOYALTY_RULES -> 2
            else -> 1
        }
        // The id is stored before switching so the support screen can read it when it opens.
        switchFragment(FragmentType.SUPPORT)
    }
}

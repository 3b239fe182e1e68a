/*
 * Fetches the onboarding list from the remote API and reports its progress through
 * onboardingsLiveData. The request is observed on the Android main thread. Subscribing marks the
 * list as loading, a successful result replaces the list value, and a failure is stored as a
 * loading error.
 */
package su.priritia.rosakhutor2.viewmodel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import su.priritia.rosakhutor2.extendedlivedata.list.MainListLiveData
import su.priritia.rosakhutor2.network.ApiProvider
import su.priritia.rosakhutor2.network.api.RosaApi
import su.priritia.rosakhutor2.network.model.OnboardingModel
import su.priritia.rosakhutor2.network.observers.SimpleSingle

class OnboardingViewModel : BaseViewModel() {

    val onboardingsLiveData = MainListLiveData<OnboardingModel>()

    fun loadOnboardings() {
        ApiProvider.getInstance().get(RosaApi::class.java)
                .onboardings
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleSingle<List<OnboardingModel>>() {

                    // RxJava calls this before any result or error, so the loading state is always
                    // set first.
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        onboardingsLiveData.setLoadingState()
                    }

                    override fun onDataLoaded(data: List<OnboardingModel>) {
                        onboardingsLiveData.value = data
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        onboardingsLiveData.setLoadingError(e)
                    }
                })
    }

}

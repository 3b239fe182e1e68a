/*
 * When invoked, it reads the current Firebase instance token and, if one exists, sends it to the
 * server through UserApi. The result is observed on the main thread and handled by
 * SimpleCompletable. If the token is null, nothing is sent.
 */
package su.priritia.rosakhutor2.firebase

import com.google.firebase.iid.FirebaseInstanceId

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

import su.priritia.rosakhutor2.network.ApiProvider
import su.priritia.rosakhutor2.network.api.UserApi
import su.priritia.rosakhutor2.network.observers.SimpleCompletable

class SendPushTokenCommand: () -> Unit {
    override fun invoke() {
        FirebaseInstanceId.getInstance().token?.let {
            val re: Completable = ApiProvider.getInstance().get(UserApi::class.java).updatePushToken(it)
            re.observeOn(AndroidSchedulers.mainThread()).subscribe(SimpleCompletable())
        }
    }
}

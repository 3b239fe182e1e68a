/*
 * Top-level helpers, exposed to Java as static methods of ExtensionsKt: LiveData observer
 * wrappers, logging and Gson shortcuts, and Context extensions that show alert dialogs and toasts
 * and do nothing on a null receiver.
 */
@file:JvmName("ExtensionsKt")

package su.priritia.rosakhutor2.helpers.extensions

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import android.content.Context
import android.support.v7.app.AlertDialog
import android.util.Log
import android.widget.Toast
import androidx.annotation.StringRes
import com.google.gson.Gson
import su.priritia.rosakhutor2.R

/**
 * Null values emitted by the LiveData are dropped, so the callback only sees non-null T.
 */
fun <L : LiveData<T>, T> L.observeNotNull(owner: LifecycleOwner, observe: (T) -> Unit) {
    observe(owner, Observer { t ->
        if (t != null) observe(t)
    })
}

fun <L : LiveData<T>, T> L.observeIt(owner: LifecycleOwner, observe: (T?) -> Unit) {
    observe(owner, Observer { t -> observe(t) })
}

/**
 * The extension form and the plain form compile to the same JVM static signature, so the distinct
 * JvmName avoids a clash.
 */
@JvmName("observeNotNullOf")
fun <T> observeNotNull(liveData: LiveData<T>, owner: LifecycleOwner, observe: (T) -> Unit) = liveData.observeNotNull(owner, observe)

@JvmName("observeItOf")
fun <T> observeIt(liveData: LiveData<T>, owner: LifecycleOwner, observe: (T?) -> Unit) = liveData.observeIt(owner, observe)

fun logd(tag: String, msg: String) {
    Log.d(tag, msg)
}

fun logw(tag: String, msg: String) {
    Log.w(tag, msg)
}

fun <T> T.toJson(): String {
    // A null receiver gives the text null; otherwise a new Gson is built on each call.
    return if (this == null) "null" else Gson().toJson(this)
}

fun <T : Any> T.tag(): String {
    return this.javaClass.simpleName
}

fun <C : Context> C?.warning(
        title: String?,
        message: String,
        okButton: String,
        okListener: (() -> Unit)?,
        noButton: String?,
        noListener: (() -> Unit)?,
        cancelable: Boolean = true
) {

    if (this != null) {
        val dialogBuilder = AlertDialog.Builder(this)

        title?.let { dialogBuilder.setTitle(it) }
        dialogBuilder.setMessage(message)

        // The positive button is added only when there is a listener, so okButton on its own shows
        // nothing.
        if (okListener != null) {
            dialogBuilder.setPositiveButton(okButton, { d, _ ->
                d.dismiss()
                okListener()
            })
        }

        // The negative button needs both a label and a listener.
        if (noButton != null && noListener != null) {
            dialogBuilder.setNegativeButton(noButton, { d, _ ->
                d.dismiss()
                noListener()
            })
        }

        val alertDialog = dialogBuilder.create()
        // Colours are set once the dialog is shown, when its buttons exist; all three buttons get
        // black.
        alertDialog.setOnShowListener {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.black));
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(resources.getColor(R.color.black));
            alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(resources.getColor(R.color.black));
        }
        alertDialog.setCancelable(cancelable)

        alertDialog.show()
    }
}

fun <C : Context> C?.warning(
        message: String,
        okListener: (() -> Unit)?) {
    if (this != null) {
        // Shortcut with no title and no negative button, taking the OK label from resources.
        val okButton = getString(R.string.ok)
        warning(null, message, okButton, okListener, null, null)
    }
}

fun <C : Context> C?.warning(
        message: Int,
        okListener: (() -> Unit)?) {
    if (this != null) {
        val okButton = getString(R.string.ok)
        // message is a string resource id, resolved here.
        warning(null, getString(message), okButton, okListener, null, null)
    }
}

fun Context?.toast(text: String?) {
    if (this != null) {
        // Short duration; a null text is passed straight to Toast.
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }
}

fun Context?.toast(@StringRes textRes: Int) {
    if (this != null) {
        Toast.makeText(this, getString(textRes), Toast.LENGTH_SHORT).show()
    }
}

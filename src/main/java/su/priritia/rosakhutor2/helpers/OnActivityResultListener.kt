/*
 * Contract for receiving an activity result: its request code, result code and non-null data
 * Intent.
 */
package su.priritia.rosakhutor2.helpers

import android.content.Intent

interface OnActivityResultListener {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent)
}

/*
 * Holds an optional bottom sheet dialog and forwards show, hide, dismiss and cancel to it. Each
 * call silently does nothing until setDialog or the public field supplies a dialog.
 */
package su.priritia.rosakhutor2.uihelpers

import android.support.design.widget.BottomSheetDialog

class BottomSheetDialogWrapper {
    var bottomSheetDialog: BottomSheetDialog? = null

    fun dismiss() {
        bottomSheetDialog?.dismiss()
    }

    fun cancel() {
        // Unlike dismiss, cancel also runs the dialog's cancel listener.
        bottomSheetDialog?.cancel()
    }

    fun show() {
        bottomSheetDialog?.show()
    }

    fun hide() {
        bottomSheetDialog?.hide()
    }

    fun setDialog(bottomSheetDialog: BottomSheetDialog) {
        this.bottomSheetDialog = bottomSheetDialog
    }
}

/*
 * Builds Snackbars that show a custom view instead of the default message. Both builders make an
 * empty-text Snackbar on the anchor, hide its text view, clear the layout padding and insert the
 * custom view. Only showCustomSnack inflates a layout and shows the Snackbar. A null anchor
 * returns null.
 */
package su.priritia.rosakhutor2.helpers.ui

import android.support.design.widget.Snackbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

import su.priritia.rosakhutor2.R

object Snacks {
    @JvmStatic
    fun showCustomSnack(anchorView: View?, @LayoutRes layoutRes: Int) : Snackbar? {
        var snackbar: Snackbar? = null
        if (anchorView != null) {
            snackbar = Snackbar.make(anchorView, "", Snackbar.LENGTH_SHORT)
            val snackbarLayout = snackbar?.view as Snackbar.SnackbarLayout
            snackbarLayout.minimumHeight
            // hide the default text and show the inflated layout instead
            val snackTv = snackbarLayout.findViewById<TextView>(R.id.snackbar_text)
            // INVISIBLE rather than GONE keeps the hidden text's space in the layout.
            snackTv.visibility = View.INVISIBLE
            val snackView = LayoutInflater.from(anchorView.context).inflate(layoutRes, null)
            addCustomView(snackbarLayout, snackView)
            snackbar?.show()
        }
        return snackbar
    }

    @JvmStatic
    @JvmOverloads
    fun getCustomSnack(anchorView: View?, contentView: View, duration: Int = Snackbar.LENGTH_SHORT) : Snackbar? {
        var snackbar: Snackbar? = null
        if (anchorView != null) {
            snackbar = Snackbar.make(anchorView, "", duration)
            val snackbarLayout = snackbar?.view as Snackbar.SnackbarLayout
            val snackTv = snackbarLayout.findViewById<TextView>(R.id.snackbar_text)
            snackTv.visibility = View.INVISIBLE
            addCustomView(snackbarLayout, contentView)
        }
        return snackbar
    }

    private fun addCustomView(vg: ViewGroup, view: View) {
        vg.setPadding(0, 0, 0, 0)
        // Index 0 places the custom view before the layout's existing children.
        vg.addView(view, 0)
    }
}

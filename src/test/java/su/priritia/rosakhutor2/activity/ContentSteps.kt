/*
 * User-level steps shared by content-screen tests, built on ShellTest's view helpers: shown finds
 * text where a user could see it, tap waits for that text and climbs to the view that reacts, and
 * expandSheet and type act on the current fragment's views.
 */
package su.priritia.rosakhutor2.activity

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog
import su.priritia.rosakhutor2.ShellTest
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.view.DraggableCoordinatorLayout

/** A user's steps over the content screens (lists, cards, sheets): find shown text, tap it, type. */
open class ContentSteps : ShellTest() {

    /** The shown text view with this text (or containing it, if [part]) in the open dialogs (latest first), or on the screen when none is open. */
    protected fun MainActivity.shown(text: String, part: Boolean = false): TextView? {
        // Only dialogs still showing, newest first; when any is open the activity's window is not
        // searched at all.
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed()
        val views = if (dialogs.isEmpty()) window.decorView.all() else dialogs.flatMap { it.window!!.decorView.all() }
        return views.firstOrNull { it is TextView && it.isShown && (if (part) it.text.contains(text) else it.text.toString() == text) } as TextView?
    }

    /** Waits for the text to show, then taps it: itself if it is a check or radio button, or its list row, or the nearest view under it that takes clicks. */
    protected fun MainActivity.tap(text: String, part: Boolean = false) {
        TestBackend.awaitMain { shown(text, part) != null }
        var view: View = shown(text, part)!!
        // E.g. text inside a list item climbs to the row directly under the RecyclerView, whose
        // click then reaches the list's handling.
        while (!view.hasOnClickListeners() && view !is CompoundButton && view.parent !is RecyclerView) view = view.parent as View
        view.performClick()
    }

    /** Drags the screen's sheet up to full height (where its toolbar with search shows). */
    protected fun MainActivity.expandSheet() {
        // Takes the first DraggableCoordinatorLayout in the fragment's tree; first() throws if the
        // screen has none.
        val sheet = screen()!!.view!!.all().filterIsInstance<DraggableCoordinatorLayout>().first()
        sheet.changeState(DraggableCoordinatorLayout.State.EXPANDED)
        TestBackend.awaitMain { sheet.currentState == DraggableCoordinatorLayout.State.EXPANDED }
    }

    protected fun MainActivity.type(query: String) = screen()!!.view!!.all().filterIsInstance<EditText>().first { it.isShown }.setText(query)
}

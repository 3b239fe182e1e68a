/*
 * Shows a single-choice list dialog whose items are labelled objects, and hands the chosen object
 * to a callback. The setters each return the same instance, so a caller can chain them and then
 * call make. setData fills displayedValues, and make shows nothing until it has been set. The
 * click listener reads displayedValues again when a click arrives, so the list indexes map back to
 * the stored pairs.
 */
package su.priritia.rosakhutor2.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color

class SimpleObjectDialog<T>(private val context: Context) {
    private var title: String? = null
    private var displayedValues: List<Pair<String, T>>? = null
    /**
     * The default is a no-op, so a selection with no callback set does nothing.
     */
    private var selectCallback: ((T) -> Unit) =  {}

    companion object {
        /**
         * Pairs each element with its label in the same order, keeping duplicates, so a list index
         * also finds the right object.
         */
        fun<T> asPairOfStringAndObjectList(array: Array<T>, toString: ((T) -> String)):
                List<Pair<String, T>> {
            return mutableListOf<Pair<String, T>>().apply {
                (0 until array.size).mapTo(this) { Pair(toString.invoke(array[it]), array[it]) }
            }
        }

        fun<T> asPairOfStringAndObjectList(list: List<T>, toString: ((T) -> String)):
                List<Pair<String, T>> {
            return mutableListOf<Pair<String, T>>().apply {
                (0 until list.size).mapTo(this) { Pair(toString.invoke(list[it]), list[it]) }
            }
        }
    }

    fun setSelectCallback(selectCallback: ((T) -> Unit)): SimpleObjectDialog<T> {
        this.selectCallback = selectCallback
        return this
    }

    fun setTitle(s: String): SimpleObjectDialog<T> {
        this.title = s
        return this
    }

    fun setData(array: Array<T>, toString: ((T) -> String)): SimpleObjectDialog<T> {
        displayedValues = SimpleObjectDialog.asPairOfStringAndObjectList(array, toString)
        return this
    }

    fun setData(array: List<T>, toString: ((T) -> String)): SimpleObjectDialog<T> {
        displayedValues = SimpleObjectDialog.asPairOfStringAndObjectList(array, toString)
        return this
    }

    fun make() {
        // If setData was never called, no dialog appears.
        if (displayedValues != null) {
            show()
        }
    }

    private fun show() {
        val mBuilder = android.app.AlertDialog.Builder(context)
        title?.let { mBuilder.setTitle(it) }
        val clickListener = createClickListener()
        mBuilder.setItems(listAsArray(pairListAsString(displayedValues)), clickListener)
        // The item rows and the cancel button share one listener, which tells them apart by which:
        // rows give 0 or more, and cancel gives BUTTON_NEGATIVE.
        mBuilder.setNegativeButton("cancel", clickListener)
        val alertDialog = mBuilder.create()
        // The button only exists after the dialog is shown, so its colour is set in the show
        // listener.
        alertDialog.setOnShowListener {
            alertDialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
        }
        alertDialog.show()
    }

    private fun createClickListener(): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { dialog, which ->
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                dialog.cancel()
            } else {
                // which is the row index; picking the third row (which = 2) passes
                // displayedValues[2].second to the callback.
                selectCallback.invoke(displayedValues!![which].second)
            }
        }
    }

    private fun pairListAsString(l: List<Pair<String, T>>?): List<String> {
        // A null list gives an empty list of labels.
        return mutableListOf<String>().apply { l?.map { this.add(it.first) } }
    }

    private fun listAsArray(l: List<String>): Array<String> {
        val ret = arrayOfNulls<String>(l.size)
        l.forEachIndexed { i, s -> ret[i] = s }
        // The loop fills every slot, so no null is left when the cast is made.
        @Suppress("UNCHECKED_CAST")
        return ret as Array<String>
    }
}

/*
 * A bar with a white and a blue button that shows both or only one of them. Setting state calls
 * update, which rewrites texts, then visibility, then click listeners. The text fields and
 * oneButtonType are plain properties, so changes to them show only after state is assigned again
 * or update is called. In the single-button states a click reports null instead of the button.
 */
package su.priritia.rosakhutor2.view.plan

import android.content.Context
import android.util.AttributeSet
import android.view.View
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewBottomTwoButtonsBinding
import su.priritia.rosakhutor2.view.CustomView

class BottomTwoButtonsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CustomView<ViewBottomTwoButtonsBinding>(context, attrs, defStyleAttr) {

    enum class State {
        TWO_BUTTONS, WHITE_ONLY, BLUE_ONLY
    }

    enum class Button {
        WHITE, BLUE
    }

    var whiteText: String? = null
    var blueText: String? = null
    var oneText: String? = null
    /**
     * Any assignment runs update, even one with the current value.
     */
    var state: State = DEFAULT_STATE
        set(value) {
            field = value
            update()
        }
    /**
     * Chooses which view gets oneText outside TWO_BUTTONS; which view is visible depends on state
     * alone.
     */
    var oneButtonType: Button = DEFAULT_ONE
    var buttonListener: ((button: Button?) -> Unit)? = null

    companion object {
        val DEFAULT_STATE = State.TWO_BUTTONS
        /**
         * DEFAULT_ONE is mutable, so changing it sets the starting oneButtonType for views created
         * after the change.
         */
        var DEFAULT_ONE = Button.WHITE
    }

    fun update() {
        updateText()
        updateVisibility()
        updateListener()
    }

    private fun updateListener() {
        // Each lambda reads buttonListener when clicked, so a listener assigned later still
        // receives clicks without another update.
        if (state == State.TWO_BUTTONS) {
            binding.tvWhite.setOnClickListener { buttonListener?.invoke(Button.WHITE) }
            binding.tvBlue.setOnClickListener { buttonListener?.invoke(Button.BLUE) }
        } else {
            binding.tvWhite.setOnClickListener { buttonListener?.invoke(null) }
            binding.tvBlue.setOnClickListener { buttonListener?.invoke(null) }
        }
    }

    private fun updateText() {
        if (state == State.TWO_BUTTONS) {
            binding.tvWhite.text = whiteText
            binding.tvBlue.text = blueText
        } else {
            // The other view keeps whatever text it had before.
            when (oneButtonType) {
                Button.WHITE -> binding.tvWhite.text = oneText
                Button.BLUE -> binding.tvBlue.text = oneText
            }
        }
    }

    private fun updateVisibility() {
        when (state) {
            State.TWO_BUTTONS -> {//2 кнопки видно
                binding.tvBlue.visibility = View.VISIBLE
                binding.tvWhite.visibility = View.VISIBLE
            }
            State.BLUE_ONLY -> {
                binding.tvBlue.visibility = View.VISIBLE
                binding.tvWhite.visibility = View.GONE
            }
            State.WHITE_ONLY -> {
                binding.tvBlue.visibility = View.GONE
                binding.tvWhite.visibility = View.VISIBLE
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.view_bottom_two_buttons
}

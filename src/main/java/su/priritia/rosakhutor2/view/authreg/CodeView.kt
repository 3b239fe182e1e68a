package su.priritia.rosakhutor2.view.authreg

import android.content.Context
import android.support.annotation.ColorRes
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.support.v7.view.ContextThemeWrapper
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewCodeBinding
import su.priritia.rosakhutor2.view.CustomDataView

/**
 * Ui element for getting confirmation code.
 */
class CodeView @JvmOverloads constructor(context: Context,
                                         attrs: AttributeSet? = null,
                                         defStyleAttr: Int = 0
) : CustomDataView<ViewCodeBinding, String>(context, attrs, defStyleAttr) {

    /**
     * Num of char symbols.
     * @return num of symbols.
     */
    var symbolsCount = 0
        set(value) {
            field = value
            // Setting the count rebuilds every symbol view, so any text or wrong-state styling
            // shown before is lost.
            makeSymbolViews(field)
        }

    private val views: MutableList<TextView> = mutableListOf()

    // BEGIN LIFE

    init {
        readAttrs(attrs, defStyleAttr)
    }

    private fun readAttrs(attrs: AttributeSet? = null, defStyleAttr: Int) {
        // Index 0 below is the first attribute of the CodeView styleable; reordering that
        // styleable changes what is read.
        val arr = context.obtainStyledAttributes(attrs, R.styleable.CodeView, defStyleAttr, 0)

        // read symbols count from xml attributes
        symbolsCount = arr.getInteger(R.styleable.CodeView_symbolsCount, DEFAULT_SYMBOL_COUNT)
        // The TypedArray must be recycled after reading; this runs during construction, before
        // setData is ever called.
        arr.recycle()
    }

    // END LIFE

    /** Clear input view. */
    fun clearSymbols() {
        setData("")
    }

    // fill symbol brick views with symbols and make non filled symbols as dots
    override fun setData(model: String) {
        val symbols: MutableList<String> = mutableListOf()
        // Start with a dot in every position; for example a count of 4 with input "12" gives "1",
        // "2", dot, dot.
        for (i in 0 until symbolsCount) symbols.add(resources.getString(DOT))
        // Input longer than symbolsCount is cut to fit; extra characters are ignored and an empty
        // string shows only dots.
        model.substring(0, Math.min(symbolsCount, model.length)).forEachIndexed { index, char ->
            symbols[index] = char.toString()
        }
        symbols.forEachIndexed { i, s ->
            setBackground(views[i], true)
            setSymbolColor(views[i], if (s == resources.getString(DOT)) DOT_COLOR else TEXT_NORMAL_COLOR)
            views[i].text = s
        }
    }

    /** Set wrong code background and text colors. */
    fun setWrong() {
        views.forEach {
            // This swaps the background to the wrong variant; setData restores the normal
            // background, so the wrong background stays until new data is set.
            setBackground(it, false)
            setSymbolColor(it, WRONG_COLOR)
        }
    }

    private fun setBackground(tv: TextView, isNormal: Boolean) {
        tv.background = resources.getDrawable(if (isNormal) BACKGROUND_NORMAL else BACKGROUND_WRONG)
    }

    private fun setSymbolColor(tv: TextView, @ColorRes color: Int) {
        tv.setTextColor(resources.getColor(color))
    }

    /**
     * Dynamically make all dynamic symbol views.
     * @param count Number of symbols in the code view.
     */
    private fun makeSymbolViews(count: Int) {
        views.clear()
        binding.llSymbols.removeAllViews()
        for (i in 0 until count) {
            // Only inner edges get margins, so the first frame has no start margin and the last no
            // end margin.
            val fl = makeFrame(i <= 0, i >= symbolsCount - 1)
            val view = makeTv()
            views.add(view)
            fl.addView(view)
            binding.llSymbols.addView(fl)
        }
    }

    private fun makeFrame(first: Boolean, last: Boolean): FrameLayout {
        val fl = FrameLayout(context)
        val size = resources.getDimensionPixelOffset(R.dimen.size_80)
        val width = 0
        // Zero width with a weight makes all frames share the row width equally, while the height
        // is fixed.
        val lp = LinearLayout.LayoutParams(width, size)
        lp.weight = WIDTH_HEIGHT_RATIO.toFloat()
        if (!first)
            lp.marginStart = resources.getDimensionPixelOffset(R.dimen.size_4)
        if (!last)
            lp.marginEnd = resources.getDimensionPixelOffset(R.dimen.size_4)
        fl.layoutParams = lp
        return fl
    }

    private fun makeTv(): TextView {
        // The theme wrapper applies the TvCodeSymbol style to each symbol view created in code.
        val tv = AppCompatTextView(ContextThemeWrapper(context, R.style.TvCodeSymbol), null, 0)
        tv.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
        )
        return tv
    }

    override fun getLayoutRes() = R.layout.view_code

    companion object {
        const val DEFAULT_SYMBOL_COUNT = 4
        const val WIDTH_HEIGHT_RATIO = 1

        @DrawableRes
        const val BACKGROUND_NORMAL = R.drawable.shape_rect_white_str_gray_f3_r8
        @DrawableRes
        const val BACKGROUND_WRONG = R.drawable.shape_rect_white_str_red_ff_t08_r8
        @StringRes
        const val DOT = R.string.dot
        @ColorRes
        const val DOT_COLOR = R.color.main_text_t20
        @ColorRes
        const val TEXT_NORMAL_COLOR = R.color.black
        @ColorRes
        const val WRONG_COLOR = R.color.red_ff

        /** dp of code item height. */
        private const val DEFAULT_HEIGHT = 80
        /** dp of code item width. */
        private const val DEFAULT_WIDTH = 75
    }
}

/*
 * Draws a vacation checklist's progress as a horizontal row of equal-width segments, one per entry
 * of ChecklistProgress.data, plus day labels and a total-days title. setData is the entry point:
 * it clears llProgress, builds one PlanProgressItemView per entry through makeProgressItem2, then
 * passes each entry's pair to its segment and fills the labels. The segment shapes come from
 * makeDrawableBackg, and colours come from the companion constants. progressHeight sets each
 * segment's height and its corner radius, so both always match.
 */
package su.priritia.rosakhutor2.view.plan

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.support.annotation.ColorRes
import android.support.annotation.DimenRes
import android.support.annotation.Dimension
import android.support.v7.widget.LinearLayoutCompat
import android.util.AttributeSet
import android.view.View
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewPlanProgressBinding
import su.priritia.rosakhutor2.model.plan.ChecklistProgress
import su.priritia.rosakhutor2.view.CustomListItemView

class VacationPlanProgress @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
): CustomListItemView<ViewPlanProgressBinding, ChecklistProgress>(context, attrs, defStyleAttr) {

    /**
     * Pixel height shared by segment layout params and corner radii, read once from
     * DEFAULT_PROGRESS_HEIGHT at construction.
     */
    @Dimension
    private var progressHeight = resources.getDimensionPixelSize(DEFAULT_PROGRESS_HEIGHT)

    init {
        setMatchWrap()
    }

    private fun readAttrs(attrs: AttributeSet?, defStyleAttr: Int) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.VacationPlanProgress, defStyleAttr, 0)
        progressHeight = array.getDimensionPixelSize(R.styleable.VacationPlanProgress_vppProgressHeight, R.dimen.size_25)
        // The TypedArray must be recycled after reading so the framework can reuse it.
        array.recycle()
    }

    override fun getLayoutRes(): Int {
        return R.layout.view_plan_progress
    }

    private fun setTopDays(count: Int) {
        // The plural form is chosen by count and then inserted into the s_at_the_resort format,
        // e.g. count 7 gives the "7 days" form inside that sentence.
        binding.tvTopDays.text = resources.getString(R.string.s_at_the_resort, resources.getQuantityString(R.plurals.d_days, count, count))
    }

    private fun setProgressDays(startDay: Int, endDay: Int) {
        binding.tvStartDay.text = resources.getString(R.string.d_day, startDay)
        // Only endDay above 1 updates the end label; for 1 or less tvEndDay keeps whatever text it
        // already had.
        if (endDay != 1 && endDay > 1) {
            binding.tvEndDay.text = resources.getString(R.string.d_day, endDay)
        }
    }

    override fun setData(model: ChecklistProgress) {
        // Old segments are removed first so repeated setData calls do not stack rows.
        binding.llProgress.removeAllViews()
        model.data.forEachIndexed { index, pair ->
            val current = (index + 1 == model.currentDay)
            // Days are 1-based and indices are 0-based, so currentDay 3 highlights index 2 with
            // MID_COLOR; passing lastIndex lets the builder round only the outer ends.
            binding.llProgress.addView(makeProgressItem2(pair, current, index, model.data.lastIndex))
        }

        // Child i receives model.data[i]; for i equal to childCount, getChildAt returns null, so
        // the safe call is skipped and its arguments are never evaluated.
        if (binding.llProgress.childCount> START_INDEX) for (i in (START_INDEX..binding.llProgress.childCount)) {

            (binding.llProgress.getChildAt(i) as? PlanProgressItemView)?.setProgress(
                    model.data[i].first,
                    model.data[i].second
            )
        }
        // The row always starts at day 1 and ends at model.days.
        setProgressDays(1, model.days)
        setTopDays(model.days)
    }

    /**
     * @param i - индекс элемента
     * @param max - индекс последнего элемента
     */
    private fun makeProgressItem(progress: Pair<Int, Int>, current: Boolean, i: Int, max: Int): View {
        // With 3 items (max 2), item 0 gets no start margin and rounded left corners, item 2 gets
        // no end margin and rounded right corners, and item 1 gets both margins; a single item is
        // both first and last.
        val isFirst: Boolean = i <= 0
        val isLast: Boolean = i >= max
        return ProgressItemView(context).apply {
            // Width 0 with weight 1 gives every segment an equal share of the row.
            layoutParams = LinearLayoutCompat.LayoutParams(0, progressHeight, 1.0f).apply {
                marginStart = if(isFirst)0 else resources.getDimensionPixelSize(DEFAULT_SIDE_MARGIN)
                marginEnd = if(!isLast)resources.getDimensionPixelSize(DEFAULT_SIDE_MARGIN)else 0
            }
            setHeightDimension(this@VacationPlanProgress.progressHeight)
            activeColor = MID_COLOR
            defaultColor = DEFAULT_COLOR
            progressColor = ACTIVE_COLOR
            val bgBack = makeDrawableBackg(isFirst, isLast) as? GradientDrawable
            bgBack?.setColor(resources.getColor(if (current)MID_COLOR else DEFAULT_COLOR))
            val progressBack = makeDrawableBackg(isFirst, isLast) as? GradientDrawable
            progressBack?.setColor(resources.getColor(ACTIVE_COLOR))
            // makeDrawableBackg always builds a GradientDrawable, so the cast and the !! succeed.
            setProgressDrawable(progressBack!!)
            background = bgBack
            setProgress(progress.second, progress.first)
        }


    }

    /**
     * @param i - индекс элемента
     * @param max - индекс последнего элемента
     */
    private fun makeProgressItem2(progress: Pair<Int, Int>, current: Boolean, i: Int, max: Int): View {

        val isFirst: Boolean = i <= 0
        val isLast: Boolean = i >= max

        return PlanProgressItemView(context).apply {
            layoutParams = LinearLayoutCompat.LayoutParams(0, progressHeight, 1.0f).apply {
                marginStart = if(isFirst)0 else resources.getDimensionPixelSize(DEFAULT_SIDE_MARGIN)
                marginEnd = if(!isLast)resources.getDimensionPixelSize(DEFAULT_SIDE_MARGIN)else 0
            }
            progressColor = ACTIVE_COLOR
            // A fresh drawable per segment lets each one take its own colour, because setColor
            // changes that drawable instance.
            val bgBack = makeDrawableBackg(isFirst, isLast) as? GradientDrawable
            bgBack?.setColor(resources.getColor(if(current)MID_COLOR else DEFAULT_COLOR))
            background = bgBack
        }
    }

    private fun makeDrawableBackg(first: Boolean, last: Boolean): Drawable {
        val bgBack = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // Eight values, as x/y pairs for top-left, top-right, bottom-right and bottom-left.
            // The radius equals the bar height on the outer ends only.
            cornerRadii = floatArrayOf(
                    if(first)progressHeight.toFloat()else 0f, if(first)progressHeight.toFloat()else 0f,//top left
                    if(last)progressHeight.toFloat()else 0f, if(last)progressHeight.toFloat()else 0f,//top right
                    if(last)progressHeight.toFloat()else 0f, if(last)progressHeight.toFloat()else 0f,//bottom right
                    if(first)progressHeight.toFloat()else 0f, if(first)progressHeight.toFloat()else 0f//bottom left
            )
        }
        return bgBack
    }

    companion object {

        /**
         * Colour resource ids, resolved with resources.getColor when a segment is built.
         */
        @ColorRes
        const val ACTIVE_COLOR: Int = R.color.violet_d4
        @ColorRes
        const val DEFAULT_COLOR: Int = R.color.light_violet_f2
        @ColorRes
        const val MID_COLOR: Int = R.color.light_violet_ec
        @DimenRes
        const val SIMPLE_CORNER_RADIUS: Int = R.dimen.size_1
        @DimenRes
        const val DEFAULT_PROGRESS_HEIGHT = R.dimen.size_25
        /**
         * First child index visited by the progress loop in setData.
         */
        const val START_INDEX = 0
        const val DEFAULT_SIDE_MARGIN = R.dimen.size_1
    }


}

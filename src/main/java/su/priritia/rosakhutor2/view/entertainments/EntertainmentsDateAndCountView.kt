/*
 * Builds the header text for a list: a count, a pluralized noun and, when a complete date period
 * is present, one date or a date range. setData fills a StringBuilder through the private helper
 * and writes the result into the title view of the inflated header layout. The helper formats
 * dates with the shared dd.MM.yyyy formatter, and Utils.Texts chooses today/tomorrow wording.
 */
package su.priritia.rosakhutor2.view.entertainments

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import java.text.SimpleDateFormat
import java.util.Locale
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.adapter.model.DateAndCounterHeader
import su.priritia.rosakhutor2.databinding.ViewMapObjectsListHeaderBinding
import su.priritia.rosakhutor2.helpers.utils.DateTimeUtils
import su.priritia.rosakhutor2.helpers.utils.Utils
import su.priritia.rosakhutor2.view.CustomListItemView

@SuppressLint("ViewConstructor")
class EntertainmentsDateAndCountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CustomListItemView<ViewMapObjectsListHeaderBinding, DateAndCounterHeader>(context, attrs, defStyleAttr) {

    /**
     * Created once per view and reused for both ends of the period on every setData call.
     */
    private val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    init{
        setMatchWrap()
    }

    override fun getLayoutRes(): Int {
        return R.layout.view_map_objects_list_header
    }

    override fun setData(model: DateAndCounterHeader) {
        val stringBuilder = StringBuilder()
        fillTitleFromDateAndCounterHeader(model, stringBuilder)
        binding.tvTtile.text = stringBuilder.toString()
    }


    private fun fillTitleFromDateAndCounterHeader(dateAndCounterHeader: DateAndCounterHeader,
                                                  stringBuilder: StringBuilder) {
        // The platform plural rules pick the noun form for the same count, e.g. count 3 gives "3 "
        // followed by the locale's plural string for 3.
        stringBuilder.append(dateAndCounterHeader.count.toString()).append(" ").append(resources.getQuantityText(dateAndCounterHeader.titlePluralsResId, dateAndCounterHeader.count))
        val datePeriod = dateAndCounterHeader.datePeriod
        // The date part is added only when the period and both of its calendars are non-null, so
        // the title may stay just the count and noun.
        if (datePeriod!= null &&
                datePeriod.startDateCalendar != null && datePeriod.endDateCalendar != null) {
            stringBuilder.append(", ")
            stringBuilder.append(Utils.Texts.getCustomTodayAndTomorrowDateTitle(context, simpleDateFormat, datePeriod.startDateCalendar!!.timeInMillis, true))
            // A period that starts and ends on the same calendar date shows one date. Otherwise
            // both ends are joined, giving "count noun, start - end".
            if (!DateTimeUtils.areCalendarDateEquals(datePeriod.startDateCalendar, datePeriod.endDateCalendar)) {
                stringBuilder.append(" - ")
                stringBuilder.append(Utils.Texts.getCustomTodayAndTomorrowDateTitle(context, simpleDateFormat, datePeriod.endDateCalendar!!.timeInMillis, true))
            }
        }
    }
}

/*
 * Fills a detail panel for one loyalty credit operation and, if present, the resort object it
 * belongs to. setData first writes the date, description and main line from the CreditOperation,
 * then shows or hides the image and title from the resort object. The status decoded from
 * moderationStatus decides both the description and whether the main line shows a red decline
 * label or the score amount. The image placeholder comes from an optional injected
 * ImagePlaceholderBehavior, and the caller wires the close button through setCloseClickListener.
 */
package su.priritia.rosakhutor2.view.loyalty

import android.content.Context
import android.util.AttributeSet
import android.view.View

import java.text.SimpleDateFormat
import java.util.Locale

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewLoyaltyCreditOperationInfoBinding
import su.priritia.rosakhutor2.hardcode.HardcodeUtils
import su.priritia.rosakhutor2.helpers.utils.DateTimeUtils
import su.priritia.rosakhutor2.helpers.utils.ImageUtils
import su.priritia.rosakhutor2.model.loyalty.CreditOperationStatus
import su.priritia.rosakhutor2.model.loyalty.CreditOperationWithResortObject
import su.priritia.rosakhutor2.network.model.ResortObject
import su.priritia.rosakhutor2.network.model.loyalty.CreditOperation
import su.priritia.rosakhutor2.uibehaviors.common.ImagePlaceholderBehavior
import su.priritia.rosakhutor2.uibehaviors.loyalty.operations.MainSetOperationDateBehavior
import su.priritia.rosakhutor2.uibehaviors.loyalty.operations.MainSetScoresBehavior
import su.priritia.rosakhutor2.uibehaviors.loyalty.operations.SetOperationDateBehavior
import su.priritia.rosakhutor2.uibehaviors.loyalty.operations.SetScoresBehavior
import su.priritia.rosakhutor2.view.CustomDataView

class LoyaltyCreditOperationInfoView
@JvmOverloads
constructor(context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0) :
        CustomDataView<ViewLoyaltyCreditOperationInfoBinding,
            CreditOperationWithResortObject>(context,
                                             attrs,
                                             defStyleAttr),
        ImagePlaceholderBehavior<ResortObject> {

    // Pattern for parsing freezedUntil in getFrozenTitle; it must match the year-month-day text
    // the operation carries, or the conversion cannot read it.
    private val inputDateFormat = SimpleDateFormat("yyyy-MM-dd",
                                                   Locale.getDefault())
    // Pattern for the day.month.year text put into the frozen note.
    private val showDateFormat = SimpleDateFormat("dd.MM.yyyy",
                                                  Locale.getDefault())

    private val setOperationDateBehavior: SetOperationDateBehavior = MainSetOperationDateBehavior()

    private val setScoresBehavior: SetScoresBehavior = MainSetScoresBehavior()

    // Stays null until setImagePlaceholderBehavior is called; while null, getPlaceholderForItem
    // returns 0.
    private var imagePlaceholderBehavior: ImagePlaceholderBehavior<ResortObject>? = null

    init {
        setMatchWrap()
    }


    // Operation fields are written before the resort object part, and the two steps touch
    // different views, so a null resortObject still leaves the date, description and main line
    // filled.
    override fun setData(model: CreditOperationWithResortObject) {
        val creditOperation = model.creditOperation
        setOperationInfo(creditOperation)
        setResortObject(model.resortObject)
    }


    // With a null resort object the image is hidden and the name cleared, so a title from an
    // earlier setData call does not stay on screen.
    private fun setResortObject(resortObject: ResortObject?) {
        if (resortObject != null) {
            binding.ivImage.visibility = View.VISIBLE
            // The placeholder is resolved through this view's own getPlaceholderForItem, so it
            // depends on the injected behavior and is 0 without one.
            ImageUtils.loadRoundImage(resortObject.image,
                                      binding.ivImage,
                                      getPlaceholderForItem(resortObject))
            binding.tvName.text = resortObject.title
        } else {
            binding.ivImage.visibility = View.GONE
            binding.tvName.text = null
        }
    }


    private fun setOperationInfo(creditOperation: CreditOperation) {
        setOperationDateBehavior.setOperationDate(binding.tvDate,
                                                  creditOperation.ats)

        val status = CreditOperationStatus.fromStatus(creditOperation.moderationStatus)

        binding.tvDescription.text = getDescriptionText(creditOperation,
                                                        status)

        // Both branches set the text color, so rebinding an accepted operation after a declined
        // one turns the red back to black.
        if (status == CreditOperationStatus.DECLINE) {
            binding.tvMainInfo.setTextColor(resources.getColor(R.color.red_ff))
            binding.tvMainInfo.text = resources.getString(R.string.operation_status_decline)
        } else {
            binding.tvMainInfo.setTextColor(resources.getColor(R.color.black))
            // Amount and direction go to the scores behavior, which formats the text into
            // tvMainInfo.
            setScoresBehavior.setScores(binding.tvMainInfo,
                                        creditOperation.amount,
                                        creditOperation.direction)
        }
    }

    // Cases are checked in order: decline, then processing, then frozen, then the plain reason. A
    // frozen operation that is still processing therefore shows the processing text, not the
    // frozen note.
    private fun getDescriptionText(model: CreditOperation,
                                   status: CreditOperationStatus): String {
        return when {
            status == CreditOperationStatus.DECLINE ->
                resources.getString(HardcodeUtils.CreditOperations
                                            .getDeclineOperationTitle(model.internalModerationStatus))
            status == CreditOperationStatus.PROCESSING ->
                resources.getString(R.string.operation_status_processing)
            model.isFrozen -> getFrozenTitle(model)
            else -> model.reason
        }
    }

    // A non-empty freezedUntil is reformatted from inputDateFormat to showDateFormat and inserted
    // into the dated note; a null or empty value gives the note without a date.
    private fun getFrozenTitle(model: CreditOperation): String {
        return if (model.freezedUntil.isNullOrEmpty().not()) {
            val frozenUntilDate = DateTimeUtils.getDateInNewFormat(model.freezedUntil!!,
                                                                    inputDateFormat,
                                                                    showDateFormat)

            resources.getString(R.string.operation_status_frozen_note_with_date,
                                frozenUntilDate)
        } else {
            resources.getString(R.string.operation_status_frozen_note)
        }
    }


    // The panel does not close itself; the caller decides what the close button does.
    fun setCloseClickListener(onClickListener: View.OnClickListener) {
        binding.btClose.setOnClickListener(onClickListener)
    }

    override fun getLayoutRes(): Int {
        return R.layout.view_loyalty_credit_operation_info
    }


    override fun getPlaceholderForItem(item: ResortObject?): Int {
        // Delegates to the injected behavior; 0 is returned when none is set.
        return imagePlaceholderBehavior?.getPlaceholderForItem(item) ?: 0
    }

    // Accepts null, which brings the placeholder back to 0.
    fun setImagePlaceholderBehavior(imagePlaceholderBehavior: ImagePlaceholderBehavior<ResortObject>?) {
        this.imagePlaceholderBehavior = imagePlaceholderBehavior
    }
}

/*
 * Binds one row of a loyalty credit operation list. setData writes the date and score, then the
 * status label and score color, and finally either the resort image and title or, when there is no
 * resort object, the operation's reason in the name slot. The status text and score color come
 * from two companion functions that take plain values, so they can be called without a view. The
 * image placeholder is delegated to an optional injected ImagePlaceholderBehavior.
 */
package su.priritia.rosakhutor2.view.loyalty

import android.content.Context
import android.support.annotation.ColorRes
import android.support.annotation.StringRes
import android.util.AttributeSet
import android.view.View

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewLoyaltyCreditOperationBinding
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
import su.priritia.rosakhutor2.view.CustomListItemView

class LoyaltyCreditOperationView
@JvmOverloads
constructor(context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0) : CustomListItemView<ViewLoyaltyCreditOperationBinding,
        CreditOperationWithResortObject>(context,
                                         attrs,
                                         defStyleAttr),
        ImagePlaceholderBehavior<ResortObject> {

    private val setOperationDateBehavior: SetOperationDateBehavior = MainSetOperationDateBehavior()

    private val setScoresBehavior: SetScoresBehavior = MainSetScoresBehavior()

    // While null, getPlaceholderForItem returns 0 and images load with that value as placeholder.
    private var imagePlaceholderBehavior: ImagePlaceholderBehavior<ResortObject>? = null

    init {
        setMatchWrap()
    }

    override fun setData(model: CreditOperationWithResortObject) {
        val creditOperation = model.creditOperation
        setOperationInfo(creditOperation)
        // Without a resort object the image group is hidden and the name slot shows the
        // operation's reason in place of a title.
        if (model.resortObject == null) {
            binding.vgImage.visibility = View.GONE
            binding.tvName.text = model.creditOperation.reason
        } else {
            binding.vgImage.visibility = View.VISIBLE
            setResortObjectInfo(model.resortObject!!)
        }
    }

    private fun setOperationInfo(operation: CreditOperation) {
        setOperationDateBehavior.setOperationDate(binding.tvDate,
                                                  operation.ats)
        // The scores text is written here; its color is set afterwards in setStatus from the
        // status and the frozen flag.
        setScoresBehavior.setScores(binding.tvScores,
                                    operation.amount,
                                    operation.direction)
        val status = CreditOperationStatus.fromStatus(operation.moderationStatus)
        setStatus(status,
                  operation.freezed,
                  operation.direction)
    }

    private fun setResortObjectInfo(resortObject: ResortObject) {
        ImageUtils.loadRoundImage(resortObject.image,
                                  binding.ivImage,
                                  getPlaceholderForItem(resortObject))
        binding.tvName.text = resortObject.title
    }

    // freezed is nullable; both companion functions treat null the same as false.
    private fun setStatus(operationStatus: CreditOperationStatus,
                          freezed: Boolean?,
                          direction: Int) {
        binding.tvStatus.setText(getTextForOperationStatus(operationStatus,
                                                           freezed,
                                                           direction))

        // The companion returns a color resource id, which is resolved to a color here before it
        // is applied.
        binding.tvScores.setTextColor(resources.getColor(getScoresColorForOperationStatus(operationStatus,
                                                                                          freezed)))
    }

    override fun getLayoutRes(): Int {
        return R.layout.view_loyalty_credit_operation
    }

    override fun getPlaceholderForItem(item: ResortObject?): Int {
        return imagePlaceholderBehavior?.getPlaceholderForItem(item) ?: 0
    }

    fun setImagePlaceholderBehavior(imagePlaceholderBehavior: ImagePlaceholderBehavior<ResortObject>) {
        this.imagePlaceholderBehavior = imagePlaceholderBehavior
    }

    companion object {

        /**
         * Maps the status, frozen flag and direction to a label resource. For example, SUCCESS
         * with freezed true gives the frozen label whatever the direction. SUCCESS with freezed
         * null or false and direction 1 gives the success label, and any other direction, such as
         * 0 or -1, gives the spent label. PROCESSING and DECLINE ignore both freezed and
         * direction. The when has no else, so it lists every status value.
         */
        @StringRes
        fun getTextForOperationStatus(operationStatus: CreditOperationStatus,
                                      freezed: Boolean?,
                                      direction: Int): Int {
            return when (operationStatus) {
                CreditOperationStatus.PROCESSING -> R.string.operation_status_processing
                CreditOperationStatus.DECLINE -> R.string.operation_status_decline
                CreditOperationStatus.SUCCESS -> {
                    if (freezed != null && freezed == true) R.string.operation_status_frozen
                    else {
                        if (direction == 1) R.string.operation_status_success
                        else R.string.operation_status_success_spent
                    }
                }
            }
        }

        /**
         * Color resource for the score: main_text for processing and for frozen successes, red_ff
         * for declines, and black for successes that are not frozen. A null freezed counts as not
         * frozen, as in getTextForOperationStatus.
         */
        @ColorRes
        fun getScoresColorForOperationStatus(operationStatus: CreditOperationStatus,
                                             freezed: Boolean?): Int {
            return when (operationStatus) {
                CreditOperationStatus.PROCESSING -> R.color.main_text
                CreditOperationStatus.DECLINE -> R.color.red_ff
                CreditOperationStatus.SUCCESS -> {
                    if (freezed != null && freezed == true) R.color.main_text
                    else R.color.black
                }
            }
        }
    }
}

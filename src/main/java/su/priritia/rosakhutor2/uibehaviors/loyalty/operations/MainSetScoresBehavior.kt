/*
 * Writes a signed points amount followed by its plural noun.
 */
package su.priritia.rosakhutor2.uibehaviors.loyalty.operations

import android.widget.TextView
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.helpers.utils.Utils

class MainSetScoresBehavior : SetScoresBehavior {
    override fun setScores(tvScores: TextView, amount: Double, direction: Int) {
        // Plural form uses the truncated value, e.g. 2.7 picks the form for 2.
        val amountInt = amount.toInt()
        val builder = StringBuilder()
        // Zero gets no sign; direction 1 gives "+", any other value "-".
        if (amount != 0.0) {
            builder.append(if (direction == 1) "+" else "-")
        }
        builder.append(Utils.Content.getStringFromDouble(amount))
                .append(" ")
                .append(tvScores.resources.getQuantityString(R.plurals.of_scores_count, amountInt))
        tvScores.text = builder.toString()
    }
}

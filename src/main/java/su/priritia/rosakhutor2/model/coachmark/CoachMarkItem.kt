/*
 * One coach mark: its sort position, target view, optional texts and padding.
 */
package su.priritia.rosakhutor2.model.coachmark

import android.view.View

class CoachMarkItem @JvmOverloads constructor(
    val position: Int,
    @Transient
    val view: View,
    val title: String?,
    val description: String?,
    val padding: Int = 0
)

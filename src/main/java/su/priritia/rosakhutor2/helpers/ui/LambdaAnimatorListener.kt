/*
 * Adapts Animator.AnimatorListener to four replaceable lambdas, one per event, each defaulting to
 * a no-op; the Animator argument is never passed on.
 */
package su.priritia.rosakhutor2.helpers.ui

import android.animation.Animator

class LambdaAnimatorListener(
	var repeat: () -> Unit = {},
	var cancel: () -> Unit = {},
	var start: () -> Unit = {},
	var end: () -> Unit = {}
) : Animator.AnimatorListener {
	override fun onAnimationRepeat(animation: Animator?) = repeat.invoke()

	override fun onAnimationEnd(animation: Animator?) = end.invoke()

	override fun onAnimationCancel(animation: Animator?) = cancel.invoke()

	override fun onAnimationStart(animation: Animator?) = start.invoke()
}

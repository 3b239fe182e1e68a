/*
 * Adapts Transition.TransitionListener to five nullable lambda properties, one per transition
 * event, which callers assign after construction.
 */
package su.priritia.rosakhutor2.helpers.ui

import android.support.transition.Transition

class LambdaTransitionListener : Transition.TransitionListener {
	var end: ((Transition) -> Unit)? = null
	var resume: ((Transition) -> Unit)? = null
	var pause: ((Transition) -> Unit)? = null
	var cancel: ((Transition) -> Unit)? = null
	var start: ((Transition) -> Unit)? = null

	/**
	 * A null handler falls back to Unit through the elvis operator, so unset events are ignored
	 * and each override still returns Unit.
	 */
	override fun onTransitionEnd(transition: Transition) = end?.invoke(transition) ?: Unit
	override fun onTransitionResume(transition: Transition) = resume?.invoke(transition) ?: Unit
	override fun onTransitionPause(transition: Transition) = pause?.invoke(transition) ?: Unit
	override fun onTransitionCancel(transition: Transition) = cancel?.invoke(transition) ?: Unit
	override fun onTransitionStart(transition: Transition) = start?.invoke(transition) ?: Unit
}

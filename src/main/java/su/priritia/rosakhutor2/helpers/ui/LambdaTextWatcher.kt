/*
 * Adapts TextWatcher to lambdas: after is required, while before and onText default to no-ops and
 * are set only through the secondary constructors. Each callback receives just the text, dropping
 * the start, count and length arguments.
 */
package su.priritia.rosakhutor2.helpers.ui

import android.text.Editable
import android.text.TextWatcher

open class LambdaTextWatcher(
	var after: (Editable) -> Unit
) : TextWatcher {
	private var before: (CharSequence) -> Unit = {}
	private var onText: (CharSequence) -> Unit = {}

	constructor(
		after: (Editable) -> Unit,
		before: (CharSequence) -> Unit,
		onText: (CharSequence) -> Unit
	) : this(after) {
		this.before = before
		this.onText = onText
	}

	constructor(
		after: (Editable) -> Unit,
		onText: (CharSequence) -> Unit
	) : this(after) {
		this.onText = onText
	}

	override fun afterTextChanged(s: Editable) = after(s)

	override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = before(s)

	override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = onText(s)
}

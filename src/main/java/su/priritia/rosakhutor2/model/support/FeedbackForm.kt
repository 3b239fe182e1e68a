/*
 * Holds feedback being composed: a chosen type that falls back to a default, attached photo files
 * and the text.
 */
package su.priritia.rosakhutor2.model.support

import java.io.File

import su.priritia.rosakhutor2.model.IIdTitle

class FeedbackForm {

    var defaultVariant: IIdTitle? = null

    var type: IIdTitle? = null
        set(value) {
            field = value
            if (value?.modelId == 4) {
                clearAllExceptFirst()
            }
        }

    val photos: MutableList<File> = mutableListOf()
    var text: String = ""

    fun getSelectedTypeOrDefault(): IIdTitle? =
        type ?: defaultVariant

    /**
     * True only when text contains a non-whitespace character.
     */
    fun isTextEntered(): Boolean =
        text.isNotBlank() && text.isNotEmpty()

    private fun clearAllExceptFirst() {
        photos.getOrNull(0)?.let { first ->
            photos.clear()
            photos.add(first)
        } ?: photos.clear()
    }

    fun clear() {
        text = ""
        type = null
        photos.clear()
    }

}

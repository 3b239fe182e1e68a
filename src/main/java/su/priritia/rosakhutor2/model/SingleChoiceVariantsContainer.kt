/*
 * Holds a list of variants and the index of the single checked one, where -1 means nothing is
 * checked. Replacing the list either checks a given position or resets the index to 0 or -1,
 * depending on isWithDefaultVariant.
 */
package su.priritia.rosakhutor2.model

open class SingleChoiceVariantsContainer<T>(
        val isWithDefaultVariant: Boolean = false
) {

    //region Fields

    var variants: List<T> = ArrayList()
    /**
     * -1 is shared by "nothing checked" and checkAll(), so readers cannot tell the two apart.
     */
    var checkedVariant = 0

    //endregion

    //region Constructor

    init {
        resetCheckedVariant()
    }

    //endregion

    //region Public methods

    val checked: T? get() {
        // Guards both -1 and a stale index left after the list shrank, returning null instead of
        // throwing.
        return if (checkedVariant >= 0 && checkedVariant < variants.size) {
            variants[checkedVariant]
        } else {
            null
        }
    }

    fun setChecked(position: Int) {
        // Only the upper bound is checked: for a list of 3, position 5 keeps the old index, while
        // -1 is accepted.
        if (position < variants.size) {
            checkedVariant = position
        }
    }

    fun setChecked(variant: T?) {
        checkedVariant = if (variant == null) {
            -1
        } else {
            // A variant not in the list gives -1 from indexOf, so nothing ends up checked.
            variants.indexOf(variant)
        }
    }

    fun checkAll() {
        checkedVariant = -1
    }

    fun setData(data: List<T>, checkedPosition: Int) {
        variants = data
        // If checkedPosition is too large, the index from before the new list is kept.
        setChecked(checkedPosition)
    }

    fun setData(data: List<T>) {
        variants = data
        resetCheckedVariant()
    }

    fun resetCheckedVariant() {
        checkedVariant = if (isWithDefaultVariant) {
            0
        } else {
            -1
        }
    }

    fun size(): Int = variants.size

    fun isEmpty(): Boolean = variants.size == 0

    //endregion
}

package su.priritia.rosakhutor2.helpers.extensions

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegate where each read returns the stored value once and then resets it to defaultValue.
 */
class GetAndSetDefault<T : Any>(initValue: T, private val defaultValue: T) : ReadWriteProperty<Any?, T> {

    private var backingField: T = initValue

    // Each read returns the stored value and resets it to the default
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val field = backingField
        // A second read without an intervening set yields defaultValue.
        backingField = defaultValue
        return field
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        backingField = value
    }
}

/*
 * Wraps a Bundle and reads or writes one boolean and one Serializable under fixed keys. Because
 * the keys are fixed, a bundle holds at most one of each, and a second write replaces the first.
 */
package su.priritia.rosakhutor2.helpers

import android.os.Bundle
import java.io.Serializable

/**
 * Writes and reads fragment/intent arguments under fixed keys: ArgsBuilder.create(bundle).bool() / .bool(x).bundle().
 */
class ArgsBuilder private constructor(private val args: Bundle) {

    /**
     * Returns this for chaining, for example create().bool(true).bundle().
     */
    fun bool(value: Boolean): ArgsBuilder {
        args.putBoolean(KEY_BOOL, value)
        return this
    }

    /** False when the key is missing. */
    fun bool(): Boolean = args.getBoolean(KEY_BOOL, false)

    /**
     * Null when the key is missing. A value of a different type under the key causes a
     * ClassCastException.
     */
    fun serializable(): Serializable? = args.getSerializable(KEY_SERIALIZABLE)

    /**
     * Returns the wrapped instance itself, including any entries it had before create.
     */
    fun bundle(): Bundle = args

    companion object {
        const val KEY_BOOL = "args_builder_bool"
        const val KEY_SERIALIZABLE = "args_builder_serializable"

        /** Wraps b (the same instance, so writes go into it) or a new Bundle when b is null. */
        @JvmStatic
        @JvmOverloads
        fun create(b: Bundle? = null): ArgsBuilder = ArgsBuilder(b ?: Bundle())
    }
}

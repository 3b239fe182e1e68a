/*
 * Implements DataContainer over one private SharedPreferences file, with each typed getter and
 * setter delegating to it. Getters called without a default fall back to 0, false or null.
 */
package su.priritia.rosakhutor2.helpers.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import su.priritia.rosakhutor2.Consts
import su.priritia.rosakhutor2.util.DataContainer

class PreferencesHelper(context: Context) : DataContainer {
    private val settings: SharedPreferences

    override fun getInt(key: String) = getInt(key, 0)

    override fun getInt(key: String, defValue: Int) = settings.getInt(key, defValue)

    override fun putInt(key: String, value: Int) {
        // The androidx edit block uses apply by default, so a read right after this sees the new
        // value in memory while the disk write may still be pending.
        settings.edit {
            putInt(key, value)
        }
    }

    override fun getLong(key: String) = getLong(key, 0)

    override fun getLong(key: String, defValue: Long) = settings.getLong(key, defValue)

    override fun putLong(key: String, value: Long) {
        settings.edit() {
            putLong(key, value)
        }
    }

    override fun getBoolean(key: String) =
            settings.getBoolean(key, false)

    override fun putBoolean(key: String, value: Boolean) {
        settings.edit {
            putBoolean(key, value)
        }
    }

    override fun getString(key: String) = getString(key, null)

    override fun getString(key: String, defaultValue: String?) = settings.getString(key, defaultValue)

    override fun putString(key: String, value: String?) {
        settings.edit {
            putString(key, value)
        }
    }

    /**
     * The file name carries Consts.cacheVersion, so version 3 gives roza_hutor_preferences_3;
     * changing the version switches to a fresh file, and old values are no longer read.
     */
    val appPreferences get() = "${PreferencesConstants.APP_PREFERENCES}_${Consts.cacheVersion}"

    /**
     * appPreferences is a getter rather than a stored field, so it can be read here before
     * settings is assigned.
     */
    init {
        this.settings = context.getSharedPreferences(appPreferences, Context.MODE_PRIVATE)
    }
}

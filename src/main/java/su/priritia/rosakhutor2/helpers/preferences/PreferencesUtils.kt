/*
 * Groups small persistence helpers over a DataContainer into nested objects: resend-code cooldown
 * timestamps, session and refresh tokens with a device id, language and season settings, search
 * history and one-shot UI flags, rate-app prompt counters, and per-user loyalty flags. Each method
 * receives the DataContainer and reads or writes it directly, so the objects hold only constants
 * and no state of their own. Tokens, search-history lists and story view maps are stored as Gson
 * JSON strings and parsed back on read. @JvmStatic lets Java callers invoke the methods as plain
 * static methods.
 */
package su.priritia.rosakhutor2.helpers.preferences

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.UUID
import su.priritia.rosakhutor2.helpers.extensions.tag
import su.priritia.rosakhutor2.model.coachmark.CoachMarkData
import su.priritia.rosakhutor2.network.model.profile.UserToken
import su.priritia.rosakhutor2.util.DataContainer

object PreferencesUtils {

    object ResendCode {

        object Sms {

            private val PREF_RESEND_CODE_TIME = "PREF_RESEND_CODE_TIME"
            /**
             * Cooldown in milliseconds: 3 * 60 * 1000 = 180000, i.e. three minutes.
             */
            private val RESEND_CODE_TIMEOUT = 3 * 60 * 1000

            @JvmStatic
            fun saveResendCodeTimestamp(dataContainer: DataContainer) {
                dataContainer.putLong(PREF_RESEND_CODE_TIME, System.currentTimeMillis())
            }

            /**
             * True once the cooldown has passed since the stored timestamp; e.g. saved at
             * 1,000,000 ms, this turns true when the clock reaches 1,180,000. With a stored 0 it
             * is true for any real clock value.
             */
            @JvmStatic
            fun canResendCode(dataContainer: DataContainer): Boolean {
                return dataContainer.getLong(PREF_RESEND_CODE_TIME) + RESEND_CODE_TIMEOUT <= System.currentTimeMillis()
            }

            @JvmStatic
            fun getLastResendTime(dataContainer: DataContainer): Long {
                return dataContainer.getLong(PREF_RESEND_CODE_TIME)
            }

            /**
             * Writes 0 rather than removing the key, which makes canResendCode true right away.
             */
            @JvmStatic
            fun clear(dataContainer: DataContainer) {
                dataContainer.putLong(PREF_RESEND_CODE_TIME, 0)
            }
        }

        object Mail {

            /**
             * This key string differs from the one in Sms, so the mail and SMS cooldowns run
             * independently.
             */
            private val PREF_RESEND_SMS_CODE_TIME = "PREF_RESEND_SMS_CODE_TIME"
            private val RESEND_CODE_TIMEOUT = 3 * 60 * 1000

            @JvmStatic
            fun saveResendCodeTimestamp(dataContainer: DataContainer) {
                dataContainer.putLong(PREF_RESEND_SMS_CODE_TIME, System.currentTimeMillis())
            }

            @JvmStatic
            fun canResendCode(dataContainer: DataContainer): Boolean {
                return dataContainer.getLong(PREF_RESEND_SMS_CODE_TIME) + RESEND_CODE_TIMEOUT <= System.currentTimeMillis()
            }

            @JvmStatic
            fun getLastResendTime(dataContainer: DataContainer): Long {
                return dataContainer.getLong(PREF_RESEND_SMS_CODE_TIME)
            }

            @JvmStatic
            fun clear(dataContainer: DataContainer) {
                dataContainer.putLong(PREF_RESEND_SMS_CODE_TIME, 0)
            }
        }

        /**
         * Resets both cooldowns, so codes can be resent at once on either channel.
         */
        @JvmStatic
        fun clear(dataContainer: DataContainer) {
            Mail.clear(dataContainer)
            Sms.clear(dataContainer)
        }
    }

    object Network {

        private val KEY_DEVICE_ID = "device_id"

        private val PREF_SESSION_TOKEN = "session_token"
        private val PREF_REFRESH_TOKEN = "refresh_token"

        @JvmStatic
        fun getSessionToken(dataContainer: DataContainer): UserToken? {
            return getToken(dataContainer, PREF_SESSION_TOKEN)
        }

        @JvmStatic
        fun setSessionToken(dataContainer: DataContainer, userToken: UserToken?) {
            saveToken(dataContainer, PREF_SESSION_TOKEN, userToken)
        }

        @JvmStatic
        fun getRefreshToken(dataContainer: DataContainer): UserToken? {
            return getToken(dataContainer, PREF_REFRESH_TOKEN)
        }

        @JvmStatic
        fun setRefreshToken(dataContainer: DataContainer, userToken: UserToken?) {
            saveToken(dataContainer, PREF_REFRESH_TOKEN, userToken)
        }

        /**
         * Returns a stable per-install id: when getString yields null, a random UUID is generated,
         * stored and returned, and later calls read that stored value.
         */
        @JvmStatic
        fun getDeviceId(dataContainer: DataContainer): String {
            var deviceId = dataContainer.getString(KEY_DEVICE_ID)
            // A random id is generated and stored on first access
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString()
                dataContainer.putString(KEY_DEVICE_ID, deviceId)
            }
            return deviceId
        }

        /**
         * Both tokens are saved as null; Gson serialises null as the text "null", which getToken
         * parses back to null.
         */
        @JvmStatic
        fun clearTokens(dataContainer: DataContainer) {
            setSessionToken(dataContainer, null)
            setRefreshToken(dataContainer, null)
        }

        @JvmStatic
        private fun saveToken(dataContainer: DataContainer, prefName: String, userToken: UserToken?) {
            dataContainer.putString(prefName, Gson().toJson(userToken))
        }

        /**
         * Returns null when nothing is stored, when the text is too short to be a JSON object, or
         * when parsing fails.
         */
        private fun getToken(dataContainer: DataContainer, prefName: String): UserToken? {
            val data = dataContainer.getString(prefName)
            var userToken: UserToken? = null

            // The trim drops spaces and control characters; anything under 3 characters is skipped
            // without trying to parse it.
            if (data != null && data.trim { it <= ' ' }.length >= 3) {
                try {
                    userToken = Gson().fromJson(data, UserToken::class.java)
                } catch (e: Exception) {
                    // A parse failure is only logged as a warning, and the method returns null
                    // instead of throwing.
                    Log.w(this.tag(), e.message)
                }

            }
            return userToken
        }
    }

    object MainSettings {
        private val PREF_LANGUAGE = "language"
        private val PREF_SEASON = "season"

        /**
         * Language is stored as an int: 0 counts as Russian, any other value as English.
         */
        private val LANGUAGE_RUS: Byte = 0

        /**
         * Season is stored as an int: 0 counts as winter, any other value as summer.
         */
        private val WINTER: Byte = 0

        @JvmStatic
        fun getLanguageTitle(dataContainer: DataContainer): String {
            val languageValue = dataContainer.getInt(PREF_LANGUAGE)

            return if (languageValue == LANGUAGE_RUS.toInt()) "ru" else "en"
        }

        @JvmStatic
        fun isCurrentLanguageRu(dataContainer: DataContainer): Boolean {
            return dataContainer.getInt(PREF_LANGUAGE) == LANGUAGE_RUS.toInt()
        }

        @JvmStatic
        fun setLanguage(dataContainer: DataContainer, languageValue: Int) {
            dataContainer.putInt(PREF_LANGUAGE, languageValue)
        }

        @JvmStatic
        fun getSeasonTitle(dataContainer: DataContainer): String {
            val seasonValue = dataContainer.getInt(PREF_SEASON)

            return if (seasonValue == WINTER.toInt()) "winter" else "summer"
        }

        @JvmStatic
        fun isCurrentSeasonWinter(dataContainer: DataContainer): Boolean {
            return dataContainer.getInt(PREF_SEASON) == WINTER.toInt()
        }

        @JvmStatic
        fun setSeason(dataContainer: DataContainer, seasonValue: Int) {
            dataContainer.putInt(PREF_SEASON, seasonValue)
        }
    }

    object Content {
        private val PREF_FIRST_START = "FIRST_START"
        private val PREF_FIRST_TIME_QR_CODE = "FIRST_TIME_QR"
        private val PREF_FIRST_TIME_SELF_CHARGING = "FIRST_TIME_SELF_CHARGING"
        private val PREF_NOTIFICATION_CHANNEL_CREATED = "notification_channel_created"

        private val PREF_STORY_VIEWED_STATES = "STORY_VIEWED_STATES"

        @JvmStatic
        fun getSearchHistory(pref: DataContainer, key: String): MutableList<String> {
            val result = ArrayList<String>()

            val data = pref.getString(key)
            if (data != null && data.length != 0) {

                try {
                    val savedContents = Gson().fromJson<List<String>>(data, object : TypeToken<List<String>>() {

                    }.type)

                    result.addAll(savedContents)
                } catch (e: Exception) {
                    // A malformed entry is printed and ignored, so the caller sees an empty
                    // history.
                    e.printStackTrace()
                }

            }
            return result
        }

        @JvmStatic
        fun addItemToSearchHistory(pref: DataContainer, key: String, text: String?) {
            // Null, empty or whitespace-only text leaves the history unchanged.
            if (text == null || text.trim().length == 0) return

            val contents = getSearchHistory(pref, key)
            val uniqueKeys = HashSet<String>()
            val newContentList = ArrayList<String>()

            newContentList.add(text.trim())
            uniqueKeys.add(text.trim())

            // The set starts with the new text, so an older copy of it is skipped and the earlier
            // order of the remaining items is kept.
            for (item in contents) {
                if (!uniqueKeys.contains(item)) {
                    newContentList.add(item)
                    uniqueKeys.add(item)
                }
            }

            saveSearchHistory(pref, key, newContentList)
        }

        @JvmStatic
        fun removeItemFromSearchHistory(pref: DataContainer, key: String, item: String) {
            val savedContents = getSearchHistory(pref, key)
            val updatedSearchHistory = ArrayList<String>()

            for (savedQuery in savedContents) {
                if (!savedQuery.equals(item)) {
                    updatedSearchHistory.add(savedQuery)
                }
            }

            saveSearchHistory(pref, key, updatedSearchHistory)
        }

        @JvmStatic
        private fun saveSearchHistory(pref: DataContainer, key: String, searchHistory: List<String>) {
            // An empty list is stored as null rather than "[]", and getSearchHistory reads that
            // back as an empty list.
            if (searchHistory.size == 0) {
                pref.putString(key, null)
                return
            }

            val data = Gson().toJson(searchHistory)
            pref.putString(key, data)
        }

        @JvmStatic
        fun isFirstStart(dataContainer: DataContainer): Boolean {
            val hasBeenStarted = dataContainer.getBoolean(PREF_FIRST_START)
            if (!hasBeenStarted) {
                dataContainer.putBoolean(PREF_FIRST_START, true)
            }
            return !hasBeenStarted
        }

        @JvmStatic
        fun isCoachMarksShowed(dataContainer: DataContainer, type: CoachMarkData.Type): Boolean {
            return dataContainer.getBoolean(CoachMarkData.getPreferenceKeyForType(type))
        }

        @JvmStatic
        fun setCoachMarkShowed(dataContainer: DataContainer, type: CoachMarkData.Type) {
            dataContainer.putBoolean(CoachMarkData.getPreferenceKeyForType(type), true)
        }

        /**
         * Same one-shot pattern as isFirstStart: the first call returns true and records the flag.
         */
        @JvmStatic
        fun isFirstTimeToQrCode(dataContainer: DataContainer): Boolean {
            val hasShowed = dataContainer.getBoolean(PREF_FIRST_TIME_QR_CODE)
            if (!hasShowed) {
                dataContainer.putBoolean(PREF_FIRST_TIME_QR_CODE, true)
            }
            return !hasShowed
        }

        /**
         * Same one-shot pattern, kept under its own key.
         */
        @JvmStatic
        fun isFirstTimeSelfCharging(dataContainer: DataContainer): Boolean {
            val hasShowed = dataContainer.getBoolean(PREF_FIRST_TIME_SELF_CHARGING)
            if (!hasShowed) {
                dataContainer.putBoolean(PREF_FIRST_TIME_SELF_CHARGING, true)
            }
            return !hasShowed
        }

        @JvmStatic
        fun setDebugCoachMarkShowed(dataContainer: DataContainer, type: CoachMarkData.Type) {
            dataContainer.putBoolean(CoachMarkData.getPreferenceKeyForType(type), false)
        }

        @JvmStatic
        fun isDefaultNotificationChannelCreated(dataContainer: DataContainer): Boolean {
            return dataContainer.getBoolean(PREF_NOTIFICATION_CHANNEL_CREATED)
        }

        @JvmStatic
        fun setDefaultNotificationChannelCreated(dataContainer: DataContainer, isCreated: Boolean) {
            dataContainer.putBoolean(PREF_NOTIFICATION_CHANNEL_CREATED, isCreated)
        }

        @JvmStatic
        fun saveStoriesViewState(dataContainer: DataContainer, storiesViewState: Map<Int, Boolean>) {
            // The map is stored as a JSON object; Gson writes the Int keys as strings.
            dataContainer.putString(PREF_STORY_VIEWED_STATES, Gson().toJson(storiesViewState))
        }

        @JvmStatic
        fun getStoriesViewState(dataContainer: DataContainer): Map<Int, Boolean> {
            val json = dataContainer.getString(PREF_STORY_VIEWED_STATES)

            // The TypeToken tells Gson to turn the string keys back into Int. Parse exceptions are
            // not caught here and reach the caller.
            return if (json != null) {
                Gson().fromJson(json, object : TypeToken<Map<Int, Boolean>>() {

                }.type)
            } else {
                emptyMap()
            }
        }
    }

    object RateApp {
        private val PREF_FIRST_LAUNCH_TIMESTAMP = "first_launch_timestamp"
        private val PREF_IS_RATE_ALERT_SHOWN = "is_rate_alert_shown"
        private val PREF_LAUNCHES_COUNT = "app_launches_count"

        /**
         * The alert needs strictly more than this many recorded launches, i.e. at least 6.
         */
        private val LIMIT_LAUNCHES_TO_SHOW_ALERT = 5
        private val LIMIT_HOURS_TO_SHOW_ALERT = 1

        @JvmStatic
        fun incrementLaunchesCount(dataContainer: DataContainer) {
            val firstLaunch = dataContainer.getLong(PREF_FIRST_LAUNCH_TIMESTAMP)
            if (firstLaunch == 0.toLong()) {
                dataContainer.putLong(PREF_FIRST_LAUNCH_TIMESTAMP, System.currentTimeMillis())
            }
            val launchesCount = dataContainer.getInt(PREF_LAUNCHES_COUNT)
            dataContainer.putInt(PREF_LAUNCHES_COUNT, launchesCount + 1)
        }

        @JvmStatic
        fun canShowRateAppAlert(dataContainer: DataContainer): Boolean {
            val isShown = dataContainer.getBoolean(PREF_IS_RATE_ALERT_SHOWN)
            if (isShown) {
                return false
            }

            val firstLaunchTime = dataContainer.getLong(PREF_FIRST_LAUNCH_TIMESTAMP)
            // A stored 0 means incrementLaunchesCount has not yet recorded a launch, so the alert
            // is not shown.
            return if (firstLaunchTime != 0.toLong()) {
                val isTimeToPass = System.currentTimeMillis() - firstLaunchTime >= LIMIT_HOURS_TO_SHOW_ALERT * 60 * 60 * 1000
                val launchesCount = dataContainer.getInt(PREF_LAUNCHES_COUNT)

                isTimeToPass && launchesCount > LIMIT_LAUNCHES_TO_SHOW_ALERT
            } else {
                false
            }
        }

        @JvmStatic
        fun setRateAppShown(dataContainer: DataContainer) {
            dataContainer.putBoolean(PREF_IS_RATE_ALERT_SHOWN, true)
        }

    }

    object Loyalty {
        @JvmStatic
        fun isPromocodeWarningShownForUser(dataContainer: DataContainer, userId: Int): Boolean {
            return dataContainer.getBoolean(getPromocodeWarningKeyForUser(userId))
        }

        @JvmStatic
        fun setPromocodeWarningShownForUser(dataContainer: DataContainer, userId: Int) {
            dataContainer.putBoolean(getPromocodeWarningKeyForUser(userId), true)
        }

        @JvmStatic
        private fun getPromocodeWarningKeyForUser(userId: Int): String {
            return "is_promocode_warning_shown_for_user_$userId"
        }
    }
}

/*
 * Holds the key names used with SharedPreferences, grouped by area: main settings, network session
 * tokens and device id, one-time content flags and search histories, rate-app counters, and
 * loyalty flags. APP_PREFERENCES is not a key but the base file name, which PreferencesHelper
 * extends with the cache version.
 */
package su.priritia.rosakhutor2.helpers.preferences

object PreferencesConstants {
    const val APP_PREFERENCES = "roza_hutor_preferences"

    object MainSettings {
        const val LANGUAGE = "language"
        const val SEASON = "season"
    }

    object Network {
        const val SESSION_TOKEN = "session_token"
        const val REFRESH_TOKEN = "refresh_token"
        const val DEVICE_ID = "device_id"
    }

    object Content {
        const val FIRST_START = "FIRST_START"
        const val SHOW_FEED_COACH_MARKS = "SHOW_FEED_COACH_MARKS"
        const val FIRST_TIME_SELF_CHARGING = "FIRST_TIME_SELF_CHARGING"
        const val FIRST_TIME_QR = "FIRST_TIME_QR"
        const val STORY_VIEWED_STATES = "STORY_VIEWED_STATES"
        const val CAN_SHOW_GEO_PERMISSION = "CAN_SHOW_GEO_PERMISSION"
        const val ROUTE_POINTS_SEARCH_HISTORY = "route_points_search_history"
        const val ENTERTAINMENTS_SEARCH_HISTORY = "entertainments_search_history"
        const val MAP_SEARCH_HISTORY = "map_search_history"
    }

    object RateApp {
        const val FIRST_LAUNCH_TIMESTAMP = "first_launch_timestamp"
        const val APP_LAUNCHES_COUNT = "app_launches_count"
        const val IS_RATE_ALERT_SHOWN = "is_rate_alert_shown"
    }

    object Loyalty {
        /**
         * Only a prefix: a full key is built by appending a suffix to it, giving one flag per
         * suffix.
         */
        const val IS_PROMOCODE_WARNING_SHOWN_FOR_USER_PREFIX = "is_promocode_warning_shown_for_user_"
    }
}

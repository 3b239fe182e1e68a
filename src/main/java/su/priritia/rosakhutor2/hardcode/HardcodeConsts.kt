/*
 * Groups fixed values by topic into nested objects: map coordinates and a radius, numeric tag and
 * lift ids, opaque webcam and weather keys, route, status and category strings, contact numbers,
 * feedback type ids and social links. Every member is a const val, so Kotlin inlines each value
 * where it is used. The internal modifier keeps the outer object visible only within its module.
 */
package su.priritia.rosakhutor2.hardcode

internal object HardcodeConsts {

    object Common {

        /**
         * An Int, unlike the Double coordinates below; the code does not state its unit.
         */
        const val RESORT_AREA_RADIUS = 15000

        /**
         * Each *_LAT goes with the *_LNG of the same prefix, giving three points in decimal
         * degrees.
         */
        const val RESORT_POINT_LAT = 43.639291946024
        const val RESORT_POINT_LNG = 40.313676327097
        const val ROSA_PEAK_LAT = 43.625005
        const val ROSA_PEAK_LNG = 40.310151
        const val ROSA_VALLEY_LAT = 43.672338
        const val ROSA_VALLEY_LNG = 40.296515

    }

    object Tags {

        /**
         * The first three ids are negative while the rest are positive, so they cannot collide
         * with them; every id in this object is distinct, but the ids are not contiguous (for
         * example, VIEWPOINTS is 15 and sits among 3 to 9).
         */
        const val TRACKS = -1
        const val WEBCAMS = -2
        const val LIFTS = -3
        const val MAIN_PARENT = 1
        const val SERVICE = 2

        const val HOTELS = 3
        const val RENT = 4
        const val RESTAURANTS_AND_CAFES = 5
        const val BEAUTY = 6
        const val RESORT_OBJECTS_ENTERTAINMENTS = 7
        const val CHILDREN = 8
        const val STORES = 9
        const val VIEWPOINTS = 15

        const val SUMMER = 10
        const val TRANSPORT = 11
        const val MEDICINE = 12
        const val ROSA_AREAS = 13
        const val PARKING = 14

        const val MAIN_ENTERTAINMENTS = 38
        const val ACTIONS = 42
        const val EVENTS = 49

        const val ENTERTAINMENTS_RESTAURANTS = 24
        const val CHILD_ENTERTAINMENTS = 64

    }

    object Webcams {

        /**
         * Opaque keys held as they stand, with no meaning in the code beyond their names.
         */
        const val PREVIEW_ID_1 = "553eb1adc09cd2320dd7b547"
        const val PREVIEW_ID_2 = "55167d81c2413af862bec2b5"
        const val PREVIEW_ID_3 = "58aaf668f58a1c0d5ceda954"
        const val PREVIEW_ID_4 = "583839dc95db2a99ecdc8bbd"

        /**
         * Matches the four PREVIEW_ID constants above.
         */
        const val FEED_PREVIEW_COUNT = 4

    }

    object Routes {

        const val LEG_TYPE_LIFTS = "lifts"
        const val LEG_TYPE2_ON_FOOT = "on_foot"
        const val ZONE_TYPE_AREAS = "areas"

    }

    object Lifts {

        /**
         * Ids are not contiguous (1 to 5, then 9 and 13), and one lift has two ids split by the
         * 1600 point.
         */
        const val OLIMPIA = 1
        const val ZAPOVEDNIY_LES = 2
        const val KAVKAZSKIY_EXPRESS_BELOW_1600 = 3
        const val KAVKAZSKIY_EXPRESS_ABOVE_1600 = 4
        const val EDELWEISS = 5
        const val VOLCHYA_SKALA = 9
        const val STRELA = 13

        //invoked for show if there are 0 or less queue at one of above lift
        const val QUEUE_FOR_SHOW_IF_ZERO = "0 - 5"

    }

    object WeatherAreaKod {

        /**
         * Opaque keys; only each constant's name tells which area it belongs to.
         */
        const val ROSA_1600 = "ae6513db50a558d6653b82ff77a33da1"
        const val ROSA_VALLEY = "259e1a21bb8a326d70cbae503c396826"
        const val SOUTHERN_SLOPE = "816347d40731223e04f6eca66e59f383"

        const val ROSA_PEAK = "6b58114c1bc1865556980cc1d2527319"
        const val ROSA_STADIUM = "91703026a72533b8fcb7ed512d934f3b"
        const val ROSA_PLATEAU = "2a7f379b4d3227d36107881258cb55c6"

    }

    object Loyalty {

        /**
         * Uses the 8- prefix form, while the SOS number uses +7 with brackets.
         */
        const val BOOKING_PHONE = "8-000-000-00-00"

    }

    object Stories {

        const val DEFAULT_AUTHOR = "Sample Resort"

    }

    object Sos {

        const val SOS_CALL_NUMBER = "+7 (000) 0-000-000"

    }

    object Support {

        /**
         * Ids 1, 2 and 4 are defined; 3 is not.
         */
        const val FEEDBACK_DEFAULT_TYPE_ID = 1

        const val FEEDBACK_LOYALTY_SYSTEM_ID = 2

        const val FEEDBACK_MY_ROSA_TYPE_ID = 4

    }

    object SocialLinks {

        const val VK = "https://vk.com/sampleresort"
        const val IG = "https://instagram.com/sampleresort"
        const val OK = "https://ok.ru/sampleresort"
        const val FB = "https://www.facebook.com/sampleresort"
        const val YT = "https://www.youtube.com/Sampleresort"

    }

    object CreditOperationStatuses {

        /**
         * Lowercase snake_case codes.
         */
        const val NO_FNS_EXISTS = "no_fns_exists"
        const val NO_FN = "no_fn"
        const val MODERATION_NO_CHEQUE = "moderation_no_cheque"
        const val MODERATION_NO_STORE = "moderation_no_store"
        const val MODERATION_TIME_EXCEED = "moderation_time_exceed"
        const val ALREADY_PROCEED = "already_proceed"
        const val NO_STORE = "no_store"

    }

    object LoyaltyPartners {

        /**
         * Russian-language labels that, unlike the other string groups, contain spaces, capitals
         * and a slash.
         */
        const val CATEGORY_ENTERTAINMENTS = "Услуги/Развлечения"
        const val CATEGORY_STORES = "Магазины"
        const val CATEGORY_RESTAURANTS = "Рестораны"
        const val CATEGORY_CHILDREN = "Для Детей"
        const val CATEGORY_HOTELS = "Отели"
        const val CATEGORY_CABLEWAY = "Канатная дорога Роза Хутор"
        const val CATEGORY_OTHER = "Прочее"

    }

    object MapObjectStates {

        /**
         * The first pair are Russian words and the second pair English lowercase codes.
         */
        const val SCHEDULE_CLOSED = "закрыт"
        const val SCHEDULE_AROUND_THE_CLOCK = "круглосуто"

        const val CLOSED = "closed"
        const val OPEN = "open"

    }

    object Track {

        /**
         * Lowercase colour names, one per difficulty.
         */
        const val DIFFICULTY_RED = "red"
        const val DIFFICULTY_GREEN = "green"
        const val DIFFICULTY_BLUE = "blue"
        const val DIFFICULTY_BLACK = "black"

    }

}

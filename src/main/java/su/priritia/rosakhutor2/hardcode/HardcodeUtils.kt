/*
 * Maps app model values (enum constants, server status codes, category names and numeric IDs) to
 * Android string, drawable and color resource IDs or to short display strings, grouped into nested
 * objects by feature. None of the objects keeps state, and each function is an independent lookup
 * that the UI calls when it binds a view. Most functions are @JvmStatic, so Java code can call
 * them as static methods of the nested object classes. Null or unrecognised inputs usually fall
 * back to a neutral resource such as R.string.empty, a transparent shape or a default icon.
 * Webcams and Route go beyond fixed tables: one reorders a list of webcams and the other
 * classifies a navigation leg from two of its fields.
 */
package su.priritia.rosakhutor2.hardcode

import android.support.annotation.ColorRes
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.view.View

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.model.coachmark.CoachMarkItem
import su.priritia.rosakhutor2.model.content.DayOfWeek
import su.priritia.rosakhutor2.model.loyalty.ParticipantStatus
import su.priritia.rosakhutor2.model.mapobjects.TrackLevel
import su.priritia.rosakhutor2.model.support.AddPhotoType
import su.priritia.rosakhutor2.model.weather.AreaWeatherReference
import su.priritia.rosakhutor2.model.weather.AvalancheRiskLevel
import su.priritia.rosakhutor2.network.model.Lift
import su.priritia.rosakhutor2.network.model.Webcam
import su.priritia.rosakhutor2.network.model.routes.NavigationLeg
import su.priritia.rosakhutor2.routes.model.MovingMode

/**
 * The nested objects share nothing, so each mapping can be changed on its own; each table here is
 * where its values are mapped, so a new constant or code usually needs a branch added here.
 */
object HardcodeUtils {

    object SupportHc {

        @JvmStatic
        @StringRes
        fun getTextForAddType(type: AddPhotoType?): Int {
            // PHOTO gives the camera label and GALLERY gives the gallery label; null and any other
            // constant fall to R.string.empty, so callers always get a valid string resource.
            when (type) {
                AddPhotoType.PHOTO -> return R.string.photo_from_camera
                AddPhotoType.GALLERY -> return R.string.photo_from_gallery
                else -> return R.string.empty
            }
        }

    }

    object CoachMark {
        //Поиск
        @JvmStatic
        fun createSearchCoachMark(view: View): CoachMarkItem {
            // Title and description are read from view.resources at call time, so they follow the
            // view's current configuration; the two integer arguments are 10 and 10 here, 30 and
            // 30 for SOS and 20 and 30 for weather.
            return CoachMarkItem(10, view, view.resources.getString(R.string.coach_mark_search_title),
                    view.resources.getString(R.string.coach_mark_search_desc), 10)
        }

        //Помощь
        @JvmStatic
        fun createSOSCoachMark(view: View): CoachMarkItem {
            // Same construction as the search mark, with SOS strings and 30 for both integer
            // arguments.
            return CoachMarkItem(30, view, view.resources.getString(R.string.coach_mark_sos_title),
                    view.resources.getString(R.string.coach_mark_sos_desc), 30)
        }

        //Погода
        @JvmStatic
        fun createWeatherCoachMark(view: View): CoachMarkItem {
            // Here the two integers differ: 20 as the first argument and 30 as the last.
            return CoachMarkItem(20, view, view.resources.getString(R.string.coach_mark_weather_title),
                    view.resources.getString(R.string.coach_mark_weather_desc), 30)
        }
    }

    object LiftHc {
        @JvmStatic
        @StringRes
        fun getSingleChoiceFilterTitleForLiftType(variant: Lift.Type?): Int {
            // A null type stands for the "all types" choice of the single-choice filter; UNDEFINED
            // gets R.string.empty, so it shows no label.
            when (variant) {
                null -> return R.string.lift_type_filter_all
                Lift.Type.GONDOL -> return R.string.lift_type_gondola
                Lift.Type.CHAIR -> return R.string.lift_type_chair
                Lift.Type.CONVEYOR -> return R.string.lift_type_conveyor
                Lift.Type.DRAG -> return R.string.lift_type_drag
                Lift.Type.UNDEFINED -> return R.string.empty
            }
        }

        @JvmStatic
        fun getClapForType(type: Lift.Type?): Int {
            // Every type without its own drawable, UNDEFINED and null included, shares
            // clap_lift_other.
            when (type) {
                Lift.Type.GONDOL -> return R.drawable.clap_lift_gondol
                Lift.Type.CHAIR -> return R.drawable.clap_lift_chair
                Lift.Type.CONVEYOR -> return R.drawable.clap_lift_conveyor
                Lift.Type.DRAG -> return R.drawable.clap_lift_drag
                else -> return R.drawable.clap_lift_other
            }
        }

        @JvmStatic
        fun getLiftInfoClapForType(type: Lift.Type?): Int {
            // This has no separate fallback, unlike getClapForType: DRAG, UNDEFINED and null all
            // receive the drag icon.
            when (type) {
                Lift.Type.GONDOL -> return R.drawable.ic_clap_lift_type_gondola
                Lift.Type.CHAIR -> return R.drawable.ic_clap_lift_type_chair
                Lift.Type.CONVEYOR -> return R.drawable.ic_clap_lift_type_conveyor
                else -> return R.drawable.ic_clap_lift_type_drag
            }
        }
        @JvmStatic
        fun isLiftQueueShowActualValue(liftId: Int) = when(liftId){
            1, 2, 3, 4, 5, 9, 13 -> true
            else -> false
        }
    }

    object Tracks {
        @JvmStatic
        @StringRes
        fun getSingleChoiceFilterTitleForTrackLevel(variant: TrackLevel?): Int = if (variant == null) R.string.track_difficulty_filter_all else getTrackLevelName(variant)

        @JvmStatic
        @StringRes
        fun getTrackLevelName(variant: TrackLevel): Int {
            // This when is used as an expression with no else, so adding a TrackLevel constant
            // fails compilation until a branch is added here.
            return when (variant) {
                TrackLevel.GREEN -> R.string.track_difficulty_title_green
                TrackLevel.BLUE -> R.string.track_difficulty_title_blue
                TrackLevel.RED -> R.string.track_difficulty_title_red
                TrackLevel.BLACK -> R.string.track_difficulty_title_black
            }
        }

        @JvmStatic
        fun getClapForType(variant: TrackLevel?, isOpen: Boolean): Int {
            // Closed state wins over level: a closed RED track gets clap_track_closed, while an
            // open one gets clap_track_red.
            if (!isOpen)
                return R.drawable.clap_track_closed

            // An open track with a null level gets the transparent shape, so no badge is visible.
            when (variant) {
                TrackLevel.GREEN -> return R.drawable.clap_track_green
                TrackLevel.BLUE -> return R.drawable.clap_track_blue
                TrackLevel.RED -> return R.drawable.clap_track_red
                TrackLevel.BLACK -> return R.drawable.clap_track_black
                else -> return R.drawable.shape_transparent
            }
        }

        @JvmStatic
        @DrawableRes
        fun getTrackLevelImageRes(trackLevel: TrackLevel?): Int {
            // Null matches no branch and falls through to the transparent shape returned after the
            // when.
            when (trackLevel) {
                TrackLevel.BLUE -> return R.drawable.shape_track_level_blue
                TrackLevel.RED -> return R.drawable.shape_track_level_red
                TrackLevel.BLACK -> return R.drawable.shape_track_level_black
                TrackLevel.GREEN -> return R.drawable.shape_track_level_green
            }
            return R.drawable.shape_transparent
        }
        @JvmStatic
        @DrawableRes
        fun getTrackLevelFilterImageRes(trackLevel: TrackLevel?): Int {
            // Same mapping as getTrackLevelImageRes, but to the s16 drawable variants; null again
            // ends at the transparent shape.
            when (trackLevel) {
                TrackLevel.BLUE -> return R.drawable.shape_track_level_blue_s16
                TrackLevel.RED -> return R.drawable.shape_track_level_red_s16
                TrackLevel.BLACK -> return R.drawable.shape_track_level_black_s16
                TrackLevel.GREEN -> return R.drawable.shape_track_level_green_s16
            }
            return R.drawable.shape_transparent
        }
    }

    object CreditOperations {

        @JvmStatic
        @StringRes
        fun getDeclineOperationTitle(internalModerationStatus: String?): Int {
            // The status must match a code exactly; moderation_no_store and no_store both map to
            // the same text, and null or an unknown code yields R.string.empty.
            when (internalModerationStatus) {
                "moderation_time_exceed" -> return R.string.operation_decline_moderation_time_exceed
                "moderation_no_store" -> return R.string.operation_decline_no_store
                "already_proceed" -> return R.string.operation_decline_already_proceed
                "no_fn" -> return R.string.operation_decline_no_fn
                "moderation_no_cheque" -> return R.string.operation_decline_moderation_no_cheque
                "no_fns_exists" -> return R.string.operation_decline_no_fns_exists
                "no_store" -> return R.string.operation_decline_no_store
                else -> return R.string.empty
            }
        }

    }

    object Loyalty {
        @JvmStatic
        @StringRes
        fun getParticipantStatusTitle(status: ParticipantStatus): Int {
            // The functions below map the same four statuses to the card background and colors, so
            // a new status needs a branch in each of them.
            when (status) {
                ParticipantStatus.WELCOME -> return R.string.loyalty_participant_status_welcome
                ParticipantStatus.SILVER -> return R.string.loyalty_participant_status_silver
                ParticipantStatus.GOLD -> return R.string.loyalty_participant_status_gold
                ParticipantStatus.PLATINUM -> return R.string.loyalty_participant_status_platinum
            }
        }

        @JvmStatic
        @DrawableRes
        fun getParticipantStatusImage(status: ParticipantStatus): Int {
            // WELCOME uses the base card background, and the other statuses use their own suffixed
            // variants.
            when (status) {
                ParticipantStatus.WELCOME -> return R.drawable.my_rosa_card_background
                ParticipantStatus.SILVER -> return R.drawable.my_rosa_card_background_silver
                ParticipantStatus.GOLD -> return R.drawable.my_rosa_card_background_gold
                ParticipantStatus.PLATINUM -> return R.drawable.my_rosa_card_background_platinum
            }
        }

        @ColorRes
        @DrawableRes
        fun getParticipantStatusImageAverageColor(status: ParticipantStatus): Int {
            // Gives one color per card background: blue_52 for WELCOME, gray_8a for SILVER,
            // yellow_be for GOLD and black_14 for PLATINUM. It has no @JvmStatic, so Java reaches
            // it through the object's INSTANCE field.
            when (status) {
                ParticipantStatus.WELCOME -> return R.color.blue_52
                ParticipantStatus.SILVER -> return R.color.gray_8a
                ParticipantStatus.GOLD -> return R.color.yellow_be
                ParticipantStatus.PLATINUM -> return R.color.black_14
            }
        }

        @JvmStatic
        @ColorRes
        fun getParticipantStatusMainTitlesColor(status: ParticipantStatus): Int {
            // WELCOME and PLATINUM cards get white main titles, and SILVER and GOLD get black.
            when (status) {
                ParticipantStatus.WELCOME -> return R.color.white
                ParticipantStatus.SILVER -> return R.color.black
                ParticipantStatus.GOLD -> return R.color.black
                ParticipantStatus.PLATINUM -> return R.color.white
            }
        }

        @JvmStatic
        @ColorRes
        fun getParticipantStatusSecondTitlesColor(status: ParticipantStatus): Int {
            // Secondary titles are translucent white_t40 on WELCOME and PLATINUM, gray_e0 on
            // SILVER and plain black on GOLD, so GOLD draws both title levels in the same color.
            when (status) {
                ParticipantStatus.WELCOME -> return R.color.white_t40
                ParticipantStatus.SILVER -> return R.color.gray_e0
                ParticipantStatus.GOLD -> return R.color.black
                ParticipantStatus.PLATINUM -> return R.color.white_t40
            }
        }

        @JvmStatic
        @DrawableRes
        fun getImageForCategory(category: String): Int {
            // The whole category name is compared exactly, case and spacing included; a name that
            // differs in any way, or is not listed, gets the transparent shape and shows no icon.
            when (category) {
                "Канатная дорога Роза Хутор" -> return R.drawable.ic_partners_category_cableway
                "Услуги/Развлечения" -> return R.drawable.ic_partners_category_entertainments
                "Магазины" -> return R.drawable.ic_partners_category_stores
                "Рестораны" -> return R.drawable.ic_partners_category_restaurants
                "Отели" -> return R.drawable.ic_partners_category_hotels
                "Для Детей" -> return R.drawable.ic_partners_category_children
                else -> return R.drawable.shape_transparent
            }
        }

        @JvmStatic
        @DrawableRes
        fun getImageHintForCategory(category: String): Int {
            // Uses the same six names as getImageForCategory, but unmatched names get the default
            // hint drawable rather than nothing.
            when (category) {
                "Канатная дорога Роза Хутор" -> return R.drawable.ic_partners_category_hint_cableway
                "Услуги/Развлечения" -> return R.drawable.ic_partners_category_hint_entertainments
                "Магазины" -> return R.drawable.ic_partners_category_hint_stores
                "Рестораны" -> return R.drawable.ic_partners_category_hint_restaurants
                "Отели" -> return R.drawable.ic_partners_category_hint_hotels
                "Для Детей" -> return R.drawable.ic_partners_category_hint_children
                else -> return R.drawable.ic_partners_category_hint_default
            }
        }
    }

    object Weather {
        @JvmStatic
        @DrawableRes
        fun getWeatherAreaImage(areaWeatherReference: AreaWeatherReference): Int {
            // UNDEFINED maps to the transparent shape, so an unknown area shows no image.
            when (areaWeatherReference) {
                AreaWeatherReference.ROSA_VALLEY -> return R.drawable.ic_weather_area_rosa_valley
                AreaWeatherReference.ROSA_PLATEAU -> return R.drawable.ic_weather_area_rosa_plateau
                AreaWeatherReference.ROSA_1600 -> return R.drawable.ic_weather_area_rosa_1600
                AreaWeatherReference.ROSA_PEAK -> return R.drawable.ic_weather_area_rosa_peak
                AreaWeatherReference.SOUTHERN_SLOPE -> return R.drawable.ic_weather_area_southern_slope
                AreaWeatherReference.ROSA_STADIUM -> return R.drawable.ic_weather_area_rosa_stadium
                AreaWeatherReference.UNDEFINED -> return R.drawable.shape_transparent
            }
        }
        @JvmStatic
        @StringRes
        fun getTitleForRiskLevel(level: AvalancheRiskLevel): Int{
            // Five risk levels collapse to three titles: MODERATE and CONSIDERABLE share the
            // medium text, and HIGH and EXTREME share the high text. This is an expression with no
            // else, so a new AvalancheRiskLevel constant breaks compilation until it is mapped.
            return when(level){
                AvalancheRiskLevel.LOW -> R.string.avalanche_risk_level_low
                AvalancheRiskLevel.MODERATE -> R.string.avalanche_risk_level_medium
                AvalancheRiskLevel.CONSIDERABLE -> R.string.avalanche_risk_level_medium
                AvalancheRiskLevel.HIGH -> R.string.avalanche_risk_level_high
                AvalancheRiskLevel.EXTREME -> R.string.avalanche_risk_level_high
            }
        }
    }

    object Webcams {

        @JvmStatic
        fun getWebcamsForFeedPreview(allWebcams: List<Webcam>): List<Webcam> {
            // Preview webcams come first and keep their input order.
            val resultList = allWebcams.filter { isFeedPreviewWebcam(it.id) }.toMutableList()

            // Non-preview webcams are then appended in input order; return@forEach only skips the
            // current element, so the loop visits the whole list but adds nothing once the size
            // equals 4. For example, six webcams with two preview ones give those two followed by
            // the first two others, and three webcams in total are all returned.
            allWebcams.forEach {
                if (resultList.size == 4)
                    return@forEach
                if (!isFeedPreviewWebcam(it.id))
                    resultList.add(it)
            }

            return resultList
        }

        @JvmStatic
        fun isFeedPreviewWebcam(webcamId: String?): Boolean {
            // Null never matches; any other value must equal one of the four fixed IDs exactly.
            if (webcamId == null)
                return false
            return webcamId == "553eb1adc09cd2320dd7b547" ||
                    webcamId == "55167d81c2413af862bec2b5" ||
                    webcamId == "58aaf668f58a1c0d5ceda954" ||
                    webcamId == "583839dc95db2a99ecdc8bbd"
        }
    }

    object Tags {
        @JvmStatic
        fun getTagsIdsForClosestInterestingPlaces(): HashSet<Int> {
            // Each call builds a new set, so callers may modify it; every ID in it also has its
            // own icon in both functions below.
            return hashSetOf(4, 5, 6, 7, 8, 9, 10, 15)
        }

        @JvmStatic
        @DrawableRes
        fun getTagClapLargeIcon(tagsId: Int): Int {
            // IDs 2 to 15 each have a large icon; 1, 0, negatives and anything above 15 get the
            // default.
            return when (tagsId) {
                2 -> R.drawable.ic_clap_tag_service
                3 -> R.drawable.ic_clap_tag_hotels
                4 -> R.drawable.ic_clap_tag_rent
                5 -> R.drawable.ic_clap_tag_restaurants
                6 -> R.drawable.ic_clap_tag_beauty
                7 -> R.drawable.ic_clap_tag_entertainments
                8 -> R.drawable.ic_clap_tag_children
                9 -> R.drawable.ic_clap_tag_stores
                10 -> R.drawable.ic_clap_tag_summer
                11 -> R.drawable.ic_clap_tag_transport
                12 -> R.drawable.ic_clap_tag_medicine
                13 -> R.drawable.ic_clap_tag_rosa_areas
                14 -> R.drawable.ic_clap_tag_parking
                15 -> R.drawable.ic_clap_tag_viewpoints
                else -> R.drawable.ic_clap_tag_default
            }
        }

        @JvmStatic
        @DrawableRes
        fun getTagClapSmallIcon(tagsId: Int): Int {
            // Uses the same ID table as getTagClapLargeIcon with small drawables, so the two must
            // be kept in step when a tag ID is added.
            return when (tagsId) {
                2 -> R.drawable.ic_clap_tag_small_service
                3 -> R.drawable.ic_clap_tag_small_hotels
                4 -> R.drawable.ic_clap_tag_small_rent
                5 -> R.drawable.ic_clap_tag_small_restaurants
                6 -> R.drawable.ic_clap_tag_small_beauty
                7 -> R.drawable.ic_clap_tag_small_entertainments
                8 -> R.drawable.ic_clap_tag_small_children
                9 -> R.drawable.ic_clap_tag_small_stores
                10 -> R.drawable.ic_clap_tag_small_summer
                11 -> R.drawable.ic_clap_tag_small_transport
                12 -> R.drawable.ic_clap_tag_small_medicine
                13 -> R.drawable.ic_clap_tag_small_rosa_areas
                14 -> R.drawable.ic_clap_tag_small_parking
                15 -> R.drawable.ic_clap_tag_small_viewpoints
                else -> R.drawable.ic_clap_tag_small_default
            }
        }
    }

    object Content {

        @JvmStatic
        fun getDayOfWeekShortTitle(dayOfWeek: DayOfWeek): String {
            // Returns two-letter Russian abbreviations; any value outside the seven listed days
            // gets an empty string.
            return when (dayOfWeek) {
                DayOfWeek.MONDAY -> "ПН"
                DayOfWeek.TUESDAY -> "ВТ"
                DayOfWeek.WEDNESDAY -> "СР"
                DayOfWeek.THURSDAY -> "ЧТ"
                DayOfWeek.FRIDAY -> "ПТ"
                DayOfWeek.SATURDAY -> "СБ"
                DayOfWeek.SUNDAY -> "ВС"
                else -> ""
            }
        }

        @JvmStatic
        fun getDayOfWeekSingleSymbolTitle(dayOfWeek: DayOfWeek): String {
            // These single letters are not unique: Monday and Friday both give "п", Wednesday and
            // Saturday "с", and Tuesday and Sunday "в", so the letter alone cannot identify a day.
            return when (dayOfWeek) {
                DayOfWeek.MONDAY -> "п"
                DayOfWeek.TUESDAY -> "в"
                DayOfWeek.WEDNESDAY -> "с"
                DayOfWeek.THURSDAY -> "ч"
                DayOfWeek.FRIDAY -> "п"
                DayOfWeek.SATURDAY -> "с"
                DayOfWeek.SUNDAY -> "в"
                else -> ""
            }
        }

    }

    object Stories {
        @JvmStatic
        @StringRes
        fun getButtonText() = R.string.stories_default_button_text
    }

    object Route {
        @JvmStatic
        @androidx.annotation.ColorRes
        fun getColorResIdForMode(movingMode: MovingMode): Int =
                when (movingMode) {
                    MovingMode.WALKING -> R.color.blue_4a
                    MovingMode.LIFT -> R.color.red_ff
                    else -> R.color.black
                }


        @JvmStatic
        fun isWalkingLeg(leg: NavigationLeg) = (leg.relationItemType != "lifts" && leg.type2 == "on_foot")
    }

}

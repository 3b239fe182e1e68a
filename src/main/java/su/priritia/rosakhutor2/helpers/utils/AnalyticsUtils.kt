/*
 * Sends screen views, custom events and a user ID to two analytics back ends, Firebase Analytics
 * and Yandex AppMetrica, through one stateless object. Each public logging method fans out to a
 * private Firebase method and then a private AppMetrica method, always in that order. Screen
 * labels come from getScreenName2, which maps a FragmentType to a readable Russian label. Firebase
 * screen logging is skipped when the Activity is null, but AppMetrica still receives the screen.
 * Custom events are dropped for both back ends when the Context is null. Only the constants below
 * are shared; nothing is cached between calls.
 */
package su.priritia.rosakhutor2.helpers.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.profile.Attribute
import com.yandex.metrica.profile.UserProfile
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.fragments.FragmentType.*
import su.priritia.rosakhutor2.helpers.extensions.tag

object AnalyticsUtils {

    /**
     * PARAM_SCREEN_NAME and EVENT_SCREEN are used together by logScreenToAppMetrica, while
     * ATTRIBUTE_USERS_ID is the custom attribute key written by sendProfileData.
     */
    private object Consts {
        const val PARAM_SCREEN_NAME = "Название_экрана"
        const val ATTRIBUTE_USERS_ID = "users_id"
        const val EVENT_SCREEN = "Экран"
    }

    /**
     * Public event names for callers to pass as eventName to logCustomEvent; nothing in this
     * object reads them itself.
     */
    object Actions {
        const val APPLY_FILTER = "применение фильтров"
        const val AUTHORIZATION = "авторизация"
        const val REGISTRATION = "регистрация"
        const val CHANGE_PUSH = "изменение настроек пушей"
        const val CHANGE_SEASON = "изменение настроек сезона"
        const val CHANGE_SETTINGS = "изменение настроек"
        const val EXTERNAL_LINK = "переход по внешней ссылке"
    }


    /**
     * getScreenName2 is called once per back end, so an unmapped type logs its warning twice.
     * Example: MAP resolves to "Экран карты", which goes to Firebase with fragmentClassName as the
     * screen class and to AppMetrica as the screen parameter.
     */
    @JvmStatic
    fun logScreen(activity: Activity?, fragmentType: FragmentType, fragmentClassName: String) {
        logScreenToFirebase(activity, fragmentClassName, getScreenName2(fragmentType))
        logScreenToAppMetrica(getScreenName2(fragmentType))
    }

    /**
     * Overload for callers that already hold a label; it skips getScreenName2 and passes
     * screenName through unchanged to both back ends.
     */
    @JvmStatic
    fun logScreen(activity: Activity?, fragmentClassName: String, screenName: String) {
        logScreenToFirebase(activity, fragmentClassName, screenName)
        logScreenToAppMetrica(screenName)
    }

    @JvmStatic
    private fun logScreenToFirebase(activity: Activity?, fragmentClassName: String, screenName: String) {
        if (activity != null) {
            try {
                FirebaseAnalytics.getInstance(activity).setCurrentScreen(activity, screenName, fragmentClassName)
            } catch (e: Exception) {
                Log.w(this.tag(), e.message)
            }

        }
    }

    @JvmStatic
    private fun logScreenToAppMetrica(screenName: String) {
        val map = HashMap<String, Any>()
        map[Consts.PARAM_SCREEN_NAME] = screenName

        YandexMetrica.reportEvent(Consts.EVENT_SCREEN, map)
    }

    @JvmStatic
    fun logCustomEvent(context: Context?, eventName: String, eventParams: Map<String, String>) {

        // Runs before the null check, so even events that are dropped still leave a debug line
        // showing whether a context was present.
        Log.d(this.tag(), "logCustomAction, context nonnull:${context != null} ,eventName = $eventName, eventParams.size() = ${eventParams.size}")

        // AppMetrica does not use the context, yet it is skipped too, so a null context means
        // neither back end sees the event.
        if (context != null) {
            logCustomEventToFirebase(context, eventName, eventParams)
            logCustomEventToAppMetrica(eventName, eventParams)
        }

    }

    @JvmStatic
    private fun logCustomEventToFirebase(context: Context, eventName: String, eventParams: Map<String, String>) {
        // Each entry becomes a String extra in the Bundle; an empty map yields an event with no
        // parameters.
        val bundle = Bundle()
        for ((key, value) in eventParams) {
            bundle.putString(key, value)
        }

        // Errors from getInstance or logEvent are caught and only logged, so the caller continues
        // normally.
        try {
            FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle)
        } catch (e: Exception) {
            Log.w(tag(), e.message)

        }

    }

    @JvmStatic
    private fun logCustomEventToAppMetrica(eventName: String, eventParams: Map<String, String>) {
        // Copies the entries key by key into a new HashMap typed with nullable values, which is
        // the map passed to reportEvent; the keys come from the same map, so each lookup finds its
        // value.
        val map = HashMap<String, String?>()
        for (stringStringEntry in eventParams.keys) {
            map[stringStringEntry] = eventParams[stringStringEntry]
        }

        YandexMetrica.reportEvent(eventName, map)
    }

    @JvmStatic
    fun sendProfileData(usersId: Int) {
        sendProfileData(usersId.toString())
    }

    @JvmStatic
    fun sendProfileData(usersId: String) {

        // The profile holds one custom string attribute under ATTRIBUTE_USERS_ID, carrying the
        // same value that is set as the profile ID below.
        val userProfile = UserProfile.newBuilder()
                .apply(Attribute
                        .customString(Consts.ATTRIBUTE_USERS_ID)
                        .withValue(usersId)
                )
                .build()

        // The profile ID is set first, then the profile carrying the attribute is reported.
        YandexMetrica.setUserProfileID(usersId)
        YandexMetrica.reportUserProfile(userProfile)

    }

    @Deprecated("use getScreenName2")
    @JvmStatic
    private fun getScreenName(fragmentType: FragmentType): String {
        return mutableMapOf<FragmentType, String>(
                MAP to "Экран карты",
                TRACKS to "Экран Трасс",
                TRACK_INFO to "Экран Трассы",
                FEED to "Экран Ленты",
                ENTERTAINMENTS to "Экрна Развлечений",
                SUPPORT to "Экран Поддержки",
                MY_ROSA to "Экран Моя Роза",
                MORE to "Экран больше",
                WEBCAMS to "Экран камеры",
                WEBCAM_PREVIEW to "Экран Отдельной камеры",
                WEBCAM_STREAM to "Экран стрима с камеры",
                MAP_SEARCH to "Экран поиска по карте",
                RESORT_OBJECTS to "Экран объектов инфраструктуры",
                RESORT_OBJECT_INFO to "Экран отдельного объекта инфраструктуры",
                WEATHER to "Экран погоды",
                WEATHER_WEEK_FORECAST to "Экран прогноза погоды на неделю",
                WEATHER_WARNING to "Экран о опасной погоде",
                LIFTS to "Экран подъемников",
                LIFT_INFO to "Экран отдельного подъемника",
                LOYALTY_OPERATIONS_HISTORY to "Экран историй операция ПЛ",
                LOYALTY_PARTNERS to "Экран партнеров пл",
                ONBOARDING to "Экран онбордингов",
                GEO_PERMISSION to "Экран запроса гео-пермишшна",
                WELCOME to "Экран Добро Пожаловать",
                SELF_CHARGING_QR_READER to "Экран Самостоятельное начисление баллов",
                FAQ_ITEM to "Экран отдельного Часто Задаваемого Вопроса",
                AUTH to "Экран ввода email",
                CREATE_PASSWORD to "Экран создания",
                MAIL_CODE to "Экран ввода кода из почты",
                EDIT_PROFILE to "Экран редактирования профиля",
                ENTER_CURRENT_PASSWORD to "Экран ввода текущего пароля для смены пароля",
                ENTER_NEW_PASSWORD to "Экран ввода нового пароля для смены пароля",
                ENTER_PHONE to "Экран ввода номера телефона",
                SMS_CODE_LOYALTY to "Экран ввода смс-кода",
                LETS_GET_ACQ_FIO to "Экран Давайте позакомимся фио",
                LETS_GET_ACQ_DATE to "Экран Давайте позакомимся дата рождения",
                HOW_TO_GET_BONUSES to "Экран Где накопить и потратить бонусы",
                MY_QR_CODE to "Экран Мой qr код",
                LOYALTY_RULES to "Экран правил программы лояльности",
                ENTER_INVITE_CODE to "Экран ввода промокода",
                INVITE_CODE to "Экран моего промо кода",
                PLAN_QUESTIONS to "Экран опросник",
                SETTINGS to "Экран настроек",
                PUSH_SETTINGS to "Экран настроек пуш уведомлений",
                FOLLOW_TRACKS to "Экран подписок на пуши трасс",
                FOLLOW_LIFTS to "Экран подписок на пуши подъемников",
                FOLLOW_ACTIVITIES to "Экран подписок на пуши активностей",
                WEB_VIEW to "Экран вебвью",
                ENTER_LOYALTY_PASSWORD to "Экран ввода пароля при регистрации\\подтверждения в пл"
        )[fragmentType] ?: fragmentType.name
    }

    @JvmStatic
    private fun getScreenName2(fragmentType: FragmentType): String {
        return when (fragmentType) {
            MAP -> "Экран карты"
            TRACKS -> "Экран Трасс"
            TRACK_INFO -> "Экран Трассы"
            FEED -> "Экран Ленты"
            ENTERTAINMENTS -> "Экрна Развлечений"
            SUPPORT -> "Экран Поддержки"
            MY_ROSA -> "Экран Моя Роза"
            MORE -> "Экран больше"
            WEBCAMS -> "Экран камеры"
            WEBCAM_PREVIEW -> "Экран Отдельной камеры"
            WEBCAM_STREAM -> "Экран стрима с камеры"
            MAP_SEARCH -> "Экран поиска по карте"
            RESORT_OBJECTS -> "Экран объектов инфраструктуры"
            RESORT_OBJECT_INFO -> "Экран отдельного объекта инфраструктуры"
            WEATHER -> "Экран погоды"
            WEATHER_WEEK_FORECAST -> "Экран прогноза погоды на неделю"
            WEATHER_WARNING -> "Экран о опасной погоде"
            LIFTS -> "Экран подъемников"
            LIFT_INFO -> "Экран отдельного подъемника"
            LOYALTY_OPERATIONS_HISTORY -> "Экран историй операция ПЛ"
            LOYALTY_PARTNERS -> "Экран партнеров пл"
            ONBOARDING -> "Экран онбордингов"
            GEO_PERMISSION -> "Экран запроса гео-пермишшна"
            WELCOME -> "Экран Добро Пожаловать"
            SELF_CHARGING_QR_READER -> "Экран Самостоятельное начисление баллов"
            FAQ_ITEM -> "Экран отдельного Часто Задаваемого Вопроса"
            AUTH -> "Экран ввода email"
            CREATE_PASSWORD -> "Экран создания"
            MAIL_CODE -> "Экран ввода кода из почты"
            EDIT_PROFILE -> "Экран редактирования профиля"
            ENTER_CURRENT_PASSWORD -> "Экран ввода текущего пароля для смены пароля"
            ENTER_NEW_PASSWORD -> "Экран ввода нового пароля для смены пароля"
            ENTER_PHONE -> "Экран ввода номера телефона"
            SMS_CODE_LOYALTY -> "Экран ввода смс-кода"
            LETS_GET_ACQ_FIO -> "Экран Давайте позакомимся фио"
            LETS_GET_ACQ_DATE -> "Экран Давайте позакомимся дата рождения"
            HOW_TO_GET_BONUSES -> "Экран Где накопить и потратить бонусы"
            MY_QR_CODE -> "Экран Мой qr код"
            LOYALTY_RULES -> "Экран правил программы лояльности"
            ENTER_INVITE_CODE -> "Экран ввода промокода"
            INVITE_CODE -> "Экран моего промо кода"
            PLAN_QUESTIONS -> "Экран опросник"
            SETTINGS -> "Экран настроек"
            PUSH_SETTINGS -> "Экран настроек пуш уведомлений"
            FOLLOW_TRACKS -> "Экран подписок на пуши трасс"
            FOLLOW_LIFTS -> "Экран подписок на пуши подъемников"
            FOLLOW_ACTIVITIES -> "Экран подписок на пуши активностей"
            WEB_VIEW -> "Экран вебвью"
            // The doubled backslash in the source produces a single backslash character in the
            // label.
            ENTER_LOYALTY_PASSWORD -> "Экран ввода пароля при регистрации\\подтверждения в пл"
            FragmentType.ENTER_PASSWORD -> "Экран ввода пароля"
            FragmentType.RESORT_OBJECTS_GROUP -> "Группа объектов инфраструктуры"
            FragmentType.STORIES -> "Экран сториз"
            FragmentType.STORY_ITEM -> "Экран отдельной сториз"
            FragmentType.ENTERTAINMENTS_SELECTED_ITEM -> "Мероприятие / развлечение / акция"
            // The escaped quotes put literal quote characters inside the label text, and the same
            // pattern is used in several entries below.
            FragmentType.EVENTS -> "Список мероприятий\" в разделе \"Развлечения"
            FragmentType.MY_PRIVILEGES -> "Экран привилегий"
            FragmentType.PRIVILEGE_ITEM -> "Экран отдельной привилегии"
            FragmentType.MY_QR_CODE_PRIVILEGE -> "Экран qr кода для привилегии"
            FragmentType.ENTERTAINMENTS_LIST -> "Список развлечений\" в разделе \"Развлечения"
            FragmentType.CLOSEST_ENTERTAINMENTS -> "Развлечения рядом\" в разделе \"Развлечения"
            FragmentType.ACTIONS -> "Список акций\" в разделе \"Развлечения"
            FragmentType.ENTERTAINMENTS_SEARCH -> "Поиск по разделу \"Развлечения"
            FragmentType.SOS_CALL -> "Экран вызова спасателя"
            FragmentType.SOS_ON_THE_WAY -> "Экран спасателя: в пути"
            FragmentType.SEARCH_ROUTES -> "Поиск маршрутов"
            FragmentType.SELECT_ROUTE -> "Выбор маршрута из списка найденных маршрутов"
            FragmentType.OLD_MAP -> "Экран старой карты"
            FragmentType.ROUTE -> "Экран маршрута"
            PERSONAL_CHECKLIST -> "Персональный план вашего отдыха"
            QUEST_MAP_ITEM -> "Экран отдельного элемента персонального плана трассы/подъемники"
            QUEST_RESORT_OBJECT_ITEM -> "Экран отдельного элемента персонального плана элемент инфраструктуры"
            else -> {
                Log.w(tag(), "отсутствует имя экрана $fragmentType")
                fragmentType.name
            }
        }

    }

}

/*
 * Turns a FragmentType value into a newly built screen fragment and hands it the navigator that
 * the factory holds. Callers go through newInstance, which asks getNewBaseFragment for a bare
 * fragment and then copies the factory's fragmentsNavigator into it. Every call builds a fresh
 * object, so two requests for the same type never share an instance. Each branch uses a
 * no-argument constructor, so the factory passes no screen data of its own; any input a screen
 * needs reaches it after creation.
 */
package su.priritia.rosakhutor2.fragments

import su.priritia.flowcontrol3.BaseFragmentsFactory
import su.priritia.rosakhutor2.fragments.FragmentType.*
import su.priritia.rosakhutor2.fragments.authreg.AuthFragment
import su.priritia.rosakhutor2.fragments.authreg.OnboardingFragment
import su.priritia.rosakhutor2.fragments.authreg.code.EnterCodeFromMailFragment
import su.priritia.rosakhutor2.fragments.authreg.password.CreatePasswordFragment
import su.priritia.rosakhutor2.fragments.authreg.password.EnterCurrentPasswordFragment
import su.priritia.rosakhutor2.fragments.authreg.password.EnterNewPasswordFragment
import su.priritia.rosakhutor2.fragments.authreg.password.EnterPasswordFragment
import su.priritia.rosakhutor2.fragments.authreg.password.EnterPasswordLoyaltyFragment
import su.priritia.rosakhutor2.fragments.entertainments.ActionsFragment
import su.priritia.rosakhutor2.fragments.entertainments.ClosestEntertainmentsListFragment
import su.priritia.rosakhutor2.fragments.entertainments.EntertainmentsFragment
import su.priritia.rosakhutor2.fragments.entertainments.EntertainmentsListFragment
import su.priritia.rosakhutor2.fragments.entertainments.EventsFragment
import su.priritia.rosakhutor2.fragments.entertainments.SearchEntertainmentsFragment
import su.priritia.rosakhutor2.fragments.entertainments.SelectedEntertainmentFragment
import su.priritia.rosakhutor2.fragments.help.FaqItemFragment
import su.priritia.rosakhutor2.fragments.help.GeoPermissionFragment
import su.priritia.rosakhutor2.fragments.help.SupportFragment
import su.priritia.rosakhutor2.fragments.help.WelcomeFragment
import su.priritia.rosakhutor2.fragments.lifts.LiftInfoFragment
import su.priritia.rosakhutor2.fragments.lifts.LiftsListFragment
import su.priritia.rosakhutor2.fragments.myrosa.EnterInviteCodeFragment
import su.priritia.rosakhutor2.fragments.myrosa.HowToGetBonusesFragment
import su.priritia.rosakhutor2.fragments.myrosa.InviteCodeFragment
import su.priritia.rosakhutor2.fragments.myrosa.LoyaltyOperationsHistoryFragment
import su.priritia.rosakhutor2.fragments.myrosa.LoyaltyPartnersFragment
import su.priritia.rosakhutor2.fragments.myrosa.LoyaltyRulesFragment
import su.priritia.rosakhutor2.fragments.myrosa.MyQrCodeFragment
import su.priritia.rosakhutor2.fragments.myrosa.MyRosaFragment
import su.priritia.rosakhutor2.fragments.myrosa.SelfChargingQRReaderFragment
import su.priritia.rosakhutor2.fragments.myrosa.auth.EnterCodeFromSmsLoyaltyFragment
import su.priritia.rosakhutor2.fragments.myrosa.auth.EnterPhoneLoyaltyFragment
import su.priritia.rosakhutor2.fragments.myrosa.auth.LetsGetAcquaintedBirthDateFragment
import su.priritia.rosakhutor2.fragments.myrosa.auth.LetsGetAcquaintedFragment
import su.priritia.rosakhutor2.fragments.myrosa.privileges.MyPrivilegesFragment
import su.priritia.rosakhutor2.fragments.myrosa.privileges.PrivilegeItemFragment
import su.priritia.rosakhutor2.fragments.myrosa.privileges.PrivilegeQrCodeFragment
import su.priritia.rosakhutor2.fragments.plan.ChoosePlanDatesFragment
import su.priritia.rosakhutor2.fragments.plan.PersonalPlanFragment
import su.priritia.rosakhutor2.fragments.plan.PlanQuestionsFragment
import su.priritia.rosakhutor2.fragments.plan.quest.QuestMapItemFragment
import su.priritia.rosakhutor2.fragments.plan.quest.QuestResortObjectItemFragment
import su.priritia.rosakhutor2.fragments.profile.EditProfileFragment
import su.priritia.rosakhutor2.fragments.resortobjects.ResortObjectInfoFragment
import su.priritia.rosakhutor2.fragments.resortobjects.ResortObjectsGroupFragment
import su.priritia.rosakhutor2.fragments.resortobjects.ResortObjectsListFragment
import su.priritia.rosakhutor2.fragments.route.RouteFragment
import su.priritia.rosakhutor2.fragments.route.RouteMapFragment
import su.priritia.rosakhutor2.fragments.route.SearchRoutesFragment
import su.priritia.rosakhutor2.fragments.route.SelectRouteFragment
import su.priritia.rosakhutor2.fragments.settings.PushSettingsFragment
import su.priritia.rosakhutor2.fragments.settings.SettingsFragment
import su.priritia.rosakhutor2.fragments.settings.follow.FollowActivitiesFragment
import su.priritia.rosakhutor2.fragments.settings.follow.FollowLiftsFragments
import su.priritia.rosakhutor2.fragments.settings.follow.FollowTracksFragment
import su.priritia.rosakhutor2.fragments.sos.SosCallFragment
import su.priritia.rosakhutor2.fragments.sos.SosOnTheWayFragment
import su.priritia.rosakhutor2.fragments.stories.StoriesFragment
import su.priritia.rosakhutor2.fragments.stories.StoryItemFragment
import su.priritia.rosakhutor2.fragments.tracks.OldMapFragment
import su.priritia.rosakhutor2.fragments.tracks.TrackInfoFragment
import su.priritia.rosakhutor2.fragments.tracks.TracksListFragment
import su.priritia.rosakhutor2.fragments.weather.WeatherFragment
import su.priritia.rosakhutor2.fragments.weather.WeatherWeekForecastFragment
import su.priritia.rosakhutor2.fragments.webcams.WebcamItemFragment
import su.priritia.rosakhutor2.fragments.webcams.WebcamStreamFragment
import su.priritia.rosakhutor2.fragments.webcams.WebcamsFragment

/**
 * Both type parameters of BaseFragmentsFactory are fixed here: keys are FragmentType constants and
 * products are BaseFragment of any content type. Its only state of note is the inherited
 * fragmentsNavigator, which is read each time newInstance builds a fragment.
 */
class FragmentsFactory : BaseFragmentsFactory<FragmentType, BaseFragment<*>>() {

    /**
     * Callers should use this method rather than getNewBaseFragment, because only this path wires
     * the navigator in. A fragment made by calling getNewBaseFragment directly keeps whatever
     * navigator its own class starts with.
     */
    override fun newInstance(type: FragmentType): BaseFragment<*> = getNewBaseFragment(type).apply {
        // The this@FragmentsFactory qualifier is needed because inside apply the bare name
        // fragmentsNavigator refers to the fragment's own property. Without it, the line would
        // assign the fragment's navigator to itself and the factory's value would never be passed
        // on. The value is read once, at creation, so a later change to the factory's navigator
        // does not reach fragments that already exist.
        fragmentsNavigator = this@FragmentsFactory.fragmentsNavigator
    }

    /**
     * Pure mapping with no side effects. It reads no factory state and sets nothing on the result.
     * That is why newInstance wraps it.
     */
    override fun getNewBaseFragment(type: FragmentType): BaseFragment<*> {
        // The when is an expression that returns the constructed fragment. Each constant gets its
        // own new object on every call. For example, two calls with LIFTS yield two separate
        // LiftsListFragment instances.
        return when (type) {
            TEST -> TestFragment()
            MAP_CLAP -> MapClapFragment()
            MAP -> MapFragment()
            TRACKS -> TracksListFragment()
            TRACK_INFO -> TrackInfoFragment()
            FEED -> FeedFragment()
            WEBCAMS -> WebcamsFragment()
            MAP_SEARCH -> MapSearchFragment()
            WEATHER -> WeatherFragment()
            WEATHER_WEEK_FORECAST -> WeatherWeekForecastFragment()
            // This branch builds the same class as WEATHER_WEEK_FORECAST. The two types therefore
            // differ only in the FragmentType the caller passed, not in the screen class created
            // here.
            WEATHER_WARNING -> WeatherWeekForecastFragment()
            RESORT_OBJECTS -> ResortObjectsListFragment()
            RESORT_OBJECT_INFO -> ResortObjectInfoFragment()
            MY_ROSA -> MyRosaFragment()
            LIFTS -> LiftsListFragment()
            LIFT_INFO -> LiftInfoFragment()
            ENTER_PASSWORD -> EnterPasswordFragment()
            WEBCAM_PREVIEW -> WebcamItemFragment()
            WEBCAM_STREAM -> WebcamStreamFragment()
            LOYALTY_OPERATIONS_HISTORY -> LoyaltyOperationsHistoryFragment()
            LOYALTY_PARTNERS -> LoyaltyPartnersFragment()
            ONBOARDING -> OnboardingFragment()
            GEO_PERMISSION -> GeoPermissionFragment()
            WELCOME -> WelcomeFragment()
            SUPPORT -> SupportFragment()
            SELF_CHARGING_QR_READER -> SelfChargingQRReaderFragment()
            FAQ_ITEM -> FaqItemFragment()
            AUTH -> AuthFragment()
            CREATE_PASSWORD -> CreatePasswordFragment()
            MAIL_CODE -> EnterCodeFromMailFragment()
            EDIT_PROFILE -> EditProfileFragment()
            ENTER_CURRENT_PASSWORD -> EnterCurrentPasswordFragment()
            ENTER_NEW_PASSWORD -> EnterNewPasswordFragment()
            // The phone, SMS code and name and birth date screens come from the loyalty auth
            // package. The mail code and password screens above come from the general auth
            // package, so similar-looking steps map to different classes.
            ENTER_PHONE -> EnterPhoneLoyaltyFragment()
            SMS_CODE_LOYALTY -> EnterCodeFromSmsLoyaltyFragment()
            LETS_GET_ACQ_FIO -> LetsGetAcquaintedFragment()
            LETS_GET_ACQ_DATE -> LetsGetAcquaintedBirthDateFragment()
            HOW_TO_GET_BONUSES -> HowToGetBonusesFragment()
            MY_QR_CODE -> MyQrCodeFragment()
            LOYALTY_RULES -> LoyaltyRulesFragment()
            ENTER_INVITE_CODE -> EnterInviteCodeFragment()
            INVITE_CODE -> InviteCodeFragment()
            PLAN_QUESTIONS -> PlanQuestionsFragment()
            SETTINGS -> SettingsFragment()
            PUSH_SETTINGS -> PushSettingsFragment()
            FOLLOW_TRACKS -> FollowTracksFragment()
            FOLLOW_LIFTS -> FollowLiftsFragments()
            FOLLOW_ACTIVITIES -> FollowActivitiesFragment()
            WEB_VIEW -> WebViewFragment()
            // ENTER_LOYALTY_PASSWORD and ENTER_PASSWORD map to two distinct classes. Switching one
            // of them does not affect the other flow.
            ENTER_LOYALTY_PASSWORD -> EnterPasswordLoyaltyFragment()
            RESORT_OBJECTS_GROUP -> ResortObjectsGroupFragment()
            ENTERTAINMENTS -> EntertainmentsFragment()
            EVENTS -> EventsFragment()
            STORIES -> StoriesFragment()
            STORY_ITEM -> StoryItemFragment()
            ENTERTAINMENTS_LIST -> EntertainmentsListFragment()
            CLOSEST_ENTERTAINMENTS -> ClosestEntertainmentsListFragment()
            ACTIONS -> ActionsFragment()
            ENTERTAINMENTS_SEARCH -> SearchEntertainmentsFragment()
            ENTERTAINMENTS_SELECTED_ITEM -> SelectedEntertainmentFragment()
            MY_PRIVILEGES -> MyPrivilegesFragment()
            PRIVILEGE_ITEM -> PrivilegeItemFragment()
            MY_QR_CODE_PRIVILEGE -> PrivilegeQrCodeFragment()
            SOS_CALL -> SosCallFragment()
            SOS_ON_THE_WAY -> SosOnTheWayFragment()
            SEARCH_ROUTES -> SearchRoutesFragment()
            SELECT_ROUTE -> SelectRouteFragment()
            OLD_MAP -> OldMapFragment()
            ROUTE -> RouteFragment()
            ROUTE_MAP -> RouteMapFragment()
            // The PERSONAL_CHECKLIST key builds a PersonalPlanFragment. The name of the enum
            // constant and the class do not match, so searches by one name will not find the
            // other.
            PERSONAL_CHECKLIST -> PersonalPlanFragment()
            QUEST_MAP_ITEM -> QuestMapItemFragment()
            QUEST_RESORT_OBJECT_ITEM -> QuestResortObjectItemFragment()
            // Because the when ends with an else branch, any FragmentType constant without its own
            // branch compiles and silently yields an EmptyFragment instead of failing. A new
            // constant added to FragmentType therefore needs a matching line here, or its screen
            // will show as empty with no compile error.
            PLAN_CHOOSE_DATES -> ChoosePlanDatesFragment()
            else -> EmptyFragment()
        }
    }
}

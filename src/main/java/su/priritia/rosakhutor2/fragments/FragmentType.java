/*
 * Lists the screens and attaches to each a FragmentsBehavior and a window soft input mode, which
 * BaseFragment applies on resume. Constants choose one of four constructors, and any part left out
 * defaults to a new SimpleBehavior and ADJUST_PAN. Each constant gets its own behavior instance,
 * created when the enum class is initialized. getTag returns the constant's name.
 */
package su.priritia.rosakhutor2.fragments;

import su.priritia.flowcontrol3.support.FlowFragmentType;
import su.priritia.rosakhutor2.fragments.behavior.FeedBehavior;
import su.priritia.rosakhutor2.fragments.behavior.FragmentsBehavior;
import su.priritia.rosakhutor2.fragments.behavior.MainBehavior;
import su.priritia.rosakhutor2.fragments.behavior.MapContentBehavior;
import su.priritia.rosakhutor2.fragments.behavior.MapSectionInfoBehavior;
import su.priritia.rosakhutor2.fragments.behavior.MapSectionListBehavior;
import su.priritia.rosakhutor2.fragments.behavior.RouteFragmentBehavior;
import su.priritia.rosakhutor2.fragments.behavior.SimpleBehavior;

import static android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
import static android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;

public enum FragmentType implements FlowFragmentType {

    /**
     * No arguments: SimpleBehavior with ADJUST_PAN.
     */
    EMPTY, MAP_CLAP,
    /**
     * Behavior only: MapSectionListBehavior with the default ADJUST_PAN.
     */
    TEST(new MapSectionListBehavior()),
    MAP,
    TRACKS(new MapSectionListBehavior()), TRACK_INFO(new MapSectionInfoBehavior()),
    FEED(new FeedBehavior()),
    ENTERTAINMENTS(new MainBehavior()),
    /**
     * Both given: MainBehavior with ADJUST_RESIZE, so the window resizes above the keyboard
     * instead of panning.
     */
    SUPPORT(new MainBehavior(), SOFT_INPUT_ADJUST_RESIZE),
    MY_ROSA(new MainBehavior()),
    MORE(new MainBehavior()),
    WEBCAMS(new MapSectionListBehavior()), WEBCAM_PREVIEW(new MapSectionInfoBehavior()),
    WEBCAM_STREAM,
    MAP_SEARCH(new MapContentBehavior(), SOFT_INPUT_ADJUST_RESIZE),
    RESORT_OBJECTS(new MapSectionListBehavior()), RESORT_OBJECT_INFO(new MapSectionInfoBehavior()),
    WEATHER(new SimpleBehavior()), WEATHER_WEEK_FORECAST(new SimpleBehavior()), WEATHER_WARNING(new SimpleBehavior()),
    LIFTS(new MapSectionListBehavior()), LIFT_INFO(new MapSectionInfoBehavior()),
    /**
     * Mode only: SimpleBehavior with ADJUST_RESIZE, as for the other RESIZE-only constants below.
     */
    ENTER_PASSWORD(SOFT_INPUT_ADJUST_RESIZE),
    LOYALTY_OPERATIONS_HISTORY,
    LOYALTY_PARTNERS,
    ONBOARDING,
    GEO_PERMISSION,
    WELCOME,
    SELF_CHARGING_QR_READER,
    FAQ_ITEM,
    AUTH(SOFT_INPUT_ADJUST_RESIZE),
    CREATE_PASSWORD(SOFT_INPUT_ADJUST_RESIZE),
    MAIL_CODE(SOFT_INPUT_ADJUST_RESIZE),
    EDIT_PROFILE(SOFT_INPUT_ADJUST_RESIZE),
    ENTER_CURRENT_PASSWORD(SOFT_INPUT_ADJUST_RESIZE),
    ENTER_NEW_PASSWORD(SOFT_INPUT_ADJUST_RESIZE),
    ENTER_PHONE(SOFT_INPUT_ADJUST_RESIZE),
    SMS_CODE_LOYALTY(SOFT_INPUT_ADJUST_RESIZE),
    LETS_GET_ACQ_FIO(SOFT_INPUT_ADJUST_RESIZE),
    LETS_GET_ACQ_DATE(SOFT_INPUT_ADJUST_RESIZE),
    HOW_TO_GET_BONUSES,
    MY_QR_CODE,
    LOYALTY_RULES,
    ENTER_INVITE_CODE(SOFT_INPUT_ADJUST_RESIZE),
    INVITE_CODE,
    PLAN_QUESTIONS,
    SETTINGS(new MainBehavior()),
    PUSH_SETTINGS,
    FOLLOW_TRACKS,
    FOLLOW_LIFTS,
    FOLLOW_ACTIVITIES,
    WEB_VIEW,
    ENTER_LOYALTY_PASSWORD(SOFT_INPUT_ADJUST_RESIZE),
    RESORT_OBJECTS_GROUP(new MapSectionListBehavior()),
    STORIES,
    STORY_ITEM,
    ENTERTAINMENTS_SELECTED_ITEM,
    EVENTS,
    MY_PRIVILEGES,
    PRIVILEGE_ITEM,
    MY_QR_CODE_PRIVILEGE,
    ENTERTAINMENTS_LIST,
    CLOSEST_ENTERTAINMENTS,
    ACTIONS,
    ENTERTAINMENTS_RESTAURANTS,
    ENTERTAINMENTS_SEARCH,
    SOS_CALL(new MapContentBehavior(), SOFT_INPUT_ADJUST_RESIZE),
    SOS_ON_THE_WAY(new MapContentBehavior()),
    SEARCH_ROUTES,
    SELECT_ROUTE,
    OLD_MAP,
    ROUTE(new RouteFragmentBehavior()),
    ROUTE_MAP,
    PERSONAL_CHECKLIST,
    QUEST_MAP_ITEM,
    QUEST_RESORT_OBJECT_ITEM,
    PLAN_CHOOSE_DATES,
    /**
     * The lone semicolon ends the constant list so that fields and constructors can follow.
     */
    ;

    private FragmentsBehavior fragmentsBehavior;

    private int softInputMode;

    /**
     * Chains through the one-argument constructor, which then adds ADJUST_PAN.
     */
    FragmentType() {
        this(new SimpleBehavior());
    }

    FragmentType(FragmentsBehavior fragmentsBehavior) {
        // ADJUST_PAN is the default mode: the window pans so the focused view stays visible.
        this(fragmentsBehavior, SOFT_INPUT_ADJUST_PAN);
    }

    FragmentType(int softInputMode) {
        this(new SimpleBehavior(), softInputMode);
    }

    FragmentType(FragmentsBehavior fragmentsBehavior, int softInputMode) {
        this.fragmentsBehavior = fragmentsBehavior;
        this.softInputMode = softInputMode;
    }

    @Override
    public String getTag() {
        // toString is not overridden, so this is the constant's name, for example "MAP_SEARCH",
        // and so unique per constant.
        return toString();
    }

    public FragmentsBehavior getFragmentsBehavior() {
        // The instance belongs to the constant, so every fragment of this type gets the same one.
        return fragmentsBehavior;
    }

    public int getSoftInputMode() {
        return softInputMode;
    }
}

/*
 * Maps Android layout resource ids and root-view tags to binding objects for a fixed set of
 * layouts numbered internally from 1 to 172. getDataBinder turns a layout id into a private
 * internal id through a static SparseIntArray. It splits the internal ids into blocks of 50 and
 * passes the call to one of four switch methods, and each of those checks the view's tag string
 * before it constructs the matching binding class. getLayoutId runs the other way, from tag string
 * to layout id, through a HashMap in a nested holder class, and convertBrIdToString reads a
 * one-entry name table. All tables are static, filled once in static initializers and only read
 * afterwards.
 */
package su.priritia.rosakhutor2;

import java.util.ArrayList;

import su.priritia.rosakhutor2.databinding.DialogSelectCountryBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentAuthBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentChoosePlanDatesBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentCreatePasswordBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentEditProfileBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentElevatorsBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentEmptyBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentEnterInviteCodeBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentEnterPhoneBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentEntertainmentsBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentEntertainmentsListBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentFaqItemBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentFeedBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentFirstAidBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentFollowBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentGeoPermissionBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentHowToGetBonusesBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentInviteCodeBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentLetsGetAcqDateBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentLetsGetAcqFio2BindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentLetsGetAcqFioBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentLiftBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentLoyaltyOperationsHistoryBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentLoyaltyPartnersBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentLoyaltyRulesBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentMapBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentMapSearchBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentMyPrivilegesBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentMyQrCodeBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentMyRosaBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentOldMapBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentOnboardingBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentOnboardingPagerBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentPersonalPlanBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentPrivilegeItemBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentQrReaderBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentQuestMapItemBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentQuestResortObjectItemBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentQuestionsBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentResortObjectsBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentResortObjectsGroupBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentRestaurantInfoBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentRouteBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentRouteMapBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentSearchEntertainmentsBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentSearchRoutesBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentSelectRouteBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentSelectedEntertainmentBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentSettingsBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentSettingsPushBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentSmsCodeBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentSosCallBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentSosOnTheWayBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentStoriesBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentStoryItemBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentSupportBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentTestBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentTrackBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentTracksBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentWeatherBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentWeatherWarningBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentWeatherWeekForecastBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentWebViewBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentWebcamPreviewBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentWebcamStreamBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentWebcamsBindingImpl;
import su.priritia.rosakhutor2.databinding.FragmentWelcomeBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewActionInVerticalListItemBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewActionItemBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewBottomDatePeriodCalendarBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewBottomMainSectionItemBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewBottomTwoButtonsBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewButtonWrapperBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewCalendarDateBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewCalendarDayOfWeekBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewCamStreamControllerBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewClosestEntertainmentItemBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewCoachMarksBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewCodeBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewContentButtonFieldBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewContentLocationMapBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewContentMainFieldBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewContentWorkTimeFieldBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewCountryCodeBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewEntertainmentInFeedBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewEntertainmentItemBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewEventItemBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewFaqItemBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewFeedMapFiltersBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewFeedMapSectionItemBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewFeedStoryBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewFeedVacationPlanBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewFeedWidgetLiftsBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewFeedWidgetTracksBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewFeedWidgetWeatherBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewFeedbackFormBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewFeedbackPhotoBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewFilterSingleChoiceItemBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewFilterSingleChoiceVariantsBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewFollowHeaderBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewFollowItemBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewGrayHeaderBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewHeaderGalleryBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewHeaderH2BindingImpl;
import su.priritia.rosakhutor2.databinding.ViewHeaderTitleButtonBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewInputPhoneBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewLiftItemBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewLiftRoutePartBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewLoadingStateListItemBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewLoyaltyCreditOperationBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewLoyaltyCreditOperationInfoBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewLoyaltyPartnerBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewLoyaltyPartnerManyObjectsBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewLoyaltyPartnersCategoryBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewLoyaltyPartnersFilterBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewLoyaltyRulesMainInfoBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewMainSectionsBottomBarBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewMapObjectHeaderGalleryItemBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewMapObjectsListHeaderBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewMapSearchNothingFoundClapBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewMapobjectsFilterBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewMonthDatePeriodCalendarBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewMyLocationInSearchBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewMyPrivilegeHeaderBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewMyPrivilegeItemBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewMyRosaPriviligeItemBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewNavigationLegRoutePartBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewNavigationZoneRoutePartBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewOperationsHistoryHeaderBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewPartnersCategorySearchHintBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewPartnersCategoryTabBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewPlanProgressBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewPlanQuestItemBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewProgressItemBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewPunchHoleBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewQuestionsBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewRedSnackBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewResortObjectActionItemBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewResortObjectExtraInfoFieldBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewResortObjectItemBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewResortObjectsFilterBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewRestaurantItemBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewRouteBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewRouteDestinationBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewRouteInstructionBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewRouteTransferToLiftBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewRoutesNotFoundNoteBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewRoutesTypeHeaderBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewSearchFieldBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewSearchHistoryItemBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewSearchRoutePointsFieldBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewSearchStartStateBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewSendFeedbackNonAuthBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewSettingsCheckBoxBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewSettingsItemBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewSettingsSubItemBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewSimpleRoutePartBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewSosCoordinatesOnMapBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewSosOnTheWayBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewSosPreCallBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewStoryControlLayerBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewToolbarBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewToolbarCvWrapperBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewTrackBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewWalkingRoutePartBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewWarningFeedBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewWeatherAvalancheRiskLevelInfoBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewWeatherExtraInfoBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewWeatherForecastForDateBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewWeatherInAreaItemBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewWeatherWarningBindingImpl;
import su.priritia.rosakhutor2.databinding.ViewWebcamItemBindingImpl;

public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats only values above 0 as known layouts. The ids also choose which
   * switch method runs, through (id - 1) / 50. For example, 1 through 50 give 0 and go to
   * internalGetViewDataBinding0, while 51 gives 1. An id is therefore tied to the method that
   * holds its case, and renumbering one means moving its case as well.
   */
  private static final int LAYOUT_DIALOGSELECTCOUNTRY = 1;

  /**
   * The tag-mismatch path for this id is traced at its switch case. A view with a wrong tag passes
   * the lookup but fails the string check there. The only condition for reaching that check is an
   * id greater than zero with a non-null tag.
   */
  private static final int LAYOUT_FRAGMENTAUTH = 2;

  private static final int LAYOUT_FRAGMENTCHOOSEPLANDATES = 3;

  private static final int LAYOUT_FRAGMENTCREATEPASSWORD = 4;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 5;

  private static final int LAYOUT_FRAGMENTELEVATORS = 6;

  private static final int LAYOUT_FRAGMENTEMPTY = 7;

  private static final int LAYOUT_FRAGMENTENTERINVITECODE = 8;

  private static final int LAYOUT_FRAGMENTENTERPHONE = 9;

  private static final int LAYOUT_FRAGMENTENTERTAINMENTS = 10;

  private static final int LAYOUT_FRAGMENTENTERTAINMENTSLIST = 11;

  private static final int LAYOUT_FRAGMENTFAQITEM = 12;

  private static final int LAYOUT_FRAGMENTFEED = 13;

  private static final int LAYOUT_FRAGMENTFIRSTAID = 14;

  private static final int LAYOUT_FRAGMENTFOLLOW = 15;

  private static final int LAYOUT_FRAGMENTGEOPERMISSION = 16;

  private static final int LAYOUT_FRAGMENTHOWTOGETBONUSES = 17;

  private static final int LAYOUT_FRAGMENTINVITECODE = 18;

  private static final int LAYOUT_FRAGMENTLETSGETACQDATE = 19;

  /**
   * The layout with the same base name plus a trailing _2 takes the next id, 21. Both share a
   * prefix, and the shorter name sorts first in the table, so this one gets 20.
   */
  private static final int LAYOUT_FRAGMENTLETSGETACQFIO = 20;

  private static final int LAYOUT_FRAGMENTLETSGETACQFIO2 = 21;

  private static final int LAYOUT_FRAGMENTLIFT = 22;

  private static final int LAYOUT_FRAGMENTLOYALTYOPERATIONSHISTORY = 23;

  private static final int LAYOUT_FRAGMENTLOYALTYPARTNERS = 24;

  private static final int LAYOUT_FRAGMENTLOYALTYRULES = 25;

  private static final int LAYOUT_FRAGMENTMAP = 26;

  private static final int LAYOUT_FRAGMENTMAPSEARCH = 27;

  private static final int LAYOUT_FRAGMENTMYPRIVILEGES = 28;

  private static final int LAYOUT_FRAGMENTMYQRCODE = 29;

  private static final int LAYOUT_FRAGMENTMYROSA = 30;

  private static final int LAYOUT_FRAGMENTOLDMAP = 31;

  private static final int LAYOUT_FRAGMENTONBOARDING = 32;

  private static final int LAYOUT_FRAGMENTONBOARDINGPAGER = 33;

  private static final int LAYOUT_FRAGMENTPERSONALPLAN = 34;

  private static final int LAYOUT_FRAGMENTPRIVILEGEITEM = 35;

  private static final int LAYOUT_FRAGMENTQRREADER = 36;

  private static final int LAYOUT_FRAGMENTQUESTIONS = 39;

  private static final int LAYOUT_FRAGMENTQUESTMAPITEM = 37;

  private static final int LAYOUT_FRAGMENTQUESTRESORTOBJECTITEM = 38;

  private static final int LAYOUT_FRAGMENTRESORTOBJECTS = 40;

  private static final int LAYOUT_FRAGMENTRESORTOBJECTSGROUP = 41;

  private static final int LAYOUT_FRAGMENTRESTAURANTINFO = 42;

  private static final int LAYOUT_FRAGMENTROUTE = 43;

  private static final int LAYOUT_FRAGMENTROUTEMAP = 44;

  private static final int LAYOUT_FRAGMENTSEARCHENTERTAINMENTS = 45;

  private static final int LAYOUT_FRAGMENTSEARCHROUTES = 46;

  /**
   * As with the quest entries above, 48 appears before 47. The constant name SELECTEDENTERTAINMENT
   * sorts before SELECTROUTE, but the layout name select_route sorts before selected_entertainment
   * because '_' precedes 'e'. Swapping the two values would need the static lookup entries changed
   * to match. Both ids would still stay in block 0 and keep their cases in the same method.
   */
  private static final int LAYOUT_FRAGMENTSELECTEDENTERTAINMENT = 48;

  private static final int LAYOUT_FRAGMENTSELECTROUTE = 47;

  private static final int LAYOUT_FRAGMENTSETTINGS = 49;

  /**
   * 50 is the highest id handled by internalGetViewDataBinding0: (50 - 1) / 50 = 0. Its case is
   * the last one in that method.
   */
  private static final int LAYOUT_FRAGMENTSETTINGSPUSH = 50;

  /**
   * 51 is the first id routed to internalGetViewDataBinding1: (51 - 1) / 50 = 1. A new layout
   * inserted into the numbering before this point would push fragment_settings_push to 51. That
   * would move it into block 1, and its case would then have to move into the second method, or
   * the lookup would return null.
   */
  private static final int LAYOUT_FRAGMENTSMSCODE = 51;

  private static final int LAYOUT_FRAGMENTSOSCALL = 52;

  private static final int LAYOUT_FRAGMENTSOSONTHEWAY = 53;

  private static final int LAYOUT_FRAGMENTSTORIES = 54;

  private static final int LAYOUT_FRAGMENTSTORYITEM = 55;

  private static final int LAYOUT_FRAGMENTSUPPORT = 56;

  private static final int LAYOUT_FRAGMENTTEST = 57;

  private static final int LAYOUT_FRAGMENTTRACK = 58;

  private static final int LAYOUT_FRAGMENTTRACKS = 59;

  private static final int LAYOUT_FRAGMENTWEATHER = 60;

  private static final int LAYOUT_FRAGMENTWEATHERWARNING = 61;

  private static final int LAYOUT_FRAGMENTWEATHERWEEKFORECAST = 62;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 63;

  private static final int LAYOUT_FRAGMENTWEBCAMPREVIEW = 64;

  private static final int LAYOUT_FRAGMENTWEBCAMSTREAM = 65;

  private static final int LAYOUT_FRAGMENTWEBCAMS = 66;

  private static final int LAYOUT_FRAGMENTWELCOME = 67;

  private static final int LAYOUT_VIEWACTIONINVERTICALLISTITEM = 68;

  private static final int LAYOUT_VIEWACTIONITEM = 69;

  private static final int LAYOUT_VIEWBOTTOMDATEPERIODCALENDAR = 70;

  private static final int LAYOUT_VIEWBOTTOMMAINSECTIONITEM = 71;

  private static final int LAYOUT_VIEWBOTTOMTWOBUTTONS = 72;

  private static final int LAYOUT_VIEWBUTTONWRAPPER = 73;

  private static final int LAYOUT_VIEWCALENDARDATE = 74;

  private static final int LAYOUT_VIEWCALENDARDAYOFWEEK = 75;

  private static final int LAYOUT_VIEWCAMSTREAMCONTROLLER = 76;

  private static final int LAYOUT_VIEWCLOSESTENTERTAINMENTITEM = 77;

  private static final int LAYOUT_VIEWCOACHMARKS = 78;

  private static final int LAYOUT_VIEWCODE = 79;

  private static final int LAYOUT_VIEWCONTENTBUTTONFIELD = 80;

  private static final int LAYOUT_VIEWCONTENTLOCATIONMAP = 81;

  private static final int LAYOUT_VIEWCONTENTMAINFIELD = 82;

  private static final int LAYOUT_VIEWCONTENTWORKTIMEFIELD = 83;

  private static final int LAYOUT_VIEWCOUNTRYCODE = 84;

  private static final int LAYOUT_VIEWENTERTAINMENTINFEED = 85;

  private static final int LAYOUT_VIEWENTERTAINMENTITEM = 86;

  private static final int LAYOUT_VIEWEVENTITEM = 87;

  private static final int LAYOUT_VIEWFAQITEM = 88;

  private static final int LAYOUT_VIEWFEEDMAPFILTERS = 89;

  private static final int LAYOUT_VIEWFEEDMAPSECTIONITEM = 90;

  private static final int LAYOUT_VIEWFEEDSTORY = 91;

  private static final int LAYOUT_VIEWFEEDVACATIONPLAN = 92;

  private static final int LAYOUT_VIEWFEEDWIDGETLIFTS = 93;

  private static final int LAYOUT_VIEWFEEDWIDGETTRACKS = 94;

  private static final int LAYOUT_VIEWFEEDWIDGETWEATHER = 95;

  private static final int LAYOUT_VIEWFEEDBACKFORM = 96;

  private static final int LAYOUT_VIEWFEEDBACKPHOTO = 97;

  private static final int LAYOUT_VIEWFILTERSINGLECHOICEITEM = 98;

  private static final int LAYOUT_VIEWFILTERSINGLECHOICEVARIANTS = 99;

  /**
   * 100 is the last id of block 1: (100 - 1) / 50 = 1, and its case ends
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_VIEWFOLLOWHEADER = 100;

  /**
   * 101 starts block 2: (101 - 1) / 50 = 2. As a result view_follow_header (100) and
   * view_follow_item (101), though neighbours in the numbering, are built by different switch
   * methods.
   */
  private static final int LAYOUT_VIEWFOLLOWITEM = 101;

  private static final int LAYOUT_VIEWGRAYHEADER = 102;

  private static final int LAYOUT_VIEWHEADERGALLERY = 103;

  private static final int LAYOUT_VIEWHEADERH2 = 104;

  private static final int LAYOUT_VIEWHEADERTITLEBUTTON = 105;

  private static final int LAYOUT_VIEWINPUTPHONE = 106;

  private static final int LAYOUT_VIEWLIFTITEM = 107;

  private static final int LAYOUT_VIEWLIFTROUTEPART = 108;

  private static final int LAYOUT_VIEWLOADINGSTATELISTITEM = 109;

  private static final int LAYOUT_VIEWLOYALTYCREDITOPERATION = 110;

  private static final int LAYOUT_VIEWLOYALTYCREDITOPERATIONINFO = 111;

  private static final int LAYOUT_VIEWLOYALTYPARTNER = 112;

  private static final int LAYOUT_VIEWLOYALTYPARTNERMANYOBJECTS = 113;

  private static final int LAYOUT_VIEWLOYALTYPARTNERSCATEGORY = 114;

  private static final int LAYOUT_VIEWLOYALTYPARTNERSFILTER = 115;

  private static final int LAYOUT_VIEWLOYALTYRULESMAININFO = 116;

  private static final int LAYOUT_VIEWMAINSECTIONSBOTTOMBAR = 117;

  private static final int LAYOUT_VIEWMAPOBJECTHEADERGALLERYITEM = 118;

  /**
   * Declared before 119 and 120 because MAPOBJECTSFILTER sorts after MAPOBJECTHEADERGALLERYITEM
   * but before MAPOBJECTSLISTHEADER by constant name. Its value is 121 because the layout name
   * view_mapobjects_filter sorts after every view_map_ name, since '_' precedes 'o'. All four ids
   * from 118 to 121 fall into block 2.
   */
  private static final int LAYOUT_VIEWMAPOBJECTSFILTER = 121;

  private static final int LAYOUT_VIEWMAPOBJECTSLISTHEADER = 119;

  private static final int LAYOUT_VIEWMAPSEARCHNOTHINGFOUNDCLAP = 120;

  private static final int LAYOUT_VIEWMONTHDATEPERIODCALENDAR = 122;

  private static final int LAYOUT_VIEWMYLOCATIONINSEARCH = 123;

  private static final int LAYOUT_VIEWMYPRIVILEGEHEADER = 124;

  private static final int LAYOUT_VIEWMYPRIVILEGEITEM = 125;

  private static final int LAYOUT_VIEWMYROSAPRIVILIGEITEM = 126;

  private static final int LAYOUT_VIEWNAVIGATIONLEGROUTEPART = 127;

  private static final int LAYOUT_VIEWNAVIGATIONZONEROUTEPART = 128;

  private static final int LAYOUT_VIEWOPERATIONSHISTORYHEADER = 129;

  private static final int LAYOUT_VIEWPARTNERSCATEGORYSEARCHHINT = 130;

  private static final int LAYOUT_VIEWPARTNERSCATEGORYTAB = 131;

  private static final int LAYOUT_VIEWPLANPROGRESS = 132;

  private static final int LAYOUT_VIEWPLANQUESTITEM = 133;

  private static final int LAYOUT_VIEWPROGRESSITEM = 134;

  private static final int LAYOUT_VIEWPUNCHHOLE = 135;

  private static final int LAYOUT_VIEWQUESTIONS = 136;

  private static final int LAYOUT_VIEWREDSNACK = 137;

  private static final int LAYOUT_VIEWRESORTOBJECTACTIONITEM = 138;

  private static final int LAYOUT_VIEWRESORTOBJECTEXTRAINFOFIELD = 139;

  private static final int LAYOUT_VIEWRESORTOBJECTITEM = 140;

  private static final int LAYOUT_VIEWRESORTOBJECTSFILTER = 141;

  private static final int LAYOUT_VIEWRESTAURANTITEM = 142;

  private static final int LAYOUT_VIEWROUTE = 143;

  private static final int LAYOUT_VIEWROUTEDESTINATION = 144;

  private static final int LAYOUT_VIEWROUTEINSTRUCTION = 145;

  private static final int LAYOUT_VIEWROUTESNOTFOUNDNOTE = 147;

  private static final int LAYOUT_VIEWROUTESTYPEHEADER = 148;

  /**
   * Declared after 147 and 148 but valued 146. The constant ROUTETRANSFERTOLIFT sorts after
   * ROUTESTYPEHEADER, while the layout name route_transfer_to_lift sorts before
   * routes_not_found_note because '_' precedes 's'.
   */
  private static final int LAYOUT_VIEWROUTETRANSFERTOLIFT = 146;

  private static final int LAYOUT_VIEWSEARCHFIELD = 149;

  /**
   * 150 is the last id of block 2: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_VIEWSEARCHHISTORYITEM = 150;

  /**
   * 151 opens block 3: (151 - 1) / 50 = 3. Block 3 is the last one getDataBinder dispatches, and
   * it holds the ids from 151 to 172.
   */
  private static final int LAYOUT_VIEWSEARCHROUTEPOINTSFIELD = 151;

  private static final int LAYOUT_VIEWSEARCHSTARTSTATE = 152;

  private static final int LAYOUT_VIEWSENDFEEDBACKNONAUTH = 153;

  private static final int LAYOUT_VIEWSETTINGSCHECKBOX = 154;

  private static final int LAYOUT_VIEWSETTINGSITEM = 155;

  private static final int LAYOUT_VIEWSETTINGSSUBITEM = 156;

  private static final int LAYOUT_VIEWSIMPLEROUTEPART = 157;

  private static final int LAYOUT_VIEWSOSCOORDINATESONMAP = 158;

  private static final int LAYOUT_VIEWSOSONTHEWAY = 159;

  private static final int LAYOUT_VIEWSOSPRECALL = 160;

  private static final int LAYOUT_VIEWSTORYCONTROLLAYER = 161;

  private static final int LAYOUT_VIEWTOOLBAR = 162;

  private static final int LAYOUT_VIEWTOOLBARCVWRAPPER = 163;

  private static final int LAYOUT_VIEWTRACK = 164;

  private static final int LAYOUT_VIEWWALKINGROUTEPART = 165;

  private static final int LAYOUT_VIEWWARNINGFEED = 166;

  private static final int LAYOUT_VIEWWEATHERAVALANCHERISKLEVELINFO = 167;

  private static final int LAYOUT_VIEWWEATHEREXTRAINFO = 168;

  private static final int LAYOUT_VIEWWEATHERFORECASTFORDATE = 169;

  private static final int LAYOUT_VIEWWEATHERINAREAITEM = 170;

  private static final int LAYOUT_VIEWWEATHERWARNING = 171;

  /**
   * 172 is the highest internal id: (172 - 1) / 50 = 3. Block 3 has room up to 200. An id of 201
   * would give 4, and getDataBinder's switch has no case 4, so such a layout would silently get
   * null instead of a binding.
   */
  private static final int LAYOUT_VIEWWEBCAMITEM = 172;

  /**
   * Sized for the 172 puts in the static block below, one per layout, so the entries fit the
   * capacity given up front. Keys are R.layout resource ids and values are the internal LAYOUT_
   * constants. getDataBinder reads it and nothing writes to it after class initialization.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(172);

  static {
    // The static initializer runs once when the class is initialized, before any method can read
    // the table. Each layout resource id must appear at most once: a second put with the same key
    // would replace the earlier internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.dialog_select_country, LAYOUT_DIALOGSELECTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_auth, LAYOUT_FRAGMENTAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_choose_plan_dates, LAYOUT_FRAGMENTCHOOSEPLANDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_create_password, LAYOUT_FRAGMENTCREATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_elevators, LAYOUT_FRAGMENTELEVATORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_empty, LAYOUT_FRAGMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_enter_invite_code, LAYOUT_FRAGMENTENTERINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_enter_phone, LAYOUT_FRAGMENTENTERPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_entertainments, LAYOUT_FRAGMENTENTERTAINMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_entertainments_list, LAYOUT_FRAGMENTENTERTAINMENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_faq_item, LAYOUT_FRAGMENTFAQITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_first_aid, LAYOUT_FRAGMENTFIRSTAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_follow, LAYOUT_FRAGMENTFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_geo_permission, LAYOUT_FRAGMENTGEOPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_how_to_get_bonuses, LAYOUT_FRAGMENTHOWTOGETBONUSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_invite_code, LAYOUT_FRAGMENTINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_lets_get_acq_date, LAYOUT_FRAGMENTLETSGETACQDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_lets_get_acq_fio, LAYOUT_FRAGMENTLETSGETACQFIO);
    // The fio_2 layout maps to 21, one past the plain fio layout. Its resource id is a separate
    // R.layout value, so both entries coexist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_lets_get_acq_fio_2, LAYOUT_FRAGMENTLETSGETACQFIO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_lift, LAYOUT_FRAGMENTLIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_loyalty_operations_history, LAYOUT_FRAGMENTLOYALTYOPERATIONSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_loyalty_partners, LAYOUT_FRAGMENTLOYALTYPARTNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_loyalty_rules, LAYOUT_FRAGMENTLOYALTYRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_map_search, LAYOUT_FRAGMENTMAPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_my_privileges, LAYOUT_FRAGMENTMYPRIVILEGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_my_qr_code, LAYOUT_FRAGMENTMYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_my_rosa, LAYOUT_FRAGMENTMYROSA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_old_map, LAYOUT_FRAGMENTOLDMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_onboarding_pager, LAYOUT_FRAGMENTONBOARDINGPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_personal_plan, LAYOUT_FRAGMENTPERSONALPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_privilege_item, LAYOUT_FRAGMENTPRIVILEGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_qr_reader, LAYOUT_FRAGMENTQRREADER);
    // The three quest and questions layouts are put here in value order 37, 38, 39, even though
    // their constants were declared as 39, 37, 38. SparseIntArray keeps its own key order, so the
    // order of the puts does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_quest_map_item, LAYOUT_FRAGMENTQUESTMAPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_quest_resort_object_item, LAYOUT_FRAGMENTQUESTRESORTOBJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_questions, LAYOUT_FRAGMENTQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_resort_objects, LAYOUT_FRAGMENTRESORTOBJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_resort_objects_group, LAYOUT_FRAGMENTRESORTOBJECTSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_restaurant_info, LAYOUT_FRAGMENTRESTAURANTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_route, LAYOUT_FRAGMENTROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_route_map, LAYOUT_FRAGMENTROUTEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_search_entertainments, LAYOUT_FRAGMENTSEARCHENTERTAINMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_search_routes, LAYOUT_FRAGMENTSEARCHROUTES);
    // select_route is put before selected_entertainment, matching their values 47 and 48 rather
    // than the field order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_select_route, LAYOUT_FRAGMENTSELECTROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_selected_entertainment, LAYOUT_FRAGMENTSELECTEDENTERTAINMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_settings_push, LAYOUT_FRAGMENTSETTINGSPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_sms_code, LAYOUT_FRAGMENTSMSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_sos_call, LAYOUT_FRAGMENTSOSCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_sos_on_the_way, LAYOUT_FRAGMENTSOSONTHEWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_stories, LAYOUT_FRAGMENTSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_story_item, LAYOUT_FRAGMENTSTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_track, LAYOUT_FRAGMENTTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_tracks, LAYOUT_FRAGMENTTRACKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_weather, LAYOUT_FRAGMENTWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_weather_warning, LAYOUT_FRAGMENTWEATHERWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_weather_week_forecast, LAYOUT_FRAGMENTWEATHERWEEKFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_webcam_preview, LAYOUT_FRAGMENTWEBCAMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_webcam_stream, LAYOUT_FRAGMENTWEBCAMSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_webcams, LAYOUT_FRAGMENTWEBCAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_action_in_vertical_list_item, LAYOUT_VIEWACTIONINVERTICALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_action_item, LAYOUT_VIEWACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_bottom_date_period_calendar, LAYOUT_VIEWBOTTOMDATEPERIODCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_bottom_main_section_item, LAYOUT_VIEWBOTTOMMAINSECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_bottom_two_buttons, LAYOUT_VIEWBOTTOMTWOBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_button_wrapper, LAYOUT_VIEWBUTTONWRAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_calendar_date, LAYOUT_VIEWCALENDARDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_calendar_day_of_week, LAYOUT_VIEWCALENDARDAYOFWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_cam_stream_controller, LAYOUT_VIEWCAMSTREAMCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_closest_entertainment_item, LAYOUT_VIEWCLOSESTENTERTAINMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_coach_marks, LAYOUT_VIEWCOACHMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_code, LAYOUT_VIEWCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_content_button_field, LAYOUT_VIEWCONTENTBUTTONFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_content_location_map, LAYOUT_VIEWCONTENTLOCATIONMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_content_main_field, LAYOUT_VIEWCONTENTMAINFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_content_work_time_field, LAYOUT_VIEWCONTENTWORKTIMEFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_country_code, LAYOUT_VIEWCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_entertainment_in_feed, LAYOUT_VIEWENTERTAINMENTINFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_entertainment_item, LAYOUT_VIEWENTERTAINMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_event_item, LAYOUT_VIEWEVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_faq_item, LAYOUT_VIEWFAQITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_feed_map_filters, LAYOUT_VIEWFEEDMAPFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_feed_map_section_item, LAYOUT_VIEWFEEDMAPSECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_feed_story, LAYOUT_VIEWFEEDSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_feed_vacation_plan, LAYOUT_VIEWFEEDVACATIONPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_feed_widget_lifts, LAYOUT_VIEWFEEDWIDGETLIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_feed_widget_tracks, LAYOUT_VIEWFEEDWIDGETTRACKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_feed_widget_weather, LAYOUT_VIEWFEEDWIDGETWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_feedback_form, LAYOUT_VIEWFEEDBACKFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_feedback_photo, LAYOUT_VIEWFEEDBACKPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_filter_single_choice_item, LAYOUT_VIEWFILTERSINGLECHOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_filter_single_choice_variants, LAYOUT_VIEWFILTERSINGLECHOICEVARIANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_follow_header, LAYOUT_VIEWFOLLOWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_follow_item, LAYOUT_VIEWFOLLOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_gray_header, LAYOUT_VIEWGRAYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_header_gallery, LAYOUT_VIEWHEADERGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_header_h2, LAYOUT_VIEWHEADERH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_header_title_button, LAYOUT_VIEWHEADERTITLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_input_phone, LAYOUT_VIEWINPUTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_lift_item, LAYOUT_VIEWLIFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_lift_route_part, LAYOUT_VIEWLIFTROUTEPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_loading_state_list_item, LAYOUT_VIEWLOADINGSTATELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_loyalty_credit_operation, LAYOUT_VIEWLOYALTYCREDITOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_loyalty_credit_operation_info, LAYOUT_VIEWLOYALTYCREDITOPERATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_loyalty_partner, LAYOUT_VIEWLOYALTYPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_loyalty_partner_many_objects, LAYOUT_VIEWLOYALTYPARTNERMANYOBJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_loyalty_partners_category, LAYOUT_VIEWLOYALTYPARTNERSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_loyalty_partners_filter, LAYOUT_VIEWLOYALTYPARTNERSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_loyalty_rules_main_info, LAYOUT_VIEWLOYALTYRULESMAININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_main_sections_bottom_bar, LAYOUT_VIEWMAINSECTIONSBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_map_object_header_gallery_item, LAYOUT_VIEWMAPOBJECTHEADERGALLERYITEM);
    // Entries 119, 120 and 121 follow in value order; see the constant declarations for why
    // view_mapobjects_filter is last of the four.
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_map_objects_list_header, LAYOUT_VIEWMAPOBJECTSLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_map_search_nothing_found_clap, LAYOUT_VIEWMAPSEARCHNOTHINGFOUNDCLAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_mapobjects_filter, LAYOUT_VIEWMAPOBJECTSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_month_date_period_calendar, LAYOUT_VIEWMONTHDATEPERIODCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_my_location_in_search, LAYOUT_VIEWMYLOCATIONINSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_my_privilege_header, LAYOUT_VIEWMYPRIVILEGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_my_privilege_item, LAYOUT_VIEWMYPRIVILEGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_my_rosa_privilige_item, LAYOUT_VIEWMYROSAPRIVILIGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_navigation_leg_route_part, LAYOUT_VIEWNAVIGATIONLEGROUTEPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_navigation_zone_route_part, LAYOUT_VIEWNAVIGATIONZONEROUTEPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_operations_history_header, LAYOUT_VIEWOPERATIONSHISTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_partners_category_search_hint, LAYOUT_VIEWPARTNERSCATEGORYSEARCHHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_partners_category_tab, LAYOUT_VIEWPARTNERSCATEGORYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_plan_progress, LAYOUT_VIEWPLANPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_plan_quest_item, LAYOUT_VIEWPLANQUESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_progress_item, LAYOUT_VIEWPROGRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_punch_hole, LAYOUT_VIEWPUNCHHOLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_questions, LAYOUT_VIEWQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_red_snack, LAYOUT_VIEWREDSNACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_resort_object_action_item, LAYOUT_VIEWRESORTOBJECTACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_resort_object_extra_info_field, LAYOUT_VIEWRESORTOBJECTEXTRAINFOFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_resort_object_item, LAYOUT_VIEWRESORTOBJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_resort_objects_filter, LAYOUT_VIEWRESORTOBJECTSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_restaurant_item, LAYOUT_VIEWRESTAURANTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_route, LAYOUT_VIEWROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_route_destination, LAYOUT_VIEWROUTEDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_route_instruction, LAYOUT_VIEWROUTEINSTRUCTION);
    // view_route_transfer_to_lift (146) precedes the two routes_ layouts (147, 148), mirroring the
    // name ordering used for the values.
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_route_transfer_to_lift, LAYOUT_VIEWROUTETRANSFERTOLIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_routes_not_found_note, LAYOUT_VIEWROUTESNOTFOUNDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_routes_type_header, LAYOUT_VIEWROUTESTYPEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_search_field, LAYOUT_VIEWSEARCHFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_search_history_item, LAYOUT_VIEWSEARCHHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_search_route_points_field, LAYOUT_VIEWSEARCHROUTEPOINTSFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_search_start_state, LAYOUT_VIEWSEARCHSTARTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_send_feedback_non_auth, LAYOUT_VIEWSENDFEEDBACKNONAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_settings_check_box, LAYOUT_VIEWSETTINGSCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_settings_item, LAYOUT_VIEWSETTINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_settings_sub_item, LAYOUT_VIEWSETTINGSSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_simple_route_part, LAYOUT_VIEWSIMPLEROUTEPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_sos_coordinates_on_map, LAYOUT_VIEWSOSCOORDINATESONMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_sos_on_the_way, LAYOUT_VIEWSOSONTHEWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_sos_pre_call, LAYOUT_VIEWSOSPRECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_story_control_layer, LAYOUT_VIEWSTORYCONTROLLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_toolbar, LAYOUT_VIEWTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_toolbar_cv_wrapper, LAYOUT_VIEWTOOLBARCVWRAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_track, LAYOUT_VIEWTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_walking_route_part, LAYOUT_VIEWWALKINGROUTEPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_warning_feed, LAYOUT_VIEWWARNINGFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_weather_avalanche_risk_level_info, LAYOUT_VIEWWEATHERAVALANCHERISKLEVELINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_weather_extra_info, LAYOUT_VIEWWEATHEREXTRAINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_weather_forecast_for_date, LAYOUT_VIEWWEATHERFORECASTFORDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_weather_in_area_item, LAYOUT_VIEWWEATHERINAREAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_weather_warning, LAYOUT_VIEWWEATHERWARNING);
    // The final put, 172, brings the table to its full size; no later code adds or removes
    // entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(su.priritia.rosakhutor2.R.layout.view_webcam_item, LAYOUT_VIEWWEBCAMITEM);
  }

  /**
   * Builds bindings for internal ids 1 through 50; getDataBinder calls it only when (internalId -
   * 1) / 50 is 0. Each case compares the view's tag with one exact string and then constructs the
   * matching BindingImpl from the component and view. If the string does not match, it throws
   * IllegalArgumentException, so a known layout with a wrong tag fails loudly instead of returning
   * null. Each case either returns or throws, so control never falls from one case into the next.
   */
  private android.databinding.ViewDataBinding internalGetViewDataBinding0(android.databinding.DataBindingComponent component, android.view.View view, int internalId, Object tag) {
    switch(internalId) {
      // The string literal is the receiver of equals, so a tag that is not a String simply
      // compares false and reaches the throw, not a ClassCastException. getDataBinder has already
      // rejected a null tag before this point.
      case  LAYOUT_DIALOGSELECTCOUNTRY: {
        if ("layout/dialog_select_country_0".equals(tag)) {
          return new DialogSelectCountryBindingImpl(component, view);
        }
        // The message appends the received tag through string concatenation, which uses its
        // toString form, so a wrongly tagged view shows exactly what tag it carried.
        throw new IllegalArgumentException("The tag for dialog_select_country is invalid. Received: " + tag);
      }
      // Example of a mismatch: a view tagged "layout/fragment_map_0" passed with
      // R.layout.fragment_auth looks up internal id 2. (2 - 1) / 50 = 0 selects this method, and
      // case 2 compares against "layout/fragment_auth_0". The comparison fails, and the call
      // throws with the message "The tag for fragment_auth is invalid. Received:
      // layout/fragment_map_0".
      case  LAYOUT_FRAGMENTAUTH: {
        if ("layout/fragment_auth_0".equals(tag)) {
          return new FragmentAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEPLANDATES: {
        if ("layout/fragment_choose_plan_dates_0".equals(tag)) {
          return new FragmentChoosePlanDatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_plan_dates is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEPASSWORD: {
        if ("layout/fragment_create_password_0".equals(tag)) {
          return new FragmentCreatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPROFILE: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new FragmentEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTELEVATORS: {
        if ("layout/fragment_elevators_0".equals(tag)) {
          return new FragmentElevatorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_elevators is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPTY: {
        if ("layout/fragment_empty_0".equals(tag)) {
          return new FragmentEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENTERINVITECODE: {
        if ("layout/fragment_enter_invite_code_0".equals(tag)) {
          return new FragmentEnterInviteCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enter_invite_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENTERPHONE: {
        if ("layout/fragment_enter_phone_0".equals(tag)) {
          return new FragmentEnterPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enter_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENTERTAINMENTS: {
        if ("layout/fragment_entertainments_0".equals(tag)) {
          return new FragmentEntertainmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_entertainments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENTERTAINMENTSLIST: {
        if ("layout/fragment_entertainments_list_0".equals(tag)) {
          return new FragmentEntertainmentsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_entertainments_list is invalid. Received: " + tag);
      }
      // fragment_faq_item (12) and view_faq_item (88) have similar names but distinct tags,
      // because each tag embeds the full layout name. They are also handled in different methods,
      // blocks 0 and 1.
      case  LAYOUT_FRAGMENTFAQITEM: {
        if ("layout/fragment_faq_item_0".equals(tag)) {
          return new FragmentFaqItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEED: {
        if ("layout/fragment_feed_0".equals(tag)) {
          return new FragmentFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIRSTAID: {
        if ("layout/fragment_first_aid_0".equals(tag)) {
          return new FragmentFirstAidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_first_aid is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOW: {
        if ("layout/fragment_follow_0".equals(tag)) {
          return new FragmentFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGEOPERMISSION: {
        if ("layout/fragment_geo_permission_0".equals(tag)) {
          return new FragmentGeoPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_geo_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOWTOGETBONUSES: {
        if ("layout/fragment_how_to_get_bonuses_0".equals(tag)) {
          return new FragmentHowToGetBonusesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_how_to_get_bonuses is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITECODE: {
        if ("layout/fragment_invite_code_0".equals(tag)) {
          return new FragmentInviteCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLETSGETACQDATE: {
        if ("layout/fragment_lets_get_acq_date_0".equals(tag)) {
          return new FragmentLetsGetAcqDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lets_get_acq_date is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLETSGETACQFIO: {
        if ("layout/fragment_lets_get_acq_fio_0".equals(tag)) {
          return new FragmentLetsGetAcqFioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lets_get_acq_fio is invalid. Received: " + tag);
      }
      // The expected tag appends "_0" after the layout's own trailing "_2". Every tag string has
      // this form: "layout/", then the full layout name, then "_0". A tag built by trimming the
      // layout name would not match.
      case  LAYOUT_FRAGMENTLETSGETACQFIO2: {
        if ("layout/fragment_lets_get_acq_fio_2_0".equals(tag)) {
          return new FragmentLetsGetAcqFio2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lets_get_acq_fio_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIFT: {
        if ("layout/fragment_lift_0".equals(tag)) {
          return new FragmentLiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lift is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOYALTYOPERATIONSHISTORY: {
        if ("layout/fragment_loyalty_operations_history_0".equals(tag)) {
          return new FragmentLoyaltyOperationsHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyalty_operations_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOYALTYPARTNERS: {
        if ("layout/fragment_loyalty_partners_0".equals(tag)) {
          return new FragmentLoyaltyPartnersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyalty_partners is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOYALTYRULES: {
        if ("layout/fragment_loyalty_rules_0".equals(tag)) {
          return new FragmentLoyaltyRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyalty_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAP: {
        if ("layout/fragment_map_0".equals(tag)) {
          return new FragmentMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPSEARCH: {
        if ("layout/fragment_map_search_0".equals(tag)) {
          return new FragmentMapSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPRIVILEGES: {
        if ("layout/fragment_my_privileges_0".equals(tag)) {
          return new FragmentMyPrivilegesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_privileges is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYQRCODE: {
        if ("layout/fragment_my_qr_code_0".equals(tag)) {
          return new FragmentMyQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYROSA: {
        if ("layout/fragment_my_rosa_0".equals(tag)) {
          return new FragmentMyRosaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_rosa is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOLDMAP: {
        if ("layout/fragment_old_map_0".equals(tag)) {
          return new FragmentOldMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_old_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDING: {
        if ("layout/fragment_onboarding_0".equals(tag)) {
          return new FragmentOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGPAGER: {
        if ("layout/fragment_onboarding_pager_0".equals(tag)) {
          return new FragmentOnboardingPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALPLAN: {
        if ("layout/fragment_personal_plan_0".equals(tag)) {
          return new FragmentPersonalPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVILEGEITEM: {
        if ("layout/fragment_privilege_item_0".equals(tag)) {
          return new FragmentPrivilegeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privilege_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQRREADER: {
        if ("layout/fragment_qr_reader_0".equals(tag)) {
          return new FragmentQrReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_reader is invalid. Received: " + tag);
      }
      // Case labels here run 37, 38, 39 by value, unlike the field declarations. Java matches a
      // switch on the constant value, so label order has no effect on which branch runs.
      case  LAYOUT_FRAGMENTQUESTMAPITEM: {
        if ("layout/fragment_quest_map_item_0".equals(tag)) {
          return new FragmentQuestMapItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quest_map_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTRESORTOBJECTITEM: {
        if ("layout/fragment_quest_resort_object_item_0".equals(tag)) {
          return new FragmentQuestResortObjectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quest_resort_object_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONS: {
        if ("layout/fragment_questions_0".equals(tag)) {
          return new FragmentQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESORTOBJECTS: {
        if ("layout/fragment_resort_objects_0".equals(tag)) {
          return new FragmentResortObjectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_resort_objects is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESORTOBJECTSGROUP: {
        if ("layout/fragment_resort_objects_group_0".equals(tag)) {
          return new FragmentResortObjectsGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_resort_objects_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESTAURANTINFO: {
        if ("layout/fragment_restaurant_info_0".equals(tag)) {
          return new FragmentRestaurantInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_restaurant_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROUTE: {
        if ("layout/fragment_route_0".equals(tag)) {
          return new FragmentRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_route is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROUTEMAP: {
        if ("layout/fragment_route_map_0".equals(tag)) {
          return new FragmentRouteMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_route_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHENTERTAINMENTS: {
        if ("layout/fragment_search_entertainments_0".equals(tag)) {
          return new FragmentSearchEntertainmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_entertainments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHROUTES: {
        if ("layout/fragment_search_routes_0".equals(tag)) {
          return new FragmentSearchRoutesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_routes is invalid. Received: " + tag);
      }
      // This case (47) comes before SELECTEDENTERTAINMENT (48), following value order. Moving a
      // label within the switch would not change behavior, but moving it to another method would.
      case  LAYOUT_FRAGMENTSELECTROUTE: {
        if ("layout/fragment_select_route_0".equals(tag)) {
          return new FragmentSelectRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_route is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTEDENTERTAINMENT: {
        if ("layout/fragment_selected_entertainment_0".equals(tag)) {
          return new FragmentSelectedEntertainmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_selected_entertainment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      // Last case of block 0, id 50. After it the switch ends, and any id without a case here
      // falls through to the return below.
      case  LAYOUT_FRAGMENTSETTINGSPUSH: {
        if ("layout/fragment_settings_push_0".equals(tag)) {
          return new FragmentSettingsPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_push is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this method. With each id from 1 to 50 cased
    // above, getDataBinder's routing does not lead here for a layout in the table. A new layout
    // numbered into this block without a case would get null here instead of an exception.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 through 100, the block where (internalId - 1) / 50 is 1.
   * It covers the later fragment_ layouts and the first view_ layouts, because blocks split purely
   * by number and not by layout kind. The tag check and exception work as in the first method.
   */
  private android.databinding.ViewDataBinding internalGetViewDataBinding1(android.databinding.DataBindingComponent component, android.view.View view, int internalId, Object tag) {
    switch(internalId) {
      // Traced: R.layout.fragment_sms_code looks up 51, and (51 - 1) / 50 = 1 routes the call
      // here. A tag equal to "layout/fragment_sms_code_0" yields a FragmentSmsCodeBindingImpl; any
      // other non-null tag throws.
      case  LAYOUT_FRAGMENTSMSCODE: {
        if ("layout/fragment_sms_code_0".equals(tag)) {
          return new FragmentSmsCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sms_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOSCALL: {
        if ("layout/fragment_sos_call_0".equals(tag)) {
          return new FragmentSosCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sos_call is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOSONTHEWAY: {
        if ("layout/fragment_sos_on_the_way_0".equals(tag)) {
          return new FragmentSosOnTheWayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sos_on_the_way is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORIES: {
        if ("layout/fragment_stories_0".equals(tag)) {
          return new FragmentStoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stories is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORYITEM: {
        if ("layout/fragment_story_item_0".equals(tag)) {
          return new FragmentStoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_story_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPORT: {
        if ("layout/fragment_support_0".equals(tag)) {
          return new FragmentSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEST: {
        if ("layout/fragment_test_0".equals(tag)) {
          return new FragmentTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRACK: {
        if ("layout/fragment_track_0".equals(tag)) {
          return new FragmentTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_track is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRACKS: {
        if ("layout/fragment_tracks_0".equals(tag)) {
          return new FragmentTracksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tracks is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEATHER: {
        if ("layout/fragment_weather_0".equals(tag)) {
          return new FragmentWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEATHERWARNING: {
        if ("layout/fragment_weather_warning_0".equals(tag)) {
          return new FragmentWeatherWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weather_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEATHERWEEKFORECAST: {
        if ("layout/fragment_weather_week_forecast_0".equals(tag)) {
          return new FragmentWeatherWeekForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weather_week_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBCAMPREVIEW: {
        if ("layout/fragment_webcam_preview_0".equals(tag)) {
          return new FragmentWebcamPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webcam_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBCAMSTREAM: {
        if ("layout/fragment_webcam_stream_0".equals(tag)) {
          return new FragmentWebcamStreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webcam_stream is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBCAMS: {
        if ("layout/fragment_webcams_0".equals(tag)) {
          return new FragmentWebcamsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webcams is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWELCOME: {
        if ("layout/fragment_welcome_0".equals(tag)) {
          return new FragmentWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
      }
      // view_action_in_vertical_list_item is 68, the first view_ layout, yet it sits in block 1
      // with fragment_ layouts 51 to 67. Nothing in the dispatch distinguishes the two name
      // prefixes.
      case  LAYOUT_VIEWACTIONINVERTICALLISTITEM: {
        if ("layout/view_action_in_vertical_list_item_0".equals(tag)) {
          return new ViewActionInVerticalListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_action_in_vertical_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACTIONITEM: {
        if ("layout/view_action_item_0".equals(tag)) {
          return new ViewActionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_action_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOTTOMDATEPERIODCALENDAR: {
        if ("layout/view_bottom_date_period_calendar_0".equals(tag)) {
          return new ViewBottomDatePeriodCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_date_period_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOTTOMMAINSECTIONITEM: {
        if ("layout/view_bottom_main_section_item_0".equals(tag)) {
          return new ViewBottomMainSectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_main_section_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOTTOMTWOBUTTONS: {
        if ("layout/view_bottom_two_buttons_0".equals(tag)) {
          return new ViewBottomTwoButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_two_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBUTTONWRAPPER: {
        if ("layout/view_button_wrapper_0".equals(tag)) {
          return new ViewButtonWrapperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_button_wrapper is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALENDARDATE: {
        if ("layout/view_calendar_date_0".equals(tag)) {
          return new ViewCalendarDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar_date is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALENDARDAYOFWEEK: {
        if ("layout/view_calendar_day_of_week_0".equals(tag)) {
          return new ViewCalendarDayOfWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar_day_of_week is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCAMSTREAMCONTROLLER: {
        if ("layout/view_cam_stream_controller_0".equals(tag)) {
          return new ViewCamStreamControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cam_stream_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCLOSESTENTERTAINMENTITEM: {
        if ("layout/view_closest_entertainment_item_0".equals(tag)) {
          return new ViewClosestEntertainmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_closest_entertainment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOACHMARKS: {
        if ("layout/view_coach_marks_0".equals(tag)) {
          return new ViewCoachMarksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_coach_marks is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCODE: {
        if ("layout/view_code_0".equals(tag)) {
          return new ViewCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_code is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONTENTBUTTONFIELD: {
        if ("layout/view_content_button_field_0".equals(tag)) {
          return new ViewContentButtonFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_content_button_field is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONTENTLOCATIONMAP: {
        if ("layout/view_content_location_map_0".equals(tag)) {
          return new ViewContentLocationMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_content_location_map is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONTENTMAINFIELD: {
        if ("layout/view_content_main_field_0".equals(tag)) {
          return new ViewContentMainFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_content_main_field is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONTENTWORKTIMEFIELD: {
        if ("layout/view_content_work_time_field_0".equals(tag)) {
          return new ViewContentWorkTimeFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_content_work_time_field is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOUNTRYCODE: {
        if ("layout/view_country_code_0".equals(tag)) {
          return new ViewCountryCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_country_code is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWENTERTAINMENTINFEED: {
        if ("layout/view_entertainment_in_feed_0".equals(tag)) {
          return new ViewEntertainmentInFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_entertainment_in_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWENTERTAINMENTITEM: {
        if ("layout/view_entertainment_item_0".equals(tag)) {
          return new ViewEntertainmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_entertainment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEVENTITEM: {
        if ("layout/view_event_item_0".equals(tag)) {
          return new ViewEventItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_event_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFAQITEM: {
        if ("layout/view_faq_item_0".equals(tag)) {
          return new ViewFaqItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_faq_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFEEDMAPFILTERS: {
        if ("layout/view_feed_map_filters_0".equals(tag)) {
          return new ViewFeedMapFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feed_map_filters is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFEEDMAPSECTIONITEM: {
        if ("layout/view_feed_map_section_item_0".equals(tag)) {
          return new ViewFeedMapSectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feed_map_section_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFEEDSTORY: {
        if ("layout/view_feed_story_0".equals(tag)) {
          return new ViewFeedStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feed_story is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFEEDVACATIONPLAN: {
        if ("layout/view_feed_vacation_plan_0".equals(tag)) {
          return new ViewFeedVacationPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feed_vacation_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFEEDWIDGETLIFTS: {
        if ("layout/view_feed_widget_lifts_0".equals(tag)) {
          return new ViewFeedWidgetLiftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feed_widget_lifts is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFEEDWIDGETTRACKS: {
        if ("layout/view_feed_widget_tracks_0".equals(tag)) {
          return new ViewFeedWidgetTracksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feed_widget_tracks is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFEEDWIDGETWEATHER: {
        if ("layout/view_feed_widget_weather_0".equals(tag)) {
          return new ViewFeedWidgetWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feed_widget_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFEEDBACKFORM: {
        if ("layout/view_feedback_form_0".equals(tag)) {
          return new ViewFeedbackFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feedback_form is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFEEDBACKPHOTO: {
        if ("layout/view_feedback_photo_0".equals(tag)) {
          return new ViewFeedbackPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feedback_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERSINGLECHOICEITEM: {
        if ("layout/view_filter_single_choice_item_0".equals(tag)) {
          return new ViewFilterSingleChoiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter_single_choice_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERSINGLECHOICEVARIANTS: {
        if ("layout/view_filter_single_choice_variants_0".equals(tag)) {
          return new ViewFilterSingleChoiceVariantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter_single_choice_variants is invalid. Received: " + tag);
      }
      // Case 100 closes block 1; view_follow_item, numbered 101, is handled by the next method.
      case  LAYOUT_VIEWFOLLOWHEADER: {
        if ("layout/view_follow_header_0".equals(tag)) {
          return new ViewFollowHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_follow_header is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case in 51 to 100; the same rule as the first
    // method's final return applies.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 through 150, where (internalId - 1) / 50 is 2. The cases
   * run from view_follow_item to view_search_history_item, in id order.
   */
  private android.databinding.ViewDataBinding internalGetViewDataBinding2(android.databinding.DataBindingComponent component, android.view.View view, int internalId, Object tag) {
    switch(internalId) {
      // Traced: R.layout.view_follow_item gives 101, and (101 - 1) / 50 = 2 selects this method.
      // Only a tag equal to "layout/view_follow_item_0" produces a binding.
      case  LAYOUT_VIEWFOLLOWITEM: {
        if ("layout/view_follow_item_0".equals(tag)) {
          return new ViewFollowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_follow_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGRAYHEADER: {
        if ("layout/view_gray_header_0".equals(tag)) {
          return new ViewGrayHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_gray_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHEADERGALLERY: {
        if ("layout/view_header_gallery_0".equals(tag)) {
          return new ViewHeaderGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_header_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHEADERH2: {
        if ("layout/view_header_h2_0".equals(tag)) {
          return new ViewHeaderH2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_header_h2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHEADERTITLEBUTTON: {
        if ("layout/view_header_title_button_0".equals(tag)) {
          return new ViewHeaderTitleButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_header_title_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINPUTPHONE: {
        if ("layout/view_input_phone_0".equals(tag)) {
          return new ViewInputPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_input_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIFTITEM: {
        if ("layout/view_lift_item_0".equals(tag)) {
          return new ViewLiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lift_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIFTROUTEPART: {
        if ("layout/view_lift_route_part_0".equals(tag)) {
          return new ViewLiftRoutePartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lift_route_part is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOADINGSTATELISTITEM: {
        if ("layout/view_loading_state_list_item_0".equals(tag)) {
          return new ViewLoadingStateListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_loading_state_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOYALTYCREDITOPERATION: {
        if ("layout/view_loyalty_credit_operation_0".equals(tag)) {
          return new ViewLoyaltyCreditOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_loyalty_credit_operation is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOYALTYCREDITOPERATIONINFO: {
        if ("layout/view_loyalty_credit_operation_info_0".equals(tag)) {
          return new ViewLoyaltyCreditOperationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_loyalty_credit_operation_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOYALTYPARTNER: {
        if ("layout/view_loyalty_partner_0".equals(tag)) {
          return new ViewLoyaltyPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_loyalty_partner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOYALTYPARTNERMANYOBJECTS: {
        if ("layout/view_loyalty_partner_many_objects_0".equals(tag)) {
          return new ViewLoyaltyPartnerManyObjectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_loyalty_partner_many_objects is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOYALTYPARTNERSCATEGORY: {
        if ("layout/view_loyalty_partners_category_0".equals(tag)) {
          return new ViewLoyaltyPartnersCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_loyalty_partners_category is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOYALTYPARTNERSFILTER: {
        if ("layout/view_loyalty_partners_filter_0".equals(tag)) {
          return new ViewLoyaltyPartnersFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_loyalty_partners_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOYALTYRULESMAININFO: {
        if ("layout/view_loyalty_rules_main_info_0".equals(tag)) {
          return new ViewLoyaltyRulesMainInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_loyalty_rules_main_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMAINSECTIONSBOTTOMBAR: {
        if ("layout/view_main_sections_bottom_bar_0".equals(tag)) {
          return new ViewMainSectionsBottomBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_main_sections_bottom_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMAPOBJECTHEADERGALLERYITEM: {
        if ("layout/view_map_object_header_gallery_item_0".equals(tag)) {
          return new ViewMapObjectHeaderGalleryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_map_object_header_gallery_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMAPOBJECTSLISTHEADER: {
        if ("layout/view_map_objects_list_header_0".equals(tag)) {
          return new ViewMapObjectsListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_map_objects_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMAPSEARCHNOTHINGFOUNDCLAP: {
        if ("layout/view_map_search_nothing_found_clap_0".equals(tag)) {
          return new ViewMapSearchNothingFoundClapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_map_search_nothing_found_clap is invalid. Received: " + tag);
      }
      // The case for 121 sits between 120 and 122 here, in value order, even though its constant
      // was declared before 119.
      case  LAYOUT_VIEWMAPOBJECTSFILTER: {
        if ("layout/view_mapobjects_filter_0".equals(tag)) {
          return new ViewMapobjectsFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mapobjects_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMONTHDATEPERIODCALENDAR: {
        if ("layout/view_month_date_period_calendar_0".equals(tag)) {
          return new ViewMonthDatePeriodCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_month_date_period_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYLOCATIONINSEARCH: {
        if ("layout/view_my_location_in_search_0".equals(tag)) {
          return new ViewMyLocationInSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_my_location_in_search is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYPRIVILEGEHEADER: {
        if ("layout/view_my_privilege_header_0".equals(tag)) {
          return new ViewMyPrivilegeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_my_privilege_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYPRIVILEGEITEM: {
        if ("layout/view_my_privilege_item_0".equals(tag)) {
          return new ViewMyPrivilegeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_my_privilege_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYROSAPRIVILIGEITEM: {
        if ("layout/view_my_rosa_privilige_item_0".equals(tag)) {
          return new ViewMyRosaPriviligeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_my_rosa_privilige_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNAVIGATIONLEGROUTEPART: {
        if ("layout/view_navigation_leg_route_part_0".equals(tag)) {
          return new ViewNavigationLegRoutePartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_navigation_leg_route_part is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNAVIGATIONZONEROUTEPART: {
        if ("layout/view_navigation_zone_route_part_0".equals(tag)) {
          return new ViewNavigationZoneRoutePartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_navigation_zone_route_part is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWOPERATIONSHISTORYHEADER: {
        if ("layout/view_operations_history_header_0".equals(tag)) {
          return new ViewOperationsHistoryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_operations_history_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPARTNERSCATEGORYSEARCHHINT: {
        if ("layout/view_partners_category_search_hint_0".equals(tag)) {
          return new ViewPartnersCategorySearchHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_partners_category_search_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPARTNERSCATEGORYTAB: {
        if ("layout/view_partners_category_tab_0".equals(tag)) {
          return new ViewPartnersCategoryTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_partners_category_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPLANPROGRESS: {
        if ("layout/view_plan_progress_0".equals(tag)) {
          return new ViewPlanProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_plan_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPLANQUESTITEM: {
        if ("layout/view_plan_quest_item_0".equals(tag)) {
          return new ViewPlanQuestItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_plan_quest_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROGRESSITEM: {
        if ("layout/view_progress_item_0".equals(tag)) {
          return new ViewProgressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_progress_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPUNCHHOLE: {
        if ("layout/view_punch_hole_0".equals(tag)) {
          return new ViewPunchHoleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_punch_hole is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWQUESTIONS: {
        if ("layout/view_questions_0".equals(tag)) {
          return new ViewQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREDSNACK: {
        if ("layout/view_red_snack_0".equals(tag)) {
          return new ViewRedSnackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_red_snack is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRESORTOBJECTACTIONITEM: {
        if ("layout/view_resort_object_action_item_0".equals(tag)) {
          return new ViewResortObjectActionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_resort_object_action_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRESORTOBJECTEXTRAINFOFIELD: {
        if ("layout/view_resort_object_extra_info_field_0".equals(tag)) {
          return new ViewResortObjectExtraInfoFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_resort_object_extra_info_field is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRESORTOBJECTITEM: {
        if ("layout/view_resort_object_item_0".equals(tag)) {
          return new ViewResortObjectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_resort_object_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRESORTOBJECTSFILTER: {
        if ("layout/view_resort_objects_filter_0".equals(tag)) {
          return new ViewResortObjectsFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_resort_objects_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRESTAURANTITEM: {
        if ("layout/view_restaurant_item_0".equals(tag)) {
          return new ViewRestaurantItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_restaurant_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWROUTE: {
        if ("layout/view_route_0".equals(tag)) {
          return new ViewRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_route is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWROUTEDESTINATION: {
        if ("layout/view_route_destination_0".equals(tag)) {
          return new ViewRouteDestinationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_route_destination is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWROUTEINSTRUCTION: {
        if ("layout/view_route_instruction_0".equals(tag)) {
          return new ViewRouteInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_route_instruction is invalid. Received: " + tag);
      }
      // Case 146 appears before 147 and 148 here, while its constant declaration appears after
      // them.
      case  LAYOUT_VIEWROUTETRANSFERTOLIFT: {
        if ("layout/view_route_transfer_to_lift_0".equals(tag)) {
          return new ViewRouteTransferToLiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_route_transfer_to_lift is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWROUTESNOTFOUNDNOTE: {
        if ("layout/view_routes_not_found_note_0".equals(tag)) {
          return new ViewRoutesNotFoundNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_routes_not_found_note is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWROUTESTYPEHEADER: {
        if ("layout/view_routes_type_header_0".equals(tag)) {
          return new ViewRoutesTypeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_routes_type_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHFIELD: {
        if ("layout/view_search_field_0".equals(tag)) {
          return new ViewSearchFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_field is invalid. Received: " + tag);
      }
      // Case 150 is the last of block 2. The next id, 151, belongs to internalGetViewDataBinding3.
      case  LAYOUT_VIEWSEARCHHISTORYITEM: {
        if ("layout/view_search_history_item_0".equals(tag)) {
          return new ViewSearchHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_history_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case here, which the block routing does not produce
    // for ids 101 to 150 in the table.
    return null;
  }

  /**
   * Builds bindings for internal ids 151 through 172, where (internalId - 1) / 50 is 3. This block
   * holds 22 ids, fewer than the 50 the formula allows, so new layouts numbered up to 200 would
   * belong here.
   */
  private android.databinding.ViewDataBinding internalGetViewDataBinding3(android.databinding.DataBindingComponent component, android.view.View view, int internalId, Object tag) {
    switch(internalId) {
      // Traced: 151 gives (151 - 1) / 50 = 3, the first id in this method. The tag must be exactly
      // "layout/view_search_route_points_field_0".
      case  LAYOUT_VIEWSEARCHROUTEPOINTSFIELD: {
        if ("layout/view_search_route_points_field_0".equals(tag)) {
          return new ViewSearchRoutePointsFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_route_points_field is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHSTARTSTATE: {
        if ("layout/view_search_start_state_0".equals(tag)) {
          return new ViewSearchStartStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_start_state is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSENDFEEDBACKNONAUTH: {
        if ("layout/view_send_feedback_non_auth_0".equals(tag)) {
          return new ViewSendFeedbackNonAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_send_feedback_non_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSETTINGSCHECKBOX: {
        if ("layout/view_settings_check_box_0".equals(tag)) {
          return new ViewSettingsCheckBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_settings_check_box is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSETTINGSITEM: {
        if ("layout/view_settings_item_0".equals(tag)) {
          return new ViewSettingsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_settings_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSETTINGSSUBITEM: {
        if ("layout/view_settings_sub_item_0".equals(tag)) {
          return new ViewSettingsSubItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_settings_sub_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIMPLEROUTEPART: {
        if ("layout/view_simple_route_part_0".equals(tag)) {
          return new ViewSimpleRoutePartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_simple_route_part is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSOSCOORDINATESONMAP: {
        if ("layout/view_sos_coordinates_on_map_0".equals(tag)) {
          return new ViewSosCoordinatesOnMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sos_coordinates_on_map is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSOSONTHEWAY: {
        if ("layout/view_sos_on_the_way_0".equals(tag)) {
          return new ViewSosOnTheWayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sos_on_the_way is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSOSPRECALL: {
        if ("layout/view_sos_pre_call_0".equals(tag)) {
          return new ViewSosPreCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sos_pre_call is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTORYCONTROLLAYER: {
        if ("layout/view_story_control_layer_0".equals(tag)) {
          return new ViewStoryControlLayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_story_control_layer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOOLBAR: {
        if ("layout/view_toolbar_0".equals(tag)) {
          return new ViewToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOOLBARCVWRAPPER: {
        if ("layout/view_toolbar_cv_wrapper_0".equals(tag)) {
          return new ViewToolbarCvWrapperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_cv_wrapper is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTRACK: {
        if ("layout/view_track_0".equals(tag)) {
          return new ViewTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_track is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWALKINGROUTEPART: {
        if ("layout/view_walking_route_part_0".equals(tag)) {
          return new ViewWalkingRoutePartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_walking_route_part is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWARNINGFEED: {
        if ("layout/view_warning_feed_0".equals(tag)) {
          return new ViewWarningFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_warning_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWEATHERAVALANCHERISKLEVELINFO: {
        if ("layout/view_weather_avalanche_risk_level_info_0".equals(tag)) {
          return new ViewWeatherAvalancheRiskLevelInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_weather_avalanche_risk_level_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWEATHEREXTRAINFO: {
        if ("layout/view_weather_extra_info_0".equals(tag)) {
          return new ViewWeatherExtraInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_weather_extra_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWEATHERFORECASTFORDATE: {
        if ("layout/view_weather_forecast_for_date_0".equals(tag)) {
          return new ViewWeatherForecastForDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_weather_forecast_for_date is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWEATHERINAREAITEM: {
        if ("layout/view_weather_in_area_item_0".equals(tag)) {
          return new ViewWeatherInAreaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_weather_in_area_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWEATHERWARNING: {
        if ("layout/view_weather_warning_0".equals(tag)) {
          return new ViewWeatherWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_weather_warning is invalid. Received: " + tag);
      }
      // Case 172, the highest internal id. (172 - 1) / 50 = 3, so the ids that exist do not go
      // past this method.
      case  LAYOUT_VIEWWEBCAMITEM: {
        if ("layout/view_webcam_item_0".equals(tag)) {
          return new ViewWebcamItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_webcam_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case from 151 to 172; like the other methods it returns null
    // instead of throwing.
    return null;
  }

  /**
   * Binds a single root view. The steps run in this order: translate layoutId to an internal id,
   * require a non-null tag, then choose a block method by id range. A layoutId unknown to this
   * class returns null before the tag is read, so an untagged view is only an error for layouts
   * this class knows. The result is either a new binding object, null, or an exception from the
   * tag checks.
   */
  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and 0 is never a LAYOUT_ value, so 0 here
    // means the layout is not one of this table's layouts.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Known layouts have ids of 1 or more, so this guard is the only membership test. A negative
    // value cannot come from the table.
    if (internalId > 0) {
      // The tag is read once and passed down, so the block method compares the same object that
      // was checked for null here.
      Object tag = view.getTag();
      // A missing tag throws RuntimeException here with a fixed message, whereas a present but
      // wrong tag throws IllegalArgumentException inside the block method. The two exception types
      // let a caller tell the two errors apart.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups ids into blocks of 50. For example, 1 gives 0 / 50 = 0, 50 gives
      // 49 / 50 = 0, 51 gives 50 / 50 = 1 and 172 gives 171 / 50 = 3. Subtracting 1 first keeps
      // 50, 100 and 150 in the lower block, matching how the cases are split across the four
      // methods.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        case 3: {
          // Block 3 is the last case. A quotient of 4 or more matches no case and falls through to
          // the final return null.
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
      }
    }
    // Returned for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP and for any block number
    // without a case.
    return null;
  }

  /**
   * Overload for a layout given as several root views. The tag check still runs for known layouts,
   * so an untagged first view throws. Otherwise every path returns null, for both known and
   * unknown layout ids.
   */
  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, which also keeps views[0] below from
    // being read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is not one of this table's.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only the first view's tag is inspected; tags on later views in the array are not read.
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here has multiple root views, so nothing is bound.
    return null;
  }

  /**
   * Converts a tag string such as "layout/view_webcam_item_0" to its R.layout id. The keys of
   * InnerLayoutIdLookup are the same strings the switch cases compare against, so a tag this
   * resolves also passes that layout's tag check in getDataBinder. It returns 0 for null or for
   * any string not in the map.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before touching InnerLayoutIdLookup, so a null tag returns 0 without triggering the
    // nested class's static initializer.
    if (tag == null) {
      return 0;
    }
    // Java initializes the nested holder class on its first use, so the HashMap is built the first
    // time a non-null tag reaches this line, not when DataBinderMapperImpl itself loads. A lookup
    // that misses returns null from HashMap.get.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null result maps to 0, the same value callers get for a null tag. A hit is unboxed to the
    // int resource id, so a stored null value is impossible to return here, since every put stores
    // an R.layout int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a binding property id to its name using InnerBrLookup. Only id 0 has an entry. Any
   * other id returns null, because SparseArray.get yields null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys initializes that nested class on first call; the returned string
    // comes straight from the table without copying.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on: a single instance from the data binding library's
   * baseAdapters package. Each call allocates a fresh ArrayList and a fresh mapper instance, and
   * nothing is cached in this class. A caller that changes the returned list does not affect later
   * calls.
   */
  @Override
  public java.util.List<android.databinding.DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below.
    ArrayList<android.databinding.DataBinderMapper> result = new ArrayList<android.databinding.DataBinderMapper>(1);
    // Fully qualified because that class shares this class's simple name, DataBinderMapperImpl,
    // and a plain import would clash with it.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the property-id-to-name table used by convertBrIdToString. As a nested static class
   * it is initialized only when first accessed.
   */
  private static class InnerBrLookup {
    /**
     * Created with capacity 2, but the initializer below stores only one entry, so lookups for any
     * id other than 0 return null.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(2);

    static {
      // Id 0 maps to "_all"; this is the only name convertBrIdToString can return.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout-id map read by getLayoutId. Keeping it in its own class delays
   * building the 172-entry HashMap until the first non-null tag lookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 172 matches the number of puts below, one per layout; keys are full tag
     * strings and values are R.layout ids.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(172);

    static {
      // Each key is the layout path "layout/" plus the layout name plus "_0", exactly as compared
      // in the switch cases. A key spelled differently from its case string would make getLayoutId
      // resolve a tag that getDataBinder then rejects.
      sKeys.put("layout/dialog_select_country_0", su.priritia.rosakhutor2.R.layout.dialog_select_country);
      sKeys.put("layout/fragment_auth_0", su.priritia.rosakhutor2.R.layout.fragment_auth);
      sKeys.put("layout/fragment_choose_plan_dates_0", su.priritia.rosakhutor2.R.layout.fragment_choose_plan_dates);
      sKeys.put("layout/fragment_create_password_0", su.priritia.rosakhutor2.R.layout.fragment_create_password);
      sKeys.put("layout/fragment_edit_profile_0", su.priritia.rosakhutor2.R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_elevators_0", su.priritia.rosakhutor2.R.layout.fragment_elevators);
      sKeys.put("layout/fragment_empty_0", su.priritia.rosakhutor2.R.layout.fragment_empty);
      sKeys.put("layout/fragment_enter_invite_code_0", su.priritia.rosakhutor2.R.layout.fragment_enter_invite_code);
      sKeys.put("layout/fragment_enter_phone_0", su.priritia.rosakhutor2.R.layout.fragment_enter_phone);
      sKeys.put("layout/fragment_entertainments_0", su.priritia.rosakhutor2.R.layout.fragment_entertainments);
      sKeys.put("layout/fragment_entertainments_list_0", su.priritia.rosakhutor2.R.layout.fragment_entertainments_list);
      sKeys.put("layout/fragment_faq_item_0", su.priritia.rosakhutor2.R.layout.fragment_faq_item);
      sKeys.put("layout/fragment_feed_0", su.priritia.rosakhutor2.R.layout.fragment_feed);
      sKeys.put("layout/fragment_first_aid_0", su.priritia.rosakhutor2.R.layout.fragment_first_aid);
      sKeys.put("layout/fragment_follow_0", su.priritia.rosakhutor2.R.layout.fragment_follow);
      sKeys.put("layout/fragment_geo_permission_0", su.priritia.rosakhutor2.R.layout.fragment_geo_permission);
      sKeys.put("layout/fragment_how_to_get_bonuses_0", su.priritia.rosakhutor2.R.layout.fragment_how_to_get_bonuses);
      sKeys.put("layout/fragment_invite_code_0", su.priritia.rosakhutor2.R.layout.fragment_invite_code);
      sKeys.put("layout/fragment_lets_get_acq_date_0", su.priritia.rosakhutor2.R.layout.fragment_lets_get_acq_date);
      sKeys.put("layout/fragment_lets_get_acq_fio_0", su.priritia.rosakhutor2.R.layout.fragment_lets_get_acq_fio);
      sKeys.put("layout/fragment_lets_get_acq_fio_2_0", su.priritia.rosakhutor2.R.layout.fragment_lets_get_acq_fio_2);
      sKeys.put("layout/fragment_lift_0", su.priritia.rosakhutor2.R.layout.fragment_lift);
      sKeys.put("layout/fragment_loyalty_operations_history_0", su.priritia.rosakhutor2.R.layout.fragment_loyalty_operations_history);
      sKeys.put("layout/fragment_loyalty_partners_0", su.priritia.rosakhutor2.R.layout.fragment_loyalty_partners);
      sKeys.put("layout/fragment_loyalty_rules_0", su.priritia.rosakhutor2.R.layout.fragment_loyalty_rules);
      sKeys.put("layout/fragment_map_0", su.priritia.rosakhutor2.R.layout.fragment_map);
      sKeys.put("layout/fragment_map_search_0", su.priritia.rosakhutor2.R.layout.fragment_map_search);
      sKeys.put("layout/fragment_my_privileges_0", su.priritia.rosakhutor2.R.layout.fragment_my_privileges);
      sKeys.put("layout/fragment_my_qr_code_0", su.priritia.rosakhutor2.R.layout.fragment_my_qr_code);
      sKeys.put("layout/fragment_my_rosa_0", su.priritia.rosakhutor2.R.layout.fragment_my_rosa);
      sKeys.put("layout/fragment_old_map_0", su.priritia.rosakhutor2.R.layout.fragment_old_map);
      sKeys.put("layout/fragment_onboarding_0", su.priritia.rosakhutor2.R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_onboarding_pager_0", su.priritia.rosakhutor2.R.layout.fragment_onboarding_pager);
      sKeys.put("layout/fragment_personal_plan_0", su.priritia.rosakhutor2.R.layout.fragment_personal_plan);
      sKeys.put("layout/fragment_privilege_item_0", su.priritia.rosakhutor2.R.layout.fragment_privilege_item);
      sKeys.put("layout/fragment_qr_reader_0", su.priritia.rosakhutor2.R.layout.fragment_qr_reader);
      sKeys.put("layout/fragment_quest_map_item_0", su.priritia.rosakhutor2.R.layout.fragment_quest_map_item);
      sKeys.put("layout/fragment_quest_resort_object_item_0", su.priritia.rosakhutor2.R.layout.fragment_quest_resort_object_item);
      sKeys.put("layout/fragment_questions_0", su.priritia.rosakhutor2.R.layout.fragment_questions);
      sKeys.put("layout/fragment_resort_objects_0", su.priritia.rosakhutor2.R.layout.fragment_resort_objects);
      sKeys.put("layout/fragment_resort_objects_group_0", su.priritia.rosakhutor2.R.layout.fragment_resort_objects_group);
      sKeys.put("layout/fragment_restaurant_info_0", su.priritia.rosakhutor2.R.layout.fragment_restaurant_info);
      sKeys.put("layout/fragment_route_0", su.priritia.rosakhutor2.R.layout.fragment_route);
      sKeys.put("layout/fragment_route_map_0", su.priritia.rosakhutor2.R.layout.fragment_route_map);
      sKeys.put("layout/fragment_search_entertainments_0", su.priritia.rosakhutor2.R.layout.fragment_search_entertainments);
      sKeys.put("layout/fragment_search_routes_0", su.priritia.rosakhutor2.R.layout.fragment_search_routes);
      sKeys.put("layout/fragment_select_route_0", su.priritia.rosakhutor2.R.layout.fragment_select_route);
      sKeys.put("layout/fragment_selected_entertainment_0", su.priritia.rosakhutor2.R.layout.fragment_selected_entertainment);
      sKeys.put("layout/fragment_settings_0", su.priritia.rosakhutor2.R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_push_0", su.priritia.rosakhutor2.R.layout.fragment_settings_push);
      sKeys.put("layout/fragment_sms_code_0", su.priritia.rosakhutor2.R.layout.fragment_sms_code);
      sKeys.put("layout/fragment_sos_call_0", su.priritia.rosakhutor2.R.layout.fragment_sos_call);
      sKeys.put("layout/fragment_sos_on_the_way_0", su.priritia.rosakhutor2.R.layout.fragment_sos_on_the_way);
      sKeys.put("layout/fragment_stories_0", su.priritia.rosakhutor2.R.layout.fragment_stories);
      sKeys.put("layout/fragment_story_item_0", su.priritia.rosakhutor2.R.layout.fragment_story_item);
      sKeys.put("layout/fragment_support_0", su.priritia.rosakhutor2.R.layout.fragment_support);
      sKeys.put("layout/fragment_test_0", su.priritia.rosakhutor2.R.layout.fragment_test);
      sKeys.put("layout/fragment_track_0", su.priritia.rosakhutor2.R.layout.fragment_track);
      sKeys.put("layout/fragment_tracks_0", su.priritia.rosakhutor2.R.layout.fragment_tracks);
      sKeys.put("layout/fragment_weather_0", su.priritia.rosakhutor2.R.layout.fragment_weather);
      sKeys.put("layout/fragment_weather_warning_0", su.priritia.rosakhutor2.R.layout.fragment_weather_warning);
      sKeys.put("layout/fragment_weather_week_forecast_0", su.priritia.rosakhutor2.R.layout.fragment_weather_week_forecast);
      sKeys.put("layout/fragment_web_view_0", su.priritia.rosakhutor2.R.layout.fragment_web_view);
      sKeys.put("layout/fragment_webcam_preview_0", su.priritia.rosakhutor2.R.layout.fragment_webcam_preview);
      sKeys.put("layout/fragment_webcam_stream_0", su.priritia.rosakhutor2.R.layout.fragment_webcam_stream);
      sKeys.put("layout/fragment_webcams_0", su.priritia.rosakhutor2.R.layout.fragment_webcams);
      sKeys.put("layout/fragment_welcome_0", su.priritia.rosakhutor2.R.layout.fragment_welcome);
      sKeys.put("layout/view_action_in_vertical_list_item_0", su.priritia.rosakhutor2.R.layout.view_action_in_vertical_list_item);
      sKeys.put("layout/view_action_item_0", su.priritia.rosakhutor2.R.layout.view_action_item);
      sKeys.put("layout/view_bottom_date_period_calendar_0", su.priritia.rosakhutor2.R.layout.view_bottom_date_period_calendar);
      sKeys.put("layout/view_bottom_main_section_item_0", su.priritia.rosakhutor2.R.layout.view_bottom_main_section_item);
      sKeys.put("layout/view_bottom_two_buttons_0", su.priritia.rosakhutor2.R.layout.view_bottom_two_buttons);
      sKeys.put("layout/view_button_wrapper_0", su.priritia.rosakhutor2.R.layout.view_button_wrapper);
      sKeys.put("layout/view_calendar_date_0", su.priritia.rosakhutor2.R.layout.view_calendar_date);
      sKeys.put("layout/view_calendar_day_of_week_0", su.priritia.rosakhutor2.R.layout.view_calendar_day_of_week);
      sKeys.put("layout/view_cam_stream_controller_0", su.priritia.rosakhutor2.R.layout.view_cam_stream_controller);
      sKeys.put("layout/view_closest_entertainment_item_0", su.priritia.rosakhutor2.R.layout.view_closest_entertainment_item);
      sKeys.put("layout/view_coach_marks_0", su.priritia.rosakhutor2.R.layout.view_coach_marks);
      sKeys.put("layout/view_code_0", su.priritia.rosakhutor2.R.layout.view_code);
      sKeys.put("layout/view_content_button_field_0", su.priritia.rosakhutor2.R.layout.view_content_button_field);
      sKeys.put("layout/view_content_location_map_0", su.priritia.rosakhutor2.R.layout.view_content_location_map);
      sKeys.put("layout/view_content_main_field_0", su.priritia.rosakhutor2.R.layout.view_content_main_field);
      sKeys.put("layout/view_content_work_time_field_0", su.priritia.rosakhutor2.R.layout.view_content_work_time_field);
      sKeys.put("layout/view_country_code_0", su.priritia.rosakhutor2.R.layout.view_country_code);
      sKeys.put("layout/view_entertainment_in_feed_0", su.priritia.rosakhutor2.R.layout.view_entertainment_in_feed);
      sKeys.put("layout/view_entertainment_item_0", su.priritia.rosakhutor2.R.layout.view_entertainment_item);
      sKeys.put("layout/view_event_item_0", su.priritia.rosakhutor2.R.layout.view_event_item);
      sKeys.put("layout/view_faq_item_0", su.priritia.rosakhutor2.R.layout.view_faq_item);
      sKeys.put("layout/view_feed_map_filters_0", su.priritia.rosakhutor2.R.layout.view_feed_map_filters);
      sKeys.put("layout/view_feed_map_section_item_0", su.priritia.rosakhutor2.R.layout.view_feed_map_section_item);
      sKeys.put("layout/view_feed_story_0", su.priritia.rosakhutor2.R.layout.view_feed_story);
      sKeys.put("layout/view_feed_vacation_plan_0", su.priritia.rosakhutor2.R.layout.view_feed_vacation_plan);
      sKeys.put("layout/view_feed_widget_lifts_0", su.priritia.rosakhutor2.R.layout.view_feed_widget_lifts);
      sKeys.put("layout/view_feed_widget_tracks_0", su.priritia.rosakhutor2.R.layout.view_feed_widget_tracks);
      sKeys.put("layout/view_feed_widget_weather_0", su.priritia.rosakhutor2.R.layout.view_feed_widget_weather);
      sKeys.put("layout/view_feedback_form_0", su.priritia.rosakhutor2.R.layout.view_feedback_form);
      sKeys.put("layout/view_feedback_photo_0", su.priritia.rosakhutor2.R.layout.view_feedback_photo);
      sKeys.put("layout/view_filter_single_choice_item_0", su.priritia.rosakhutor2.R.layout.view_filter_single_choice_item);
      sKeys.put("layout/view_filter_single_choice_variants_0", su.priritia.rosakhutor2.R.layout.view_filter_single_choice_variants);
      sKeys.put("layout/view_follow_header_0", su.priritia.rosakhutor2.R.layout.view_follow_header);
      sKeys.put("layout/view_follow_item_0", su.priritia.rosakhutor2.R.layout.view_follow_item);
      sKeys.put("layout/view_gray_header_0", su.priritia.rosakhutor2.R.layout.view_gray_header);
      sKeys.put("layout/view_header_gallery_0", su.priritia.rosakhutor2.R.layout.view_header_gallery);
      sKeys.put("layout/view_header_h2_0", su.priritia.rosakhutor2.R.layout.view_header_h2);
      sKeys.put("layout/view_header_title_button_0", su.priritia.rosakhutor2.R.layout.view_header_title_button);
      sKeys.put("layout/view_input_phone_0", su.priritia.rosakhutor2.R.layout.view_input_phone);
      sKeys.put("layout/view_lift_item_0", su.priritia.rosakhutor2.R.layout.view_lift_item);
      sKeys.put("layout/view_lift_route_part_0", su.priritia.rosakhutor2.R.layout.view_lift_route_part);
      sKeys.put("layout/view_loading_state_list_item_0", su.priritia.rosakhutor2.R.layout.view_loading_state_list_item);
      sKeys.put("layout/view_loyalty_credit_operation_0", su.priritia.rosakhutor2.R.layout.view_loyalty_credit_operation);
      sKeys.put("layout/view_loyalty_credit_operation_info_0", su.priritia.rosakhutor2.R.layout.view_loyalty_credit_operation_info);
      sKeys.put("layout/view_loyalty_partner_0", su.priritia.rosakhutor2.R.layout.view_loyalty_partner);
      sKeys.put("layout/view_loyalty_partner_many_objects_0", su.priritia.rosakhutor2.R.layout.view_loyalty_partner_many_objects);
      sKeys.put("layout/view_loyalty_partners_category_0", su.priritia.rosakhutor2.R.layout.view_loyalty_partners_category);
      sKeys.put("layout/view_loyalty_partners_filter_0", su.priritia.rosakhutor2.R.layout.view_loyalty_partners_filter);
      sKeys.put("layout/view_loyalty_rules_main_info_0", su.priritia.rosakhutor2.R.layout.view_loyalty_rules_main_info);
      sKeys.put("layout/view_main_sections_bottom_bar_0", su.priritia.rosakhutor2.R.layout.view_main_sections_bottom_bar);
      sKeys.put("layout/view_map_object_header_gallery_item_0", su.priritia.rosakhutor2.R.layout.view_map_object_header_gallery_item);
      sKeys.put("layout/view_map_objects_list_header_0", su.priritia.rosakhutor2.R.layout.view_map_objects_list_header);
      sKeys.put("layout/view_map_search_nothing_found_clap_0", su.priritia.rosakhutor2.R.layout.view_map_search_nothing_found_clap);
      sKeys.put("layout/view_mapobjects_filter_0", su.priritia.rosakhutor2.R.layout.view_mapobjects_filter);
      sKeys.put("layout/view_month_date_period_calendar_0", su.priritia.rosakhutor2.R.layout.view_month_date_period_calendar);
      sKeys.put("layout/view_my_location_in_search_0", su.priritia.rosakhutor2.R.layout.view_my_location_in_search);
      sKeys.put("layout/view_my_privilege_header_0", su.priritia.rosakhutor2.R.layout.view_my_privilege_header);
      sKeys.put("layout/view_my_privilege_item_0", su.priritia.rosakhutor2.R.layout.view_my_privilege_item);
      sKeys.put("layout/view_my_rosa_privilige_item_0", su.priritia.rosakhutor2.R.layout.view_my_rosa_privilige_item);
      sKeys.put("layout/view_navigation_leg_route_part_0", su.priritia.rosakhutor2.R.layout.view_navigation_leg_route_part);
      sKeys.put("layout/view_navigation_zone_route_part_0", su.priritia.rosakhutor2.R.layout.view_navigation_zone_route_part);
      sKeys.put("layout/view_operations_history_header_0", su.priritia.rosakhutor2.R.layout.view_operations_history_header);
      sKeys.put("layout/view_partners_category_search_hint_0", su.priritia.rosakhutor2.R.layout.view_partners_category_search_hint);
      sKeys.put("layout/view_partners_category_tab_0", su.priritia.rosakhutor2.R.layout.view_partners_category_tab);
      sKeys.put("layout/view_plan_progress_0", su.priritia.rosakhutor2.R.layout.view_plan_progress);
      sKeys.put("layout/view_plan_quest_item_0", su.priritia.rosakhutor2.R.layout.view_plan_quest_item);
      sKeys.put("layout/view_progress_item_0", su.priritia.rosakhutor2.R.layout.view_progress_item);
      sKeys.put("layout/view_punch_hole_0", su.priritia.rosakhutor2.R.layout.view_punch_hole);
      sKeys.put("layout/view_questions_0", su.priritia.rosakhutor2.R.layout.view_questions);
      sKeys.put("layout/view_red_snack_0", su.priritia.rosakhutor2.R.layout.view_red_snack);
      sKeys.put("layout/view_resort_object_action_item_0", su.priritia.rosakhutor2.R.layout.view_resort_object_action_item);
      sKeys.put("layout/view_resort_object_extra_info_field_0", su.priritia.rosakhutor2.R.layout.view_resort_object_extra_info_field);
      sKeys.put("layout/view_resort_object_item_0", su.priritia.rosakhutor2.R.layout.view_resort_object_item);
      sKeys.put("layout/view_resort_objects_filter_0", su.priritia.rosakhutor2.R.layout.view_resort_objects_filter);
      sKeys.put("layout/view_restaurant_item_0", su.priritia.rosakhutor2.R.layout.view_restaurant_item);
      sKeys.put("layout/view_route_0", su.priritia.rosakhutor2.R.layout.view_route);
      sKeys.put("layout/view_route_destination_0", su.priritia.rosakhutor2.R.layout.view_route_destination);
      sKeys.put("layout/view_route_instruction_0", su.priritia.rosakhutor2.R.layout.view_route_instruction);
      sKeys.put("layout/view_route_transfer_to_lift_0", su.priritia.rosakhutor2.R.layout.view_route_transfer_to_lift);
      sKeys.put("layout/view_routes_not_found_note_0", su.priritia.rosakhutor2.R.layout.view_routes_not_found_note);
      sKeys.put("layout/view_routes_type_header_0", su.priritia.rosakhutor2.R.layout.view_routes_type_header);
      sKeys.put("layout/view_search_field_0", su.priritia.rosakhutor2.R.layout.view_search_field);
      sKeys.put("layout/view_search_history_item_0", su.priritia.rosakhutor2.R.layout.view_search_history_item);
      sKeys.put("layout/view_search_route_points_field_0", su.priritia.rosakhutor2.R.layout.view_search_route_points_field);
      sKeys.put("layout/view_search_start_state_0", su.priritia.rosakhutor2.R.layout.view_search_start_state);
      sKeys.put("layout/view_send_feedback_non_auth_0", su.priritia.rosakhutor2.R.layout.view_send_feedback_non_auth);
      sKeys.put("layout/view_settings_check_box_0", su.priritia.rosakhutor2.R.layout.view_settings_check_box);
      sKeys.put("layout/view_settings_item_0", su.priritia.rosakhutor2.R.layout.view_settings_item);
      sKeys.put("layout/view_settings_sub_item_0", su.priritia.rosakhutor2.R.layout.view_settings_sub_item);
      sKeys.put("layout/view_simple_route_part_0", su.priritia.rosakhutor2.R.layout.view_simple_route_part);
      sKeys.put("layout/view_sos_coordinates_on_map_0", su.priritia.rosakhutor2.R.layout.view_sos_coordinates_on_map);
      sKeys.put("layout/view_sos_on_the_way_0", su.priritia.rosakhutor2.R.layout.view_sos_on_the_way);
      sKeys.put("layout/view_sos_pre_call_0", su.priritia.rosakhutor2.R.layout.view_sos_pre_call);
      sKeys.put("layout/view_story_control_layer_0", su.priritia.rosakhutor2.R.layout.view_story_control_layer);
      sKeys.put("layout/view_toolbar_0", su.priritia.rosakhutor2.R.layout.view_toolbar);
      sKeys.put("layout/view_toolbar_cv_wrapper_0", su.priritia.rosakhutor2.R.layout.view_toolbar_cv_wrapper);
      sKeys.put("layout/view_track_0", su.priritia.rosakhutor2.R.layout.view_track);
      sKeys.put("layout/view_walking_route_part_0", su.priritia.rosakhutor2.R.layout.view_walking_route_part);
      sKeys.put("layout/view_warning_feed_0", su.priritia.rosakhutor2.R.layout.view_warning_feed);
      sKeys.put("layout/view_weather_avalanche_risk_level_info_0", su.priritia.rosakhutor2.R.layout.view_weather_avalanche_risk_level_info);
      sKeys.put("layout/view_weather_extra_info_0", su.priritia.rosakhutor2.R.layout.view_weather_extra_info);
      sKeys.put("layout/view_weather_forecast_for_date_0", su.priritia.rosakhutor2.R.layout.view_weather_forecast_for_date);
      sKeys.put("layout/view_weather_in_area_item_0", su.priritia.rosakhutor2.R.layout.view_weather_in_area_item);
      sKeys.put("layout/view_weather_warning_0", su.priritia.rosakhutor2.R.layout.view_weather_warning);
      // The last entry, for view_webcam_item. No code after class initialization adds to or
      // removes from this map, so it stays at these entries for the life of the process.
      sKeys.put("layout/view_webcam_item_0", su.priritia.rosakhutor2.R.layout.view_webcam_item);
    }
  }
}

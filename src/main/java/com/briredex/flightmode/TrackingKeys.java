/*
 * Collects the string keys that name tracked screens, social networks and actions, event
 * categories and actions, and the result values sent with some events. It has only public static
 * String fields and no methods, so callers read the values directly. Most values largely follow
 * the field name in upper case after a TRACK_ prefix; the result values are short plain words
 * instead.
 */
package com.briredex.flightmode;

public final class TrackingKeys {

    /**
     * Tracking Screen names
     */
    public static String screenIntro = "TRACK_SCREEN_INTRO";
    /**
     * Every screen value starts with TRACK_SCREEN_, so the prefix alone tells a screen key from an
     * event or social key.
     */
    public static String screenStart = "TRACK_SCREEN_START";
    public static String screenFavoritesTable = "TRACK_SCREEN_FAVORITES_TABLE";
    public static String screenInspiration = "TRACK_SCREEN_INSPIRATION";
    public static String screenSettings = "TRACK_SCREEN_SETTINGS";
    public static String screenInviteFriend = "TRACK_SCREEN_INVITE_FRIEND";
    /**
     * The four tutorial clock keys differ only by their trailing digit, 1 to 4.
     */
    public static String screenTutorialClock1 = "TRACK_SCREEN_TUTORIAL_CLOCK1";
    public static String screenTutorialClock2 = "TRACK_SCREEN_TUTORIAL_CLOCK2";
    public static String screenTutorialClock3 = "TRACK_SCREEN_TUTORIAL_CLOCK3";
    public static String screenTutorialClock4 = "TRACK_SCREEN_TUTORIAL_CLOCK4";
    public static String screenTutorialFavorites = "TRACK_SCREEN_TUTORIAL_FAVORITES";

    public static String screenIntroCharity = "TRACK_SCREEN_INTRO_CHARITY";
    public static String screenTimerMy = "TRACK_SCREEN_TIMER_MY";
    public static String screenTimerCurrent = "TRACK_SCREEN_TIMER_CURRENT";
    public static String screenTimerGroup = "TRACK_SCREEN_TIMER_GROUP";
    public static String screenTimerGlobal = "TRACK_SCREEN_TIMER_GLOBAL";
    public static String screenWorldMap = "TRACK_SCREEN_WORLD_MAP";
    public static String screenHelpAlliance = "TRACK_SCREEN_HELP_ALLIANCE";
    public static String screenImprint = "TRACK_SCREEN_IMPRINT";
    public static String screenLogin = "TRACK_SCREEN_LOGIN";
    public static String screenRegister = "TRACK_SCREEN_REGISTER";
    /**
     * Plain registration and Facebook registration have separate keys, ending REGISTER and
     * REGISTER_FB.
     */
    public static String screenRegisterFb = "TRACK_SCREEN_REGISTER_FB";
    public static String screenRegisterConfirm = "TRACK_SCREEN_REGISTER_CONFIRM";
    /**
     * Password recovery spans three screen keys: forgot, lost confirm and reset.
     */
    public static String screenForgotPwd = "TRACK_SCREEN_FORGOT_PWD";
    public static String screenLostPwdConfirm = "TRACK_SCREEN_LOST_PWD_CONFIRM";
    public static String screenResetPwd = "TRACK_SCREEN_RESET_PWD";
    public static String screenAgb = "TRACK_SCREEN_AGB";
    public static String screenError = "TRACK_SCREEN_ERROR";

    public static String screenWaitingForAirplane = "TRACK_SCREEN_WAITING_FOR_AIRPLANE";
    public static String screenTimeoutSelectLayer = "TRACK_SCREEN_TIMEOUT_SELECT_LAYER";
    /**
     * Group screen keys come in founder and join pairs for connect, wait and code, so each side of
     * a group flow gets its own value; the code pair puts FOUNDER or JOIN before CODE.
     */
    public static String screenGroupTypeSelection = "TRACK_SCREEN_GROUP_TYPE_SELECTION";
    public static String screenGroupConnectFounder = "TRACK_SCREEN_GROUP_CONNECT_FOUNDER";
    public static String screenGroupConnectJoin = "TRACK_SCREEN_GROUP_CONNECT_JOIN";
    public static String screenGroupWaitFounder = "TRACK_SCREEN_GROUP_WAIT_FOUNDER";
    public static String screenGroupWaitJoin = "TRACK_SCREEN_GROUP_WAIT_JOIN";
    public static String screenGroupFounderCode = "TRACK_SCREEN_GROUP_FOUNDER_CODE";
    public static String screenGroupJoinCode = "TRACK_SCREEN_GROUP_JOIN_CODE";

    /**
     * The share and help screens each have a BEFORE and an AFTER key.
     */
    public static String screenFacebookLoginLoading = "TRACK_SCREEN_FACEBOOK_LOGIN_LOADING";
    public static String screenShareBeforeFlightmode = "TRACK_SCREEN_SHARE_BEFORE_FLIGHTMODE";
    public static String screenShareAfterFlightmode = "TRACK_SCREEN_SHARE_AFTER_FLIGHTMODE";
    public static String screenHelpBeforeFlightmode = "TRACK_SCREEN_HELP_BEFORE_FLIGHTMODE";
    public static String screenHelpAfterFlightmode = "TRACK_SCREEN_HELP_AFTER_FLIGHTMODE";

    /**
     * Tracking Social network and Social action message names
     */
    public static String socialNetworkTwitter = "TRACK_SOCIAL_NETWORK_TWITTER";
    /**
     * Network values start with TRACK_SOCIAL_NETWORK_ and action values with TRACK_SOCIAL_ACTION_,
     * which keeps the two kinds apart.
     */
    public static String socialNetworkFacebook = "TRACK_SOCIAL_NETWORK_FACEBOOK";
    public static String socialNetworkSinaWeibo = "TRACK_SOCIAL_NETWORK_SINAWEIBO";
    public static String socialNetworkMail = "TRACK_SOCIAL_NETWORK_MAIL";

    /**
     * App share has start, done and error keys, while the mail share below has done and canceled
     * keys and no error key.
     */
    public static String socialActionAppShare = "TRACK_SOCIAL_ACTION_APP_SHARE";
    public static String socialActionAppShareDone = "TRACK_SOCIAL_ACTION_APP_SHARE_DONE";
    public static String socialActionAppShareError = "TRACK_SOCIAL_ACTION_APP_SHARE_ERROR";

    //social actions
    public static String socialActionShare = "TRACK_SOCIAL_ACTION_SHARE";

    /**
     * CANCELED is spelled with one L here and in socialActionNativeShareCanceled.
     */
    public static String socialActionMailShareDone = "TRACK_SOCIAL_ACTION_MAIL_SHARE_DONE";
    public static String socialActionMailShareCanceled = "TRACK_SOCIAL_ACTION_MAIL_SHARE_CANCELED";

    /**
     * Tracking Event category and action names
     */

    //Airplane mode
    public static String eventCategoryAirplaneMode = "TRACK_EVENT_CATEGORY_AIRPLANE_MODE";
    /**
     * eventActionLogout is placed with the airplane mode actions but has no AIRPLANE in its value.
     */
    public static String eventActionLogout = "TRACK_EVENT_ACTION_LOGOUT";
    public static String eventActionAirplaneWaiting = "TRACK_EVENT_ACTION_AIRPLANE_WAITING";
    public static String eventActionAirplaneCanceled = "TRACK_EVENT_ACTION_AIRPLANE_CANCELED";
    public static String eventActionAirplaneStarted = "TRACK_EVENT_ACTION_AIRPLANE_STARTED";
    public static String eventActionAirplaneStopped = "TRACK_EVENT_ACTION_AIRPLANE_STOPPED";

    //User actions
    public static String eventCategoryUserAction = "TRACK_EVENT_CATEGORY_USER_ACTION";
    /**
     * Every user action value begins with TRACK_EVENT_ACTION_USER_, and the Facebook login actions
     * further down share that prefix.
     */
    public static String eventActionUserFlightmodeIconMenu = "TRACK_EVENT_ACTION_USER_FLIGHTMODE_ICON_MENU";
    public static String eventActionUserFlightmodeMenu = "TRACK_EVENT_ACTION_USER_FLIGHTMODE_MENU";
    public static String eventActionUserFlightmodeIconInspiration = "TRACK_EVENT_ACTION_USER_FLIGHTMODE_ICON_INSPIRATION";
    public static String eventActionUserInspirationSwipe = "TRACK_EVENT_ACTION_USER_INSPIRATION_SWIPE";
    public static String eventActionUserInspirationFavorite = "TRACK_EVENT_ACTION_USER_INSPIRATION_FAVORITE";
    /**
     * The four timeout-select keys differ only in the part after FROM: charity, start, inspiration
     * or clock.
     */
    public static String eventActionUserTimeoutSelectFromCharity = "TRACK_EVENT_ACTION_USER_TIMEOUTSELECT_FROM_CHARITY";
    public static String eventActionUserTimeoutSelectFromStart = "TRACK_EVENT_ACTION_USER_TIMEOUTSELECT_FROM_START";
    public static String eventActionUserTimeoutSelectFromInspiration = "TRACK_EVENT_ACTION_USER_TIMEOUTSELECT_FROM_INSPIRATION";
    public static String eventActionUserTimeoutSelectFromClock = "TRACK_EVENT_ACTION_USER_TIMEOUTSELECT_FROM_CLOCK";

    //App specific
    public static String eventCategoryApp = "TRACK_EVENT_CATEGORY_APP";
    /**
     * App lifecycle actions: launch, background, foreground and terminate.
     */
    public static String eventActionAppLaunch = "TRACK_EVENT_ACTION_APP_LAUNCH";
    public static String eventActionAppEnterBackground = "TRACK_EVENT_ACTION_APP_ENTER_BACKGROUND";
    public static String eventActionAppEnterForeground = "TRACK_EVENT_ACTION_APP_ENTER_FOREGROUND";
    public static String eventActionAppTerminate = "TRACK_EVENT_ACTION_APP_TERMINATE";

    //State changes
    public static String eventCategoryState = "TRACK_EVENT_CATEGORY_STATE";

    //Open URL
    public static String eventCategoryOpenUrl = "TRACK_EVENT_CATEGORY_OPENURL";

    /**
     * Tracking social network and social action additional values
     */
    public static String socialActionWebShare = "TRACK_SOCIAL_ACTION_WEB_SHARE";

    /**
     * Tracking facebook event action names
     */
    public static String eventActionUserFacebookSdkLogin = "TRACK_EVENT_ACTION_USER_FACEBOOK_SDK_LOGIN";
    /**
     * Facebook SDK login results are plain words, not TRACK_ keys. OK and FAIL have the same text
     * as loginResultOk and loginResultFail, so the value alone does not tell which login flow
     * produced it.
     */
    public static String facebookResultOk = "OK";
    public static String facebookResultCancel = "CANCEL";
    public static String facebookResultFail = "FAIL";

    /**
     * Tracking facebook event action names
     */
    public static String eventActionUserFacebookLogin = "TRACK_EVENT_ACTION_USER_FACEBOOK_LOGIN";
    /**
     * Login results add NEWUSER and FAILMAIL to the shared OK and FAIL.
     */
    public static String loginResultOk = "OK";
    public static String loginResultNewUser = "NEWUSER";
    public static String loginResultFail = "FAIL";
    public static String loginResultFailMail = "FAILMAIL";

    /**
     * Native share activity dialog share results
     */
    public static String socialActionNativeShare = "TRACK_SOCIAL_ACTION_NATIVE_SHARE";
    /**
     * Native share has separate CANCELED and DONE keys next to the plain socialActionNativeShare
     * value.
     */
    public static String socialActionNativeShareCanceled = "TRACK_SOCIAL_ACTION_NATIVE_SHARE_CANCELED";
    public static String socialActionNativeShareDone = "TRACK_SOCIAL_ACTION_NATIVE_SHARE_DONE";
}

package androidx.navigation.common;

public final class R {
    /**
     * Index constants point into the same-named array below. Each array's ids ascend, and the indices
     * follow that order, not the attribute names.
     */
    public static final class styleable {
        public static int NavAction_android_id = 0;
        public static int NavAction_destination = 1;
        public static int NavAction_enterAnim = 2;
        public static int NavAction_exitAnim = 3;
        public static int NavAction_launchSingleTop = 4;
        public static int NavAction_popEnterAnim = 5;
        public static int NavAction_popExitAnim = 6;
        public static int NavAction_popUpTo = 7;
        public static int NavAction_popUpToInclusive = 8;
        /**
         * The name index is 0 and defaultValue is 1 because positions follow array order, so the
         * declaration order here differs from the array's.
         */
        public static int NavArgument_android_defaultValue = 1;
        public static int NavArgument_android_name = 0;
        public static int NavArgument_argType = 2;
        public static int NavArgument_nullable = 3;
        public static int NavDeepLink_action = 1;
        public static int NavDeepLink_mimeType = 2;
        public static int NavDeepLink_uri = 3;
        public static int NavGraphNavigator_startDestination = 0;
        public static int Navigator_android_id = 1;
        public static int Navigator_android_label = 0;
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968640, 2130969341};
        public static int[] FontFamily = {2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969210, 2130969219, 2130969220, 2130969221, 2130970627};
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};
        /**
         * Nine entries, matching NavAction indices 0 through 8.
         */
        public static int[] NavAction = {16842960, 2130969058, 2130969127, 2130969139, 2130969351, 2130969786, 2130969787, 2130969788, 2130969789};
        public static int[] NavArgument = {16842755, 16843245, 2130968653, 2130969721};
        public static int[] NavDeepLink = {16844014, 2130968593, 2130969587, 2130970654};
        public static int[] NavGraphNavigator = {2130970402};
        /**
         * Two entries, so label index 0 and id index 1 are the only valid positions.
         */
        public static int[] Navigator = {16842753, 16842960};
    }
}

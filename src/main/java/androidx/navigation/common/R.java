package androidx.navigation.common;

public final class R {

    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int action = 2130968579;
        public static int argType = 2130968647;
        public static int destination = 2130969022;
        public static int enterAnim = 2130969140;
        public static int exitAnim = 2130969148;
        public static int launchSingleTop = 2130969407;
        public static int mimeType = 2130969595;
        public static int nullable = 2130969650;
        public static int popEnterAnim = 2130969702;
        public static int popExitAnim = 2130969703;
        public static int popUpTo = 2130969704;
        public static int popUpToInclusive = 2130969705;
        public static int popUpToSaveState = 2130969706;
        public static int restoreState = 2130969765;
        public static int route = 2130969773;
        public static int startDestination = 2130970237;
        public static int uri = 2130970518;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int NavAction_android_id;
        public static int NavAction_destination = 0x00000001;
        public static int NavAction_enterAnim = 0x00000002;
        public static int NavAction_exitAnim = 0x00000003;
        public static int NavAction_launchSingleTop = 0x00000004;
        public static int NavAction_popEnterAnim = 0x00000005;
        public static int NavAction_popExitAnim = 0x00000006;
        public static int NavAction_popUpTo = 0x00000007;
        public static int NavAction_popUpToInclusive = 0x00000008;
        public static int NavAction_popUpToSaveState = 0x00000009;
        public static int NavAction_restoreState = 0x0000000a;
        public static int NavArgument_android_defaultValue = 0x00000001;
        public static int NavArgument_android_name;
        public static int NavArgument_argType = 0x00000002;
        public static int NavArgument_nullable = 0x00000003;
        public static int NavDeepLink_action = 0x00000001;
        public static int NavDeepLink_android_autoVerify;
        public static int NavDeepLink_mimeType = 0x00000002;
        public static int NavDeepLink_uri = 0x00000003;
        public static int NavGraphNavigator_startDestination;
        public static int Navigator_android_id = 0x00000001;
        public static int Navigator_android_label;
        public static int Navigator_route = 0x00000002;
        public static int[] NavAction = {android.R.attr.id, R.attr.destination, R.attr.enterAnim, R.attr.exitAnim, R.attr.launchSingleTop, R.attr.popEnterAnim, R.attr.popExitAnim, R.attr.popUpTo, R.attr.popUpToInclusive, R.attr.popUpToSaveState, R.attr.restoreState};
        public static int[] NavArgument = {android.R.attr.name, android.R.attr.defaultValue, R.attr.argType, R.attr.nullable};
        public static int[] NavDeepLink = {android.R.attr.autoVerify, R.attr.action, R.attr.mimeType, R.attr.uri};
        public static int[] NavGraphNavigator = {R.attr.startDestination};
        public static int[] Navigator = {android.R.attr.label, android.R.attr.id, R.attr.route};
    }
}

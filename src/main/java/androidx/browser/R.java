package androidx.browser;

public final class R {
    /**
     * Generated resource ids whose values must match the packaged resource table.
     */
    public static final class dimen {
        public static int browser_actions_context_menu_max_width=2131165332;
        public static int browser_actions_context_menu_min_padding=2131165333;
    }
}

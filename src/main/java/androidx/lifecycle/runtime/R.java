package androidx.lifecycle.runtime;

public final class R {
    /**
     * Generated view id whose value must match the packaged resources.
     */
    public static final class id {
        public static int view_tree_lifecycle_owner=2131364765;
    }
}

package androidx.lifecycle.runtime;

/**
 * Generated view id whose value must match the packaged resources.
 */
public abstract class R$id {
    public static int view_tree_lifecycle_owner=2131364765;
}

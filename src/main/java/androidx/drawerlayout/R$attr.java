package androidx.drawerlayout;

/**
 * Generated attribute id whose value must match the packaged resource table.
 */
public abstract class R$attr {
    public static int drawerLayoutStyle=2130969101;


}

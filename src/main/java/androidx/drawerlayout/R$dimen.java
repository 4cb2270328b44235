package androidx.drawerlayout;

/**
 * Id of the def_drawer_elevation dimension, which must match the packaged resources.
 */
public abstract class R$dimen {
    public static int def_drawer_elevation=2131165376;


}

package com.sendbird.ixtatro;

/**
 * Dimension resource id. It is non-final, so it cannot be used where a constant expression is
 * required.
 */
public abstract class R$dimen {
    public static int dp_60=2131165486;
}

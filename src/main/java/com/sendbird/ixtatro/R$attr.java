package com.sendbird.ixtatro;

/**
 * These fields are not final, so they are not compile-time constants: uses read them at run time
 * and they cannot serve as switch case labels.
 */
public abstract class R$attr {
    public static int colorPrimary=2130968883;
    public static int deskAvatarIcon=2130968989;
    public static int deskServiceIcon=2130969033;
    public static int deskServiceName=2130969034;
}

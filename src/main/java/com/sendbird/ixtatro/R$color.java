package com.sendbird.ixtatro;

/**
 * Color resource ids. They are non-final, like every R$ class here, so they are read at run time.
 */
public abstract class R$color {
    public static int black_500=2131099712;
    public static int primary_300=2131100568;
    public static int white=2131101115;
}

package com.sendbird.ixtatro;

/**
 * Style resource ids. They are non-final, so a theme is looked up through these fields at run
 * time.
 */
public abstract class R$style {
    public static int CustomAlertDialog=2132017741;
    public static int CustomMessageListStyle=2132017745;
    public static int SendBirdAppTheme=2132017916;
    public static int SendBirdSdkTheme=2132017917;
    public static int TransparentProgressDialog=2132018559;
}

package com.sendbird.ixtatro;

/**
 * Drawable resource ids. They are non-final, so code that needs constants, such as switch cases,
 * must use if/else instead.
 */
public abstract class R$drawable {
    public static int button_primary_selector=2131230901;
    public static int eg_cs_frame_animation_list=2131231132;
    public static int eg_cs_white_circle=2131231133;
    public static int eg_green_status_bar=2131231187;
    public static int eg_smiles_status_bar=2131231647;
    public static int ic_header_back=2131231693;
    public static int ic_profile_bg=2131231708;
    public static int ic_support=2131231720;
    public static int ic_support_bg=2131231721;
    public static int transparentDrawable=2131232175;
}

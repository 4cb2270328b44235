package com.sendbird.ixtatro;

/**
 * String resource ids, read at run time because the fields are non-final. Code refers to each one
 * by its exact field name as spelled here.
 */
public abstract class R$string {
    public static int desk_closed=2131951872;
    public static int desk_failed_loading_closed_tickets=2131951881;
    public static int desk_failed_loading_open_tickets=2131951883;
    public static int desk_file_message=2131951887;
    public static int desk_inbox=2131951888;
    public static int desk_open=2131951894;
    public static int eg_title_smiles_grocery_support=2131953165;
    public static int laoding_your_ticket=2131953362;
    public static int lbl_my_ticket=2131953364;
    public static int service_name=2131953773;
    public static int something_went_wrong=2131953778;
    public static int tv_order=2131953846;
}

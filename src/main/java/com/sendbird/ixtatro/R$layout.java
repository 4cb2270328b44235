package com.sendbird.ixtatro;

/**
 * Only activiy_send_bird_channel, layout_channel_list_fragment and layout_no_search_tickets are
 * known to DataBinderMapperImpl. Other layout ids map to null there.
 */
public abstract class R$layout {
    public static int activity_chat_loader=2131558440;
    public static int activity_inbox=2131558443;
    public static int activiy_send_bird_channel=2131558449;
    public static int dialog_csat=2131558488;
    public static int fragment_closed_list=2131558874;
    public static int fragment_open_list=2131558883;
    public static int layout_channel_list_fragment=2131558917;
    public static int layout_no_search_tickets=2131558920;
    public static int list_item_closed_ticket=2131558924;
    public static int list_item_open_ticket=2131558925;
}

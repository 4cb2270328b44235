package com.sendbird.ixtatro;

public final class R {
    /**
     * These fields are not final, so they are not compile-time constants: uses read them at run time
     * and they cannot serve as switch case labels.
     */
    public static final class attr {
        public static int colorPrimary=2130968883;
        public static int deskAvatarIcon=2130968989;
        public static int deskServiceIcon=2130969033;
        public static int deskServiceName=2130969034;
    }

    /**
     * Color resource ids. They are non-final, like every R$ class here, so they are read at run time.
     */
    public static final class color {
        public static int black_500=2131099712;
        public static int primary_300=2131100568;
        public static int white=2131101115;
    }

    /**
     * Dimension resource id. It is non-final, so it cannot be used where a constant expression is
     * required.
     */
    public static final class dimen {
        public static int dp_60=2131165486;
    }

    /**
     * Drawable resource ids. They are non-final, so code that needs constants, such as switch cases,
     * must use if/else instead.
     */
    public static final class drawable {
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

    /**
     * View ids that serve as keys in the sViewsWithIds tables and in bind() lookups. Renaming one in a
     * layout breaks the matching binding; bind() throws on a missing id.
     */
    public static final class id {
        /**
         * btnLeaveFeedback through tvFeedbackTitle are all required by
         * CommentInputFeedbackBinding.bind. A layout lacking any one of them throws.
         */
        public static int btnCreateTicket=2131362009;
        public static int btnLeaveFeedback=2131362027;
        public static int buttonCancel=2131362067;
        public static int buttonOk=2131362072;
        public static int clFeedBack=2131362196;
        public static int closedTicketsTab=2131362258;
        public static int commentInputLayout=2131362273;
        public static int desk_fragment_container_view=2131362358;
        public static int etFeedback=2131362479;
        public static int fab_start_chat=2131362526;
        public static int feedbackTitle=2131362534;
        public static int feedbackView=2131362535;
        public static int fragment_container_view=2131362582;
        public static int headerCard=2131362625;
        public static int img_agent_profile=2131362705;
        public static int instruction=2131362734;
        public static int ivBack=2131362759;
        public static int ivBtnClose=2131362769;
        public static int ivCreateTicket=2131362795;
        public static int ivSearchIcon=2131362913;
        public static int layoutAdditionalInformation=2131362967;
        public static int layoutSwitch=2131363062;
        public static int layout_empty_placeholder=2131363071;
        public static int list_view=2131363097;
        public static int llHeader=2131363132;
        public static int noteSeparator=2131363371;
        public static int openTicketsTab=2131363390;
        public static int pager=2131363418;
        public static int progress_bar=2131363512;
        /**
         * ratingBar and ratingBarNew are separate views, and LayoutFeedbackCsRatingBinding.bind
         * requires both.
         */
        public static int ratingBar=2131363530;
        public static int ratingBarNew=2131363531;
        public static int ratingLayout=2131363533;
        public static int refresh_layout=2131363572;
        public static int rvChannels=2131363623;
        public static int tab_layout=2131363953;
        public static int toolbar=2131364094;
        public static int tvAdditionalLength=2131364136;
        public static int tvFeedbackTitle=2131364291;
        public static int tvInfo=2131364318;
        public static int tvSearchItemTitle=2131364509;
        public static int tvTitle=2131364583;
        public static int txt_agent_name=2131364701;
        public static int txt_last_message=2131364702;
        public static int txt_last_update=2131364703;
        public static int txt_title=2131364705;
        public static int txt_unread_count=2131364706;
    }

    /**
     * Only activiy_send_bird_channel, layout_channel_list_fragment and layout_no_search_tickets are
     * known to DataBinderMapperImpl. Other layout ids map to null there.
     */
    public static final class layout {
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

    /**
     * String resource ids, read at run time because the fields are non-final. Code refers to each one
     * by its exact field name as spelled here.
     */
    public static final class string {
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

    /**
     * Style resource ids. They are non-final, so a theme is looked up through these fields at run
     * time.
     */
    public static final class style {
        public static int CustomAlertDialog=2132017741;
        public static int CustomMessageListStyle=2132017745;
        public static int SendBirdAppTheme=2132017916;
        public static int SendBirdSdkTheme=2132017917;
        public static int TransparentProgressDialog=2132018559;
    }
}

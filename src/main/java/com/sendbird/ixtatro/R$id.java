package com.sendbird.ixtatro;

/**
 * View ids that serve as keys in the sViewsWithIds tables and in bind() lookups. Renaming one in a
 * layout breaks the matching binding; bind() throws on a missing id.
 */
public abstract class R$id {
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

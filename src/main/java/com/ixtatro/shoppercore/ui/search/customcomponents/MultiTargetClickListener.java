/*
 * Dispatches a click to one of eleven static handlers, each given the two stored objects and the
 * clicked view. The integer code picks the handler and so decides how both objects are cast. Codes
 * 0 to 2 reach this app's search-history, product-campaign and subcategory views. Codes 3 to 9
 * reach Sendbird UI kit classes, and any other code goes to ViewUtils.a with Open Graph metadata.
 */
package com.ixtatro.shoppercore.ui.search.customcomponents;

import android.view.View;

import com.ixtatro.shoppercore.dialogs.CustomDialog;
import com.ixtatro.shoppercore.model.BannerModel;
import com.ixtatro.shoppercore.ui.store.horizontalproductcampaign.HorizontalProductCampaign;
import com.ixtatro.shoppercore.ui.store.model.entity.local.RetailerSubCategories;
import com.ixtatro.shoppercore.ui.store.view.category.SubCategoryView;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.OGMetaData;
import com.sendbird.uikit.internal.ui.messages.FormMessageView;
import com.sendbird.uikit.internal.ui.messages.OgtagView;
import com.sendbird.uikit.internal.ui.messages.OpenChannelUserMessageView;
import com.sendbird.uikit.internal.ui.notifications.ChatNotificationListAdapter;
import com.sendbird.uikit.internal.ui.notifications.FeedNotificationListAdapter;
import com.sendbird.uikit.internal.ui.reactions.DialogView;
import com.sendbird.uikit.internal.ui.viewholders.ChatNotificationViewHolder;
import com.sendbird.uikit.internal.ui.viewholders.FeedNotificationViewHolder;
import com.sendbird.uikit.modules.components.ChannelSettingsMenuComponent;
import com.sendbird.uikit.modules.components.OpenChannelSettingsMenuComponent;
import com.sendbird.uikit.utils.ViewUtils;

/**
 * Click listener shared by several views; {@code kind} selects the handler that receives the click.
 */
public final class MultiTargetClickListener implements View.OnClickListener {

    /**
     * Passed as the first handler argument, so its runtime type must match the cast for the chosen
     * kind, for example a CustomDialog for kind 0 or a BaseMessage for kind 4.
     */
    public final Object target;
    /**
     * Passed as the second handler argument. For kinds 3 and 7 it is another View.OnClickListener,
     * and for kinds 5 and 6 it is the owning adapter.
     */
    public final Object payload;
    /**
     * Nothing rejects a code outside 0 to 9: every such code falls to the default branch and is
     * cast as OGMetaData and OgtagView.
     */
    public final int kind;

    public MultiTargetClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        // Roles differ by branch. In cases 4, 5, 6 and the default, the message, view holder or
        // metadata comes first and the view or adapter second. A mismatch only shows up as a
        // ClassCastException at tap time.
        switch (kind) {
            case 0:
                SearchHistoryView.confirmClearHistory((CustomDialog) target, (SearchHistoryView) payload, view);
                break;
            case 1:
                HorizontalProductCampaign.onViewAllClicked((HorizontalProductCampaign) target, (BannerModel) payload, view);
                break;
            case 2:
                SubCategoryView.onViewAllClicked((SubCategoryView) target, (RetailerSubCategories) payload, view);
                break;
            case 3:
                FormMessageView.b((FormMessageView) target, (View.OnClickListener) payload, view);
                break;
            case 4:
                OpenChannelUserMessageView.b((BaseMessage) target, (OpenChannelUserMessageView) payload, view);
                break;
            case 5:
                ChatNotificationListAdapter.a((ChatNotificationViewHolder) target, (ChatNotificationListAdapter) payload, view);
                break;
            case 6:
                FeedNotificationListAdapter.f((FeedNotificationViewHolder) target, (FeedNotificationListAdapter) payload, view);
                break;
            case 7:
                DialogView.a((DialogView) target, (View.OnClickListener) payload, view);
                break;
            case 8:
                ChannelSettingsMenuComponent.a((ChannelSettingsMenuComponent) target, (ChannelSettingsMenuComponent.Menu) payload, view);
                break;
            case 9:
                OpenChannelSettingsMenuComponent.a((OpenChannelSettingsMenuComponent) target, (OpenChannelSettingsMenuComponent.Menu) payload, view);
                break;
            default:
                ViewUtils.a((OGMetaData) target, (OgtagView) payload, view);
                break;
        }
    }
}

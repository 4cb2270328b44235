/*
 * Single click listener that forwards a click to one of ten static handlers across payment, story
 * list, subscription test, chat, store and message template screens. It stores the kind and three
 * untyped values, and on click casts them to the types the chosen handler needs and passes them
 * along with the clicked view. Correct use therefore depends on the constructor receiving objects
 * of the right types for its kind.
 */
package app.ui.listeners2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.adyen.checkout.dropin.ui.paymentmethods.PaymentMethodAdapter;
import com.adyen.checkout.dropin.ui.paymentmethods.StoredPaymentMethodModel;
import com.appsamurai.storyly.storylylist.StorylyListRecyclerView;
import com.appsamurai.storyly.storylylist.f_2;
import com.velrivik.shopper.UnifiedSubscriptionTestActivity;
import com.ixtatro.cs.channel.SendBirdGroupChannelActivity;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.ui.store.model.entity.local.RetailerSubCategories;
import com.ixtatro.shoppercore.ui.store.view.category.SubCategoryView;
import com.ixtatro.shoppercore.utils.UiUtils;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.MessageForm;
import com.sendbird.uikit.activities.adapter.BaseMessageListAdapter;
import com.sendbird.uikit.activities.adapter.OpenChannelMessageListAdapter;
import com.sendbird.uikit.activities.viewholder.MessageViewHolder;
import com.sendbird.uikit.interfaces.OnNotificationTemplateActionHandler;
import com.sendbird.uikit.internal.model.template_messages.ActionData;
import com.sendbird.uikit.internal.ui.viewholders.FormMessageViewHolder;

public final class MultiViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * Unlike the other forwarding listeners, which take kind last, this constructor takes kind as
     * its first argument.
     */
    public MultiViewClickListener(int kind, Object target, Object payload, Object extra) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object extra = this.extra;
        Object payload = this.payload;
        Object target = this.target;
        // Casts run only inside the matching case, so a wrong type shows up as ClassCastException
        // when the view is clicked; kinds 0 through 8 are listed, and 9 or any other value uses
        // the form message handler.
        switch (kind) {
            case 0:
                PaymentMethodAdapter.d((PaymentMethodAdapter) target, (PaymentMethodAdapter.StoredPaymentMethodVH) payload, (StoredPaymentMethodModel) extra, view);
                return;
            case 1:
                StorylyListRecyclerView.c_2.a((f_2) target, (StorylyListRecyclerView.c_2) payload, (StorylyListRecyclerView) extra, view);
                return;
            case 2:
                // Kind 2 takes two Strings as target and payload with the activity as extra, so
                // the activity comes third rather than first.
                UnifiedSubscriptionTestActivity.returnOfferResult((String) target, (String) payload, (UnifiedSubscriptionTestActivity) extra, view);
                return;
            case 3:
                SendBirdGroupChannelActivity.onSubmitRatingClicked((SendBirdGroupChannelActivity) target, (GroupChannel) payload, (EditText) extra, view);
                return;
            case 4:
                SubCategoryView.SubCategoriesAdapter.onSubCategoryItemClicked((SubCategoryView) target, (SubCategoryView.SubCategoriesAdapter) payload, (RetailerSubCategories) extra, view);
                return;
            case 5:
                UiUtils.onPromotionNotifyClick((ProductModel) target, (ViewGroup) payload, (ImageView) extra, view);
                return;
            case 6:
                // Kinds 6 and 7 share one argument shape, a message list adapter, a
                // MessageViewHolder and a String, and differ only in the adapter class.
                BaseMessageListAdapter.g((BaseMessageListAdapter) target, (MessageViewHolder) payload, (String) extra, view);
                return;
            case 7:
                OpenChannelMessageListAdapter.d((OpenChannelMessageListAdapter) target, (MessageViewHolder) payload, (String) extra, view);
                return;
            case 8:
                // Here the target is a handler interface rather than the owning object, with
                // ActionData as the payload and the message as the extra.
                ActionData.a((OnNotificationTemplateActionHandler) target, (ActionData) payload, (BaseMessage) extra, view);
                return;
            default:
                FormMessageViewHolder.a((FormMessageViewHolder) target, (BaseMessage) payload, (MessageForm) extra, view);
                return;
        }
    }
}

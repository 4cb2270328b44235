/*
 * Lets one object stand in for many callback types used by payment, chat, HTTP and store code. It
 * holds a target object and an integer, and each interface method casts the target to the type it
 * expects and passes it, with the callback's arguments, to a helper. Methods that have several
 * possible receivers switch on the integer, and each uses its own numbering, so index 0 picks a
 * different branch in call, onError and onItemClick. A value that matches no listed case falls to
 * that method's default branch, and methods with a single receiver ignore the integer. Both fields
 * are final, so the constructor's pair must already match the method that will be invoked.
 */
package app.handlers;

import android.os.Bundle;
import android.os.IInterface;
import android.view.View;

import com.ixtatro.shoppercore.interfaces.OnItemClick;
import com.ixtatro.shoppercore.interfaces.StoreCategoryClickListener;
import com.ixtatro.shoppercore.ui.home.exclusivedeals.ExclusiveDealsSheet;
import com.ixtatro.shoppercore.ui.store.availableoffers.AvailableOffersView;
import com.ixtatro.shoppercore.ui.store.model.entity.local.RetailerSubCategories;
import com.ixtatro.shoppercore.ui.store.view.home.CategoriesBottomDialog;
import com.ixtatro.shoppercore.ui.store.view.home.CustomHomeAdapter;
import com.ixtatro.shoppercore.ui.store.view.home.HomeStoreFragment$checkIfStorylyAvailable$1;
import com.google.android.gms.tasks.OnSuccessListener;
import com.samsung.android.sdk.samsungpay.v2.ErrorType;
import com.samsung.android.sdk.samsungpay.v2.PartnerRequest;
import com.samsung.android.sdk.samsungpay.v2.payment.EncryptionKeyListener;
import com.samsung.android.sdk.samsungpay.v2.payment.MstManager;
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager;
import com.samsung.android.sdk.samsungpay.v2.payment.TransactionResultListener;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.channel.OpenChannel;
import com.sendbird.android.collection.MessageCollection;
import com.sendbird.android.handler.AllEmojiHandler;
import com.sendbird.android.handler.GlobalNotificationChannelSettingHandler;
import com.sendbird.android.handler.MessageTemplatesResultHandler;
import com.sendbird.android.handler.NotificationTemplateHandler;
import com.sendbird.android.handler.NotificationTemplateListHandler;
import com.sendbird.android.handler.UIKitConfigurationHandler;
import com.sendbird.android.internal.caching.BaseDataSource;
import com.sendbird.android.internal.caching.ChannelDataSourceImpl;
import com.sendbird.android.internal.caching.MessageDataSourceImpl;
import com.sendbird.android.internal.caching.db.BaseChannelDao;
import com.sendbird.android.internal.caching.db.MessageDao;
import com.sendbird.android.internal.caching.sync.BaseSync;
import com.sendbird.android.internal.caching.sync.ChannelChangeLogsResult;
import com.sendbird.android.internal.caching.sync.MessageChangeLogsResult;
import com.sendbird.android.internal.caching.sync.PollChangeLogsResult;
import com.sendbird.android.internal.channel.ChannelManager;
import com.sendbird.android.internal.channel.ChannelRepository;
import com.sendbird.android.internal.message.MessageRepository;
import com.sendbird.android.internal.message.MessageSyncRunner;
import com.sendbird.android.internal.network.client.ResponseHandler;
import com.sendbird.android.internal.utils.Either;
import com.sendbird.android.internal.utils.Response;
import com.sendbird.android.internal.utils.TimeoutScheduler;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.user.User;
import com.sendbird.uikit.interfaces.OnInputModeChangedListener;
import com.sendbird.uikit.interfaces.OnInputTextChangedListener;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;
import com.sendbird.uikit.interfaces.OnMessageTemplateActionHandler;
import com.sendbird.uikit.interfaces.OnUserSelectChangedListener;
import com.sendbird.uikit.internal.ui.notifications.ChatNotificationListComponent;
import com.sendbird.uikit.internal.ui.notifications.FeedNotificationListComponent;
import com.sendbird.uikit.internal.ui.viewholders.OtherTemplateMessageViewHolder;
import com.sendbird.uikit.internal.ui.widgets.ListPopupDialog;
import com.sendbird.uikit.internal.ui.widgets.MessageInputDialogWrapper;
import com.sendbird.uikit.internal.ui.widgets.PagerRecyclerView;
import com.sendbird.uikit.model.Action;
import com.sendbird.uikit.modules.components.BaseMessageListComponent;
import com.sendbird.uikit.modules.components.ChannelListComponent;
import com.sendbird.uikit.modules.components.ChannelProfileInputComponent;
import com.sendbird.uikit.modules.components.MessageListComponent;
import com.sendbird.uikit.modules.components.MessageSearchListComponent;
import com.sendbird.uikit.modules.components.OpenChannelListComponent;
import com.sendbird.uikit.modules.components.OpenChannelMessageListComponent;
import com.sendbird.uikit.modules.components.SelectUserListComponent;
import com.sendbird.uikit.modules.components.UserTypeListComponent;
import com.sendbird.uikit.widgets.MessageInputView;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal._UtilJvmKt;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

/* Forwards each callback to the captured target; caseIndex selects which handler applies. */
public final class ForwardingCallback implements OnItemClickListener, OnItemClick, StoreCategoryClickListener, OnSuccessListener, PartnerRequest.ErrorCatcher, PartnerRequest.RequestExecutor, MessageRepository.PollChangeLogsHandler, TimeoutScheduler.TimeoutEventHandler, BaseSync.RunLoopHandler, OnMessageTemplateActionHandler, OnInputModeChangedListener, OnItemLongClickListener, OnInputTextChangedListener, OnUserSelectChangedListener, EventListener.Factory, EventSource.Factory, BaseDataSource.DBJob, PagerRecyclerView.OnScrollEndDetectListener, ResponseHandler {

    /**
     * Branch selector. Its meaning is local to whichever method is invoked, and only the methods
     * that switch read it.
     */
    public final int caseIndex;

    /**
     * Receiver of the forwarded call, held as Object. Each method casts it, so a target of the
     * wrong type fails with ClassCastException when that method runs, not at construction.
     */
    public final Object target;

    /**
     * Takes the target first and the selector second. Nothing here checks that the pair fits the
     * method later called.
     */
    public ForwardingCallback(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    /**
     * Ignores the index and hands the stored EventListener plus the call to the OkHttp helper a.
     * That helper's EventListener is returned as the per-call listener.
     */
    @Override // okhttp3.EventListener.Factory
    public final EventListener create(Call call) {
        return _UtilJvmKt.a((EventListener) this.target, call);
    }

    /**
     * The target must be an OkHttpClient. The request and listener go unchanged to EventSources.a,
     * and its EventSource is returned.
     */
    @Override // okhttp3.sse.EventSource.Factory
    public final EventSource newEventSource(Request request, EventSourceListener eventSourceListener) {
        return EventSources.a((OkHttpClient) this.target, request, eventSourceListener);
    }

    /**
     * Ignores the index. The target must be a MessageCollection, which is passed with the Either
     * to the static helper t.
     */
    public final void onEitherResult(Either either) {
        MessageCollection.t((MessageCollection) this.target, either);
    }

    /**
     * Database job: the target carries the data and the argument is the DAO it runs against. The
     * helper's return value becomes the job's result.
     */
    @Override // com.sendbird.android.internal.caching.BaseDataSource.DBJob
    public final Object call(Object obj) {
        int i = this.caseIndex;
        Object obj2 = this.target;
        // 0 expects a List for the channel source and 1 a Map for the message source. Any other
        // index, for example 2, treats the target as a single BaseMessage.
        switch (i) {
            case 0:
                return ChannelDataSourceImpl.e((List) obj2, (BaseChannelDao) obj);
            case 1:
                return MessageDataSourceImpl.t((Map) obj2, (MessageDao) obj);
            default:
                return MessageDataSourceImpl.d((BaseMessage) obj2, (MessageDao) obj);
        }
    }

    /**
     * Sends a payment request through the given binder interface, with the target supplying the
     * payload.
     */
    @Override // com.samsung.android.sdk.samsungpay.v2.PartnerRequest.RequestExecutor
    public final void handleRequest(IInterface iInterface, PartnerRequest partnerRequest) {
        int i = this.caseIndex;
        Object obj = this.target;
        // Only 5 selects the Amount branch. Any other value, including 0 through 4 that onError
        // distinguishes, casts the target to CustomSheet.
        switch (i) {
            case 5:
                PaymentManager.k((PaymentInfo.Amount) obj, iInterface, partnerRequest);
                return;
            default:
                PaymentManager.q((CustomSheet) obj, iInterface, partnerRequest);
                return;
        }
    }

    /**
     * Relays a payment error, with its type, integer code and Bundle, to the listener stored as
     * the target.
     */
    @Override // com.samsung.android.sdk.samsungpay.v2.PartnerRequest.ErrorCatcher
    public final void onError(ErrorType errorType, int i, Bundle bundle) {
        int i2 = this.caseIndex;
        Object obj = this.target;
        // 0 and 1 are the two MST listener types, and 2 and 3 are the card-info and custom-sheet
        // transaction listeners. 4, or any unlisted value, is treated as a plain transaction-info
        // listener.
        switch (i2) {
            case 0:
                MstManager.d((EncryptionKeyListener) obj, errorType, i, bundle);
                return;
            case 1:
                MstManager.b((TransactionResultListener) obj, errorType, i, bundle);
                return;
            case 2:
                PaymentManager.o((PaymentManager.CardInfoListener) obj, errorType, i, bundle);
                return;
            case 3:
                PaymentManager.j((PaymentManager.CustomSheetTransactionInfoListener) obj, errorType, i, bundle);
                return;
            default:
                PaymentManager.h((PaymentManager.TransactionInfoListener) obj, errorType, i, bundle);
                return;
        }
    }

    /**
     * No branch: the target is cast to OtherTemplateMessageViewHolder and given the view, action
     * and message in the order received.
     */
    @Override // com.sendbird.uikit.interfaces.OnMessageTemplateActionHandler
    public final void onHandleAction(View view, Action action, BaseMessage baseMessage) {
        OtherTemplateMessageViewHolder.a((OtherTemplateMessageViewHolder) this.target, view, action, baseMessage);
    }

    /**
     * The target here is itself an OnInputModeChangedListener. Both modes are passed in the order
     * received to MessageInputDialogWrapper.a.
     */
    @Override // com.sendbird.uikit.interfaces.OnInputModeChangedListener
    public final void onInputModeChanged(MessageInputView.Mode mode, MessageInputView.Mode mode2) {
        MessageInputDialogWrapper.a((OnInputModeChangedListener) this.target, mode, mode2);
    }

    /**
     * Calls the component's own public method directly rather than a static helper, passing all
     * four text-change values unchanged.
     */
    @Override // com.sendbird.uikit.interfaces.OnInputTextChangedListener
    public final void onInputTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        ((ChannelProfileInputComponent) this.target).onInputTextChanged(charSequence, i, i2, i3);
    }

    /**
     * Store-side click with a position and an untyped item. The item is forwarded without a cast,
     * so checking its type is left to the receiving helper.
     */
    @Override // com.ixtatro.shoppercore.interfaces.OnItemClick
    public final void onItemClick(int i, Object obj) {
        int i2 = this.caseIndex;
        Object obj2 = this.target;
        // 0 routes to the exclusive-deals sheet; any other value routes to the available-offers
        // view.
        switch (i2) {
            case 0:
                ExclusiveDealsSheet.a((ExclusiveDealsSheet) obj2, i, obj);
                return;
            default:
                AvailableOffersView.a((AvailableOffersView) obj2, i, obj);
                return;
        }
    }

    /**
     * The untyped item is cast according to the branch: GroupChannel with index 15, User
     * otherwise. A mismatched item throws ClassCastException before any component code runs.
     */
    @Override // com.sendbird.uikit.interfaces.OnItemLongClickListener
    public final void onItemLongClick(View view, int i, Object obj) {
        int i2 = this.caseIndex;
        Object obj2 = this.target;
        switch (i2) {
            case 15:
                ((ChannelListComponent) obj2).onItemLongClicked(view, i, (GroupChannel) obj);
                return;
            default:
                ((UserTypeListComponent) obj2).onItemLongClicked(view, i, (User) obj);
                return;
        }
    }

    /**
     * Handles one change-logs result; the index decides both the target's type and the type the
     * result is cast to.
     */
    @Override
    public final void onNext(Object obj) {
        int i = this.caseIndex;
        Object obj2 = this.target;
        // 9 selects channel change logs and 10 poll change logs. Any other value selects message
        // change logs with a MessageSyncRunner target.
        switch (i) {
            case 9:
                ChannelRepository.b((ChannelRepository.ChannelChangeLogsHandler) obj2, (ChannelChangeLogsResult) obj);
                return;
            case 10:
                MessageRepository.d((MessageRepository.PollChangeLogsHandler) obj2, (PollChangeLogsResult) obj);
                return;
            default:
                MessageSyncRunner.b((MessageSyncRunner) obj2, (MessageChangeLogsResult) obj);
                return;
        }
    }

    /**
     * The index names which handler type the target is, and the Response passes through unchanged
     * to the matching SendbirdChat helper.
     */
    @Override
    public final void onResult(Response response) {
        int i = this.caseIndex;
        Object obj = this.target;
        // Cases 0 to 4 are listed; 5 or any unlisted value treats the target as a
        // NotificationTemplateHandler. For example, index 2 pairs a UIKitConfigurationHandler with
        // helper f.
        switch (i) {
            case 0:
                SendbirdChat.a((AllEmojiHandler) obj, response);
                return;
            case 1:
                SendbirdChat.q((MessageTemplatesResultHandler) obj, response);
                return;
            case 2:
                SendbirdChat.f((UIKitConfigurationHandler) obj, response);
                return;
            case 3:
                SendbirdChat.g((NotificationTemplateListHandler) obj, response);
                return;
            case 4:
                SendbirdChat.b((GlobalNotificationChannelSettingHandler) obj, response);
                return;
            default:
                SendbirdChat.p((NotificationTemplateHandler) obj, response);
                return;
        }
    }

    /**
     * The scroll direction is forwarded unchanged. Index 0 expects a BaseMessageListComponent, and
     * any other value an OpenChannelMessageListComponent.
     */
    @Override // com.sendbird.uikit.internal.ui.widgets.PagerRecyclerView.OnScrollEndDetectListener
    public final void onScrollEnd(PagerRecyclerView.ScrollDirection scrollDirection) {
        int i = this.caseIndex;
        Object obj = this.target;
        switch (i) {
            case 0:
                BaseMessageListComponent.a((BaseMessageListComponent) obj, scrollDirection);
                return;
            default:
                OpenChannelMessageListComponent.a((OpenChannelMessageListComponent) obj, scrollDirection);
                return;
        }
    }

    /**
     * Both RetailerSubCategories values are passed on in order. 0 selects the categories dialog;
     * any other value selects the home adapter, through a helper nested in its view holder.
     */
    @Override // com.ixtatro.shoppercore.interfaces.StoreCategoryClickListener
    public final void onSubCatClicked(RetailerSubCategories retailerSubCategories, RetailerSubCategories retailerSubCategories2) {
        int i = this.caseIndex;
        Object obj = this.target;
        switch (i) {
            case 0:
                CategoriesBottomDialog.a((CategoriesBottomDialog) obj, retailerSubCategories, retailerSubCategories2);
                return;
            default:
                CustomHomeAdapter.HomeStoreViewHolder.b((CustomHomeAdapter) obj, retailerSubCategories, retailerSubCategories2);
                return;
        }
    }

    /**
     * The task result comes first and the stored Function1 second in this helper call, whereas the
     * other methods here pass the target first.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        HomeStoreFragment$checkIfStorylyAvailable$1.a(obj, (Function1) this.target);
    }

    /**
     * The timed-out key arrives untyped and goes uncast to ChannelManager.c, along with the
     * manager stored as the target.
     */
    @Override // com.sendbird.android.internal.utils.TimeoutScheduler.TimeoutEventHandler
    public final void onTimeout(Object obj) {
        ChannelManager.c((ChannelManager) this.target, obj);
    }

    /**
     * Forwards the selection list and flag to the component's onUserSelectionChanged, whose name
     * differs from this callback's.
     */
    @Override // com.sendbird.uikit.interfaces.OnUserSelectChangedListener
    public final void onUserSelectChanged(List list, boolean z) {
        ((SelectUserListComponent) this.target).onUserSelectionChanged(list, z);
    }

    /**
     * View click with a position and an untyped item. Each branch casts the item to what its
     * receiver expects, except ListPopupDialog, which takes it as Object.
     */
    @Override // com.sendbird.uikit.interfaces.OnItemClickListener
    public final void onItemClick(View view, int i, Object obj) {
        int i2 = this.caseIndex;
        Object obj2 = this.target;
        // 0 to 5 are listed; 6 or any unlisted value is treated as an open-channel list click.
        // Index 4 needs the item to be the suggested-reply String rather than a message or
        // channel.
        switch (i2) {
            case 0:
                ChatNotificationListComponent.a((ChatNotificationListComponent) obj2, view, i, (BaseMessage) obj);
                return;
            case 1:
                FeedNotificationListComponent.b((FeedNotificationListComponent) obj2, view, i, (BaseMessage) obj);
                return;
            case 2:
                ListPopupDialog.b((ListPopupDialog) obj2, view, i, obj);
                return;
            case 3:
                ((ChannelListComponent) obj2).onItemClicked(view, i, (GroupChannel) obj);
                return;
            case 4:
                ((MessageListComponent) obj2).onSuggestedRepliesClicked(view, i, (String) obj);
                return;
            case 5:
                ((MessageSearchListComponent) obj2).onItemClicked(view, i, (BaseMessage) obj);
                return;
            default:
                ((OpenChannelListComponent) obj2).onItemClicked(view, i, (OpenChannel) obj);
                return;
        }
    }
}

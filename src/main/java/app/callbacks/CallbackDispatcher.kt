/*
 * Routes callbacks from many unrelated listener interfaces (payments, media analytics, chat sync,
 * maps, OTP entry, remote config) into static handler functions. One class implements all of these
 * interfaces. Each object holds two captured values and an integer kind, and each interface method
 * switches on kind, casts target and payload to the types that branch expects, and forwards them
 * along with the callback's own arguments. Kind numbers mean something only within one method: 0
 * selects different handlers in actionCompleted, call, onItemClick and onResult. A kind that a
 * method does not list sends every call of that method to its else branch.
 */
package app.callbacks

import android.content.Context
import android.graphics.RectF
import android.os.IInterface
import android.text.Editable
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.adyen.checkout.components.ui.view.AdyenSwipeToRevealLayout
import com.adyen.checkout.components.ui.view.AdyenTextInputEditText
import com.adyen.checkout.dropin.ui.paymentmethods.PaymentMethodAdapter
import com.adyen.checkout.dropin.ui.paymentmethods.StoredPaymentMethodModel
import com.adyen.checkout.mbway.MBWayView
import com.android.volley.Response
import com.appsamurai.storyly.exoplayer2.common.DeviceInfo
import com.appsamurai.storyly.exoplayer2.common.MediaMetadata
import com.appsamurai.storyly.exoplayer2.common.PlaybackParameters
import com.appsamurai.storyly.exoplayer2.common.Player
import com.appsamurai.storyly.exoplayer2.common.Tracks
import com.appsamurai.storyly.exoplayer2.common.audio.AudioAttributes
import com.appsamurai.storyly.exoplayer2.common.metadata.Metadata
import com.appsamurai.storyly.exoplayer2.common.source.TrackGroup
import com.appsamurai.storyly.exoplayer2.common.text.CueGroup
import com.appsamurai.storyly.exoplayer2.common.util.FlagSet
import com.appsamurai.storyly.exoplayer2.common.util.ListenerSet
import com.appsamurai.storyly.exoplayer2.common.video.VideoSize
import com.appsamurai.storyly.exoplayer2.core.analytics.AnalyticsListener
import com.appsamurai.storyly.exoplayer2.core.analytics.DefaultAnalyticsCollector
import com.appsamurai.storyly.exoplayer2.core.trackselection.DefaultTrackSelector
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.pushnotification.CTPushNotificationListener
import com.ixtatro.shoppercore.MultiCarouselView
import com.ixtatro.shoppercore.OtpActivity
import com.ixtatro.shoppercore.PreFetchCallback
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.interfaces.GeneralCallback
import com.ixtatro.shoppercore.interfaces.MultiCarouselFilterClickListener
import com.ixtatro.shoppercore.model.HomeItem
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.ui.OpenOrdersViewModel
import com.ixtatro.shoppercore.ui.`OpenOrdersViewModel$openEditOrderBasket$1$1`
import com.ixtatro.shoppercore.ui.custom.ProductImageSliderView
import com.ixtatro.shoppercore.ui.custom.ViewAlternativeProductList
import com.ixtatro.shoppercore.ui.custom.`ViewAlternativeProductList$searchQuery$2`
import com.ixtatro.shoppercore.ui.pickupmap.PickupRetailersMapFragment
import com.ixtatro.shoppercore.ui.store.view.home.HomeStoreFragment
import com.github.chrisbanes.photoview.OnMatrixChangedListener
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.mukesh.OnOtpCompletionListener
import com.samsung.android.sdk.samsungpay.v2.PartnerRequest
import com.samsung.android.sdk.samsungpay.v2.card.Card
import com.samsung.android.sdk.samsungpay.v2.card.CardManager
import com.segment.analytics.Analytics
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.query.GroupChannelListQueryOrder
import com.sendbird.android.channel.query.OpenChannelListQuery
import com.sendbird.android.collection.BaseMessageCollection
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.MembersHandler
import com.sendbird.android.handler.MetaDataHandler
import com.sendbird.android.handler.OpenChannelCallbackHandler
import com.sendbird.android.handler.OpenChannelsCallbackHandler
import com.sendbird.android.handler.RestrictedUsersHandler
import com.sendbird.android.handler.ThreadedMessagesHandler
import com.sendbird.android.handler.UsersHandler
import com.sendbird.android.internal.NetworkReceiver
import com.sendbird.android.internal.caching.BaseDataSource
import com.sendbird.android.internal.caching.MessageDataSourceImpl
import com.sendbird.android.internal.caching.db.MessageDao
import com.sendbird.android.internal.caching.sync.BaseSync
import com.sendbird.android.internal.caching.sync.ChannelChangeLogsResult
import com.sendbird.android.internal.caching.sync.MessageChangeLogsResult
import com.sendbird.android.internal.caching.sync.MessageSyncParams
import com.sendbird.android.internal.caching.sync.MessageSyncResult
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.channel.ChannelSyncManagerImpl
import com.sendbird.android.internal.message.MessageRepository
import com.sendbird.android.internal.message.MessageSyncManagerImpl
import com.sendbird.android.internal.network.client.ResponseHandler
import com.sendbird.android.internal.user.CurrentUserManager
import com.sendbird.android.internal.user.PushDeviceInfo
import com.sendbird.android.internal.user.PushManager
import com.sendbird.android.internal.utils.TimeoutScheduler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.MessageForm
import com.sendbird.android.message.MultipleFilesMessage
import com.sendbird.android.message.ReactionEvent
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.message.ThreadInfoUpdateEvent
import com.sendbird.android.message.query.MessageSearchQuery
import com.sendbird.android.poll.PollUpdateEvent
import com.sendbird.android.poll.PollVoteEvent
import com.sendbird.android.user.User
import com.sendbird.android.user.query.ApplicationUserListQuery
import com.sendbird.android.user.query.BannedUserListQuery
import com.sendbird.android.user.query.MemberListQuery
import com.sendbird.android.user.query.MutedUserListQuery
import com.sendbird.android.user.query.OperatorListQuery
import com.sendbird.android.user.query.ParticipantListQuery
import com.sendbird.uikit.activities.adapter.MultipleFilesAdapter
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.internal.ui.messages.MyMultipleFilesMessageView
import com.sendbird.uikit.internal.ui.messages.OtherMultipleFilesMessageView
import com.sendbird.uikit.internal.ui.messages.ParentMessageInfoView
import com.sendbird.uikit.model.DialogListItem
import com.sendbird.uikit.utils.DialogUtils
import java.util.Date
import kotlin.jvm.internal.Ref

// Shared callback object for many call sites: `kind` selects the static handler to forward to,
// `target` and `payload` are the values captured at the call site.
class CallbackDispatcher(private val target: Any?, private val payload: Any?, private val kind: Int) : GeneralCallback, BaseDataSource.DBJob, AdyenSwipeToRevealLayout.OnMainClickListener, AdyenTextInputEditText.Listener, Response.Listener<Any?>, ListenerSet.Event<Any?>, ListenerSet.IterationFinishedEvent<Any?>, DefaultTrackSelector.TrackInfo.Factory, MultiCarouselFilterClickListener, OnOtpCompletionListener, Analytics.Callback<Any?>, OnMatrixChangedListener, GoogleMap.OnCameraIdleListener, SynchronizationGuard.CriticalSection<Any?>, Continuation<Any?, Any?>, PartnerRequest.RequestExecutor, TimeoutScheduler.TimeoutEventHandler, BaseSync.RunLoopHandler, ResponseHandler, OnItemClickListener {
    /**
     * Kinds 0, 1 and 2 each name a handler. Every other value reaches the fragment branch,
     * including kinds meant for other interfaces, where the casts then throw if target and payload
     * are not a fragment and a home item.
     */
    override fun actionCompleted() {
        when (kind) {
            // Kind 0 expects the initializer as target and the prefetch callback as payload. If
            // the two are swapped at construction, the first cast throws before the handler runs.
            0 -> ShopperInitializer.preFetchRetailersWithCallback(target as ShopperInitializer, payload as PreFetchCallback)
            1 -> `OpenOrdersViewModel$openEditOrderBasket$1$1`.launchRetailerFound(target as OpenOrdersViewModel, payload as Orders)
            // Only the ArrayList<*> cast is checked here, so the element type is not verified
            // until the handler reads the list.
            2 -> `ViewAlternativeProductList$searchQuery$2`.refreshProducts(target as ViewAlternativeProductList, payload as ArrayList<*>)
            else -> HomeStoreFragment.viewMoreCategory(target as HomeStoreFragment, payload as HomeItem)
        }
    }

    /**
     * Ignores kind: every instance that receives this callback casts target to the adapter and
     * payload to the stored payment model, whatever kind it was built with.
     */
    override fun a() {
        PaymentMethodAdapter.a(target as PaymentMethodAdapter, payload as StoredPaymentMethodModel)
    }

    /**
     * The edited text is nullable and is forwarded unchanged after the captured input layout, so
     * any null check is left to the handler.
     */
    override fun onTextChanged(s: Editable?) {
        MBWayView.a(target as MBWayView, payload as TextInputLayout, s)
    }

    /**
     * The listener delivers the response as Any?, so it is cast here to the network model class
     * the handler takes. A response of any other type throws at the cast.
     */
    override fun onResponse(response: Any?) {
        com.appsamurai.storyly.data.managers.network.g_2.a(target as com.appsamurai.storyly.data.managers.network.g_2, payload as com.appsamurai.storyly.data.managers.network.c_2, response as com.appsamurai.storyly.data.managers.network.b)
    }

    /**
     * Pairs each listener from the event set, arriving as eventWithEventTime, with the captured
     * event time and event data. Kinds 3 to 12 other than 6 have their own branches, so kind 6,
     * kind 13 or any other value takes the VideoSize branch and needs a VideoSize payload.
     */
    override fun invoke(eventWithEventTime: Any?) {
        when (kind) {
            3 -> DefaultAnalyticsCollector.G(target as AnalyticsListener.EventTime, payload as MediaMetadata, eventWithEventTime as AnalyticsListener)
            4 -> DefaultAnalyticsCollector.u(target as AnalyticsListener.EventTime, payload as Metadata, eventWithEventTime as AnalyticsListener)
            5 -> DefaultAnalyticsCollector.g0(target as AnalyticsListener.EventTime, payload as PlaybackParameters, eventWithEventTime as AnalyticsListener)
            7 -> DefaultAnalyticsCollector.b(target as AnalyticsListener.EventTime, payload as CueGroup, eventWithEventTime as AnalyticsListener)
            8 -> DefaultAnalyticsCollector.d0(target as AnalyticsListener.EventTime, payload as DeviceInfo, eventWithEventTime as AnalyticsListener)
            9 -> DefaultAnalyticsCollector.Z(target as AnalyticsListener.EventTime, payload as Player.Commands, eventWithEventTime as AnalyticsListener)
            10 -> DefaultAnalyticsCollector.A(target as AnalyticsListener.EventTime, payload as AudioAttributes, eventWithEventTime as AnalyticsListener)
            // Kind 11 checks only that payload is a List, so its element type is left to the
            // handler.
            11 -> DefaultAnalyticsCollector.s(target as AnalyticsListener.EventTime, payload as List<*>, eventWithEventTime as AnalyticsListener)
            12 -> DefaultAnalyticsCollector.x(target as AnalyticsListener.EventTime, payload as Tracks, eventWithEventTime as AnalyticsListener)
            else -> DefaultAnalyticsCollector.e(target as AnalyticsListener.EventTime, payload as VideoSize, eventWithEventTime as AnalyticsListener)
        }
    }

    /**
     * The ready instance arrives untyped and is cast to the analytics API. It is passed last,
     * after the captured push listener and tracker.
     */
    override fun onReady(cleverTapInstance: Any?) {
        EventTracker.onCleverTapInitialized(target as CTPushNotificationListener, payload as EventTracker, cleverTapInstance as CleverTapAPI)
    }

    /**
     * Runs as a database job: the DAO supplied by the data source becomes each handler's last
     * argument, and the handler's return value goes back to the job's caller. Kinds 1 and 5 both
     * take a SendingStatus payload but differ in target, a list for 1 and a String for 5, so kind
     * rather than payload type picks the branch.
     */
    override fun call(messageDao: Any?): Any? {
        return when (kind) {
            0 -> MessageDataSourceImpl.e(target as String, payload as PollVoteEvent, messageDao as MessageDao)
            1 -> MessageDataSourceImpl.p(target as List<*>, payload as SendingStatus, messageDao as MessageDao)
            2 -> MessageDataSourceImpl.n(target as String, payload as PollUpdateEvent, messageDao as MessageDao)
            3 -> MessageDataSourceImpl.m(target as String, payload as ThreadInfoUpdateEvent, messageDao as MessageDao)
            4 -> MessageDataSourceImpl.c(target as String, payload as ReactionEvent, messageDao as MessageDao)
            else -> MessageDataSourceImpl.s(target as String, payload as SendingStatus, messageDao as MessageDao)
        }
    }

    /**
     * Builds track-info lists for one track group. Kind 14 needs a String payload and every other
     * kind an IntArray, while the group index, group and supported-track array pass through
     * unchanged.
     */
    override fun create(groupIndex: Int, group: TrackGroup, supportedTracksForGroup: IntArray): List<*> {
        return when (kind) {
            14 -> DefaultTrackSelector.d(target as DefaultTrackSelector.Parameters, payload as String, groupIndex, group, supportedTracksForGroup)
            else -> DefaultTrackSelector.e(target as DefaultTrackSelector.Parameters, payload as IntArray, groupIndex, group, supportedTracksForGroup)
        }
    }

    /**
     * The clicked filter index is passed straight through with the captured item list; no range
     * check happens here.
     */
    override fun onFilterClicked(f: Int) {
        MultiCarouselView.onFilterSelected(target as MultiCarouselView, payload as ArrayList<*>, f)
    }

    /**
     * The finished OTP string follows the activity and a Ref.ObjectRef, a mutable box the handler
     * can read or replace.
     */
    override fun onOtpCompleted(otp: String) {
        OtpActivity.handleOtpCompleted(target as OtpActivity, payload as Ref.ObjectRef<*>, otp)
    }

    /**
     * The continuation's result is whatever the handler returns for the completed task, with the
     * captured Date passed alongside it.
     */
    override fun then(task: Task<Any?>): Any? {
        return ConfigFetchHandler.c(target as ConfigFetchHandler, payload as Date, task)
    }

    /**
     * Each matrix change hands the displayed rectangle to the handler together with the slider
     * view and the view holder that shows the image.
     */
    override fun onMatrixChanged(rectF: RectF) {
        ProductImageSliderView.ProductImageAdapter.SliderOrderViewHolder.updateZoomState(target as ProductImageSliderView, payload as ProductImageSliderView.ProductImageAdapter.SliderOrderViewHolder, rectF)
    }

    /**
     * Runs as the synchronization guard's critical section and returns the handler's result. Kind
     * 21 needs an Iterable payload and any other kind a Map.
     */
    override fun execute(): Any? {
        return when (kind) {
            21 -> Uploader.g(target as Uploader, payload as Iterable<*>)
            else -> Uploader.c(target as Uploader, payload as Map<*, *>)
        }
    }

    /**
     * Called when an iteration over the listener set finishes. Each listener and the set's event
     * flags are passed with the collector and player captured at creation.
     */
    override fun invoke(ev: Any?, flags: FlagSet) {
        DefaultAnalyticsCollector.h(target as DefaultAnalyticsCollector, payload as Player, ev as AnalyticsListener, flags)
    }

    /**
     * Ignores kind. The card manager and card come from construction, while the remote interface
     * and request come from the executor's caller.
     */
    override fun handleRequest(cardInfo: IInterface, partnerRequest: PartnerRequest) {
        CardManager.e(target as CardManager, payload as Card, cardInfo, partnerRequest)
    }

    /**
     * Kinds 0, 1 and 2 serve message views and take a message as target. Every other kind is a
     * dialog click, with the dialog as target and a dialog list entry as item. The clicked view
     * may be null and is forwarded as is.
     */
    override fun onItemClick(view: View?, position: Int, item: Any?) {
        when (kind) {
            1 -> OtherMultipleFilesMessageView.b(target as BaseMessage, payload as OtherMultipleFilesMessageView, view, position, item as MultipleFilesAdapter.ImageFileInfo)
            // Kind 2 needs the narrower MultipleFilesMessage as target, while kinds 0 and 1 accept
            // any BaseMessage.
            2 -> ParentMessageInfoView.c(target as MultipleFilesMessage, payload as ParentMessageInfoView, view, position, item as MultipleFilesAdapter.ImageFileInfo)
            0 -> MyMultipleFilesMessageView.a(target as BaseMessage, payload as MyMultipleFilesMessageView, view, position, item as MultipleFilesAdapter.ImageFileInfo)
            else -> DialogUtils.b(target as AlertDialog, payload as OnItemClickListener, view, position, item as DialogListItem)
        }
    }

    /**
     * Kind 27 handles channel change logs and kind 28 message change logs. Any other kind handles
     * a message sync result, with p0 cast to that branch's result type.
     */
    override fun onNext(p0: Any?) {
        when (kind) {
            27 -> ChannelSyncManagerImpl.a(target as ChannelSyncManagerImpl, payload as GroupChannelListQueryOrder, p0 as ChannelChangeLogsResult)
            // The default branch reverses the usual order: the sync parameters are target and the
            // manager is payload, so it must be constructed that way.
            28 -> MessageRepository.b(target as MessageRepository, payload as MessageRepository.MessageChangeLogsHandler, p0 as MessageChangeLogsResult)
            else -> MessageSyncManagerImpl.a(target as MessageSyncParams, payload as MessageSyncManagerImpl, p0 as MessageSyncResult)
        }
    }

    /**
     * Target is the map whose camera stopped and payload is the fragment, the reverse of the
     * owner-first order most branches here use.
     */
    override fun onCameraIdle() {
        PickupRetailersMapFragment.onCameraIdle(target as GoogleMap, payload as PickupRetailersMapFragment)
    }

    /**
     * Puts user in target and handler in payload with kind 10. For example, CallbackDispatcher(h,
     * u) later sends onResult to User.a(h, u, result), handler first.
     */
    constructor(handler: MetaDataHandler?, user: User?) : this(user, handler, 10)

    /**
     * Every listed kind is distinct, so the order of the cases does not change the outcome. Kind
     * 16 or any unlisted value reaches the participant-list branch.
     */
    override fun onResult(result: com.sendbird.android.internal.utils.Response) {
        when (kind) {
            6 -> BaseMessage.e(target as MessageForm, payload as CompletionHandler, result)
            10 -> User.a(payload as MetaDataHandler, target as User, result)
            0 -> BaseChannel.b(target as BaseChannel, payload as MetaDataHandler, result)
            4 -> CurrentUserManager.a(target as CurrentUserManager, payload as CompletionHandler, result)
            11 -> ApplicationUserListQuery.a(target as ApplicationUserListQuery, payload as UsersHandler, result)
            5 -> PushManager.a(target as PushManager, payload as PushDeviceInfo, result)
            1 -> OpenChannelListQuery.a(target as OpenChannelListQuery, payload as OpenChannelsCallbackHandler, result)
            3 -> ChannelManager.a(target as ChannelManager, payload as OpenChannelCallbackHandler, result)
            13 -> MemberListQuery.a(target as MemberListQuery, payload as MembersHandler, result)
            // Kinds 12 and 14 both take a RestrictedUsersHandler, and kinds 11 and 15 both take a
            // UsersHandler, so the payload type alone cannot tell these branches apart.
            14 -> MutedUserListQuery.a(target as MutedUserListQuery, payload as RestrictedUsersHandler, result)
            15 -> OperatorListQuery.a(target as OperatorListQuery, payload as UsersHandler, result)
            9 -> MessageSearchQuery.a(target as MessageSearchQuery, payload as BaseMessagesHandler, result)
            12 -> BannedUserListQuery.a(target as BannedUserListQuery, payload as RestrictedUsersHandler, result)
            8 -> BaseMessage.a(target as BaseMessage, payload as ThreadedMessagesHandler, result)
            7 -> BaseMessage.c(target as BaseMessage, payload as CompletionHandler, result)
            // Kind 2 captures a two-argument function as target and the channel manager as
            // payload, the reverse of kind 3's manager-first order.
            2 -> ChannelManager.b(target as Function2<*, *, *>, payload as ChannelManager, result)
            else -> ParticipantListQuery.a(target as ParticipantListQuery, payload as UsersHandler, result)
        }
    }

    /**
     * The expiry value from the scheduler is forwarded untyped. Kind 25 hands it to the message
     * collection along with a captured timeout handler; every other kind hands it to the network
     * receiver with a captured Context.
     */
    override fun onTimeout(expiredAt: Any?) {
        when (kind) {
            25 -> BaseMessageCollection.m(target as BaseMessageCollection, payload as TimeoutScheduler.TimeoutEventHandler, expiredAt)
            else -> NetworkReceiver.a(target as NetworkReceiver, payload as Context, expiredAt)
        }
    }
}

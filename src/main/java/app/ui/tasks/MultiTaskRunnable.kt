/*
 * Wraps one deferred call with a receiver and a single argument in a Runnable. run() switches on
 * opcode, casts receiver and arg2 to the types the target expects and discards any return value.
 * The opcode is the last constructor parameter. The casts are checked only when run() executes, so
 * a mismatched slot throws ClassCastException on whichever thread runs it.
 */
package app.ui.tasks

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.view.View
import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.DispatchQueue
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.recyclerview.widget.RecyclerView
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.`MultiInstanceInvalidationClient$callback$1`
import androidx.room.TransactionExecutor
import com.adyen.checkout.components.api.LogoConnectionTask
import com.appsamurai.storyly.StorylyView
import com.appsamurai.storyly.data.managers.product.STRCartEventResult
import com.appsamurai.storyly.exoplayer2.common.util.NetworkTypeObserver
import com.appsamurai.storyly.exoplayer2.common.video.VideoSize
import com.appsamurai.storyly.exoplayer2.core.audio.AudioRendererEventListener
import com.appsamurai.storyly.exoplayer2.core.video.VideoRendererEventListener
import com.appsamurai.storyly.m
import com.appsamurai.storyly.storylypresenter.a_2
import com.appsamurai.storyly.storylypresenter.product.productdetail.e
import com.appsamurai.storyly.storylypresenter.product.productdetail.h
import com.appsamurai.storyly.storylypresenter.storylylayer.a0_2
import com.appsamurai.storyly.storylypresenter.storylylayer.r1_2
import com.ixtatro.cs.channel.SendBirdGroupChannelFragment
import com.ixtatro.shoppercore.bus.event.EventMessageChat
import com.ixtatro.shoppercore.bus.event.EventMessageTicket
import com.ixtatro.shoppercore.checkout.OrderPricesView
import com.ixtatro.shoppercore.interfaces.CustomScrollListener
import com.ixtatro.shoppercore.model.HomeStoreBean
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.custom.PlacesSearchView
import com.ixtatro.shoppercore.ui.custom.`PlacesSearchView$filterTextWatcher$1$afterTextChanged$1`
import com.ixtatro.shoppercore.ui.custom.cart_views.CartIndicatorView
import com.ixtatro.shoppercore.ui.custom.home_views.HeaderView
import com.ixtatro.shoppercore.ui.custom.home_views.NearStoresContainer
import com.ixtatro.shoppercore.ui.pickupmap.PickupRetailersMapFragment
import com.ixtatro.shoppercore.ui.pickupmap.`PickupRetailersMapFragment$openEditOrderBasket$1`
import com.ixtatro.shoppercore.ui.store.cashbackexpiry.ExpirableCashBackBanner
import kotlin.jvm.internal.Ref

// Runs one of several deferred calls, selected by opcode.
class MultiTaskRunnable(
    val receiver: Any?, val arg2: Any?, val opcode: Int
) : Runnable {
    override fun run() {
        // No branch handles 2. Opcode 2, like any value below 0 or above 28, goes to the else
        // branch, which casts receiver to ExpirableCashBackBanner and arg2 to String.
        when (opcode) {
            // Array<View?> is checked as a View array at runtime, so the array's element type must
            // match; an Array<Any?> holding views would fail this cast.
            0 -> ViewTransition.a(receiver as ViewTransition, arg2 as Array<View?>)
            1 -> ResourcesCompat.FontCallback.b(receiver as ResourcesCompat.FontCallback, arg2 as Typeface)
            // Here receiver holds a String rather than the object the call acts on.
            3 -> FragmentStrictMode.a(receiver as String, arg2 as Violation)
            4 -> DispatchQueue.a(receiver as DispatchQueue, arg2 as Runnable)
            5 -> ProfileInstallerInitializer.a(receiver as ProfileInstallerInitializer, arg2 as Context)
            6 -> `MultiInstanceInvalidationClient$callback$1`.a(
                receiver as MultiInstanceInvalidationClient, arg2 as Array<String?>
            )
            // The Runnable comes from receiver and the executor from arg2. This is the reverse of
            // most branches, where receiver is the owning object.
            7 -> TransactionExecutor.a(receiver as Runnable, arg2 as TransactionExecutor)
            8 -> LogoConnectionTask.a(receiver as LogoConnectionTask, arg2 as BitmapDrawable)
            // List<*> accepts any List; element types are not checked here.
            9 -> StorylyView.f.a(receiver as StorylyView, arg2 as List<*>)
            10 -> NetworkTypeObserver.a(receiver as NetworkTypeObserver, arg2 as NetworkTypeObserver.Listener)
            // Opcodes 11 to 14 all go through renderer EventDispatcher objects. Opcodes 11 and 13
            // both pass a String, but 11 goes to the audio dispatcher and 13 to the video
            // dispatcher.
            11 -> AudioRendererEventListener.EventDispatcher.d(
                receiver as AudioRendererEventListener.EventDispatcher, arg2 as String
            )
            12 -> VideoRendererEventListener.EventDispatcher.e(
                receiver as VideoRendererEventListener.EventDispatcher, arg2 as Exception
            )
            13 -> VideoRendererEventListener.EventDispatcher.d(
                receiver as VideoRendererEventListener.EventDispatcher, arg2 as String
            )
            14 -> VideoRendererEventListener.EventDispatcher.g(
                receiver as VideoRendererEventListener.EventDispatcher, arg2 as VideoSize
            )
            15 -> m.a(receiver as StorylyView, arg2 as String)
            // Pair<*, *> and Ref.ObjectRef<*> casts check only the class, so any pair or ref
            // passes. In this branch receiver is the pair and arg2 the a_2 instance.
            16 -> a_2.c_2.a(receiver as Pair<*, *>, arg2 as a_2)
            17 -> e.a(receiver as h, arg2 as STRCartEventResult)
            18 -> a0_2.a(receiver as a0_2, arg2 as r1_2)
            // The roles are reversed again: the View arrives in receiver and the fragment in arg2.
            19 -> SendBirdGroupChannelFragment.onInputPanelLayout(receiver as View, arg2 as SendBirdGroupChannelFragment)
            20 -> OrderPricesView.dismissTooltip(receiver as OrderPricesView, arg2 as Ref.ObjectRef<*>)
            21 -> CustomScrollListener.attachScrollListener(receiver as RecyclerView, arg2 as CustomScrollListener)
            // Opcodes 22 and 26 both take an EventMessageTicket but send it to different
            // receivers, Home and HeaderView, so the opcode, not the argument type, picks the
            // handler.
            22 -> Home.handleNewTicket(receiver as Home, arg2 as EventMessageTicket)
            23 -> `PlacesSearchView$filterTextWatcher$1$afterTextChanged$1`.filterAndShowResults(
                receiver as PlacesSearchView, arg2 as Editable
            )
            24 -> CartIndicatorView.dismissToolTip(receiver as CartIndicatorView, arg2 as Ref.ObjectRef<*>)
            25 -> HeaderView.handleNewChatMessage(receiver as HeaderView, arg2 as EventMessageChat)
            26 -> HeaderView.handleNewTicketMessage(receiver as HeaderView, arg2 as EventMessageTicket)
            27 -> NearStoresContainer.populateStores(receiver as NearStoresContainer, arg2 as HomeStoreBean)
            28 -> {
                // receiver is cast before arg2 even though it is passed second, so a wrong
                // receiver is reported first.
                val fragment = receiver as PickupRetailersMapFragment
                `PickupRetailersMapFragment$openEditOrderBasket$1`.fetchOrderDetails(arg2 as Orders, fragment)
            }
            else -> ExpirableCashBackBanner.showMessage(receiver as ExpirableCashBackBanner, arg2 as String)
        }
    }
}

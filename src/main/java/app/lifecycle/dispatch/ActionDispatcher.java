/*
 * Turns a single target object plus a kind into a Runnable, so one class can be posted as any of
 * thirty deferred actions (kinds 0 to 28 plus a default). Each branch casts the stored target to
 * the type its action needs, makes one call on it, and returns. The targets span AndroidX
 * activity, lifecycle and Room helpers, payment, analytics and story-view libraries, and the app's
 * own views, dialogs and logging.
 */
package app.lifecycle.dispatch;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.room.InvalidationTracker;

import app.cash.paykit.analytics.PayKitAnalytics;
import app.cash.paykit.core.impl.CashAppCashAppPayImpl;

import com.adyen.checkout.components.api.LogoConnectionTask;
import com.appsamurai.storyly.StorylyView;
import com.appsamurai.storyly.c_2;
import com.appsamurai.storyly.exoplayer2.core.analytics.DefaultAnalyticsCollector;
import com.appsamurai.storyly.storylypresenter.b;
import com.appsamurai.storyly.storylypresenter.cart.sheet.d;
import com.appsamurai.storyly.storylypresenter.m;
import com.appsamurai.storyly.storylypresenter.share.d$a;
import com.appsamurai.storyly.storylypresenter.storylylayer.j2_2;
import com.appsamurai.storyly.util.ui.e;
import com.appsamurai.storyly.util.ui.h;
import com.clevertap.android.sdk.variables.CTVariables;
import com.ixtatro.cs.ui.DeskChatViewSingleOrder;
import com.ixtatro.shoppercore.WebViewActivity;
import com.ixtatro.shoppercore.WebViewActivity$showPaymentFailedDialog$1;
import com.ixtatro.shoppercore.epg.EPGAddCardActivity$callCardCompletionAPI$1;
import com.ixtatro.shoppercore.epg.adapter.EPGPaymentMethodsAdapter;
import com.ixtatro.shoppercore.epg.views.EPGElWalletBottomSheetDialog;
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory;
import com.ixtatro.shoppercore.interfaces.NestedScrollListener;
import com.ixtatro.shoppercore.model.errors.ElErrorModel;
import com.ixtatro.shoppercore.ui.custom.BannerSliderView;
import com.ixtatro.shoppercore.ui.custom.BannerSliderView$initializeTimer$1;
import com.ixtatro.shoppercore.ui.custom.BannerSliderViewOld;
import com.ixtatro.shoppercore.ui.custom.OOSAddItemBottomSheetDialog;
import com.ixtatro.shoppercore.ui.custom.OOSAddItemBottomSheetDialog$setListeners$4$afterTextChanged$1;
import com.ixtatro.shoppercore.ui.custom.cart_views.CartButtonView;
import com.ixtatro.shoppercore.ui.custom.checkout.ElWalletBottomSheetDialog;
import com.ixtatro.shoppercore.ui.search.bottomSheet.SearchFilterBottomSheet;

import java.util.ArrayList;

public final class ActionDispatcher implements Runnable {
    // Selects which deferred action runs on the target.
    public final int kind;
    /**
     * Untyped so one field can hold every target type. Its runtime type must match what the chosen
     * kind casts to, or run throws ClassCastException.
     */
    public final Object target;

    /**
     * Nothing checks here that the kind fits the target; a mismatch appears only when run
     * executes.
     */
    public ActionDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object obj = this.target;
        // Any kind outside 0 to 28, including negative values, falls to the default, which treats
        // the target as a ViewGroup.
        switch (kind) {
            case 0:
                ActivityCompat.a((Activity) obj);
                return;
            case 1:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) obj);
                return;
            case 2:
                InvalidationTracker.a((InvalidationTracker) obj);
                return;
            case 3:
                PayKitAnalytics.a((PayKitAnalytics) obj);
                return;
            case 4:
                CashAppCashAppPayImpl.a((CashAppCashAppPayImpl) obj);
                return;
            case 5:
                LogoConnectionTask.b((LogoConnectionTask) obj);
                return;
            case 6:
                c_2.a((StorylyView) obj);
                return;
            case 7:
                DefaultAnalyticsCollector.d((DefaultAnalyticsCollector) obj);
                return;
            case 8:
                b.a((b) obj);
                return;
            case 9:
                // Kinds 9 and 10 call the same helper name with different target types, so the
                // static type of the cast decides which overload Java selects.
                m.a((d) obj);
                return;
            case 10:
                m.a((com.appsamurai.storyly.storylypresenter.product.b) obj);
                return;
            case 11:
                d$a.a((com.appsamurai.storyly.storylypresenter.share.d) obj);
                return;
            case 12:
                j2_2.a((j2_2) obj);
                return;
            case 13:
                e.a((e) obj);
                return;
            case 14:
                h.a((h) obj);
                return;
            case 15:
                CTVariables.a((CTVariables) obj);
                return;
            case 16:
                // From kind 16 on, the helpers belong to app-level classes. Some targets are plain
                // platform or collection types instead, such as the ArrayList of kind 21, the
                // ObjectAnimator of kind 26 and the ViewGroup of the default.
                DeskChatViewSingleOrder.clearUnreadCount((DeskChatViewSingleOrder) obj);
                return;
            case 17:
                WebViewActivity$showPaymentFailedDialog$1.postPaymentCallback((WebViewActivity) obj);
                return;
            case 18:
                EPGAddCardActivity$callCardCompletionAPI$1.postFailureEvent((ElErrorModel) obj);
                return;
            case 19:
                EPGPaymentMethodsAdapter.CreditCardViewHolder.resetWebViewOpen((EPGPaymentMethodsAdapter.CreditCardViewHolder) obj);
                return;
            case 20:
                // Kinds 20 and 28 run a helper of the same name on two different bottom-sheet
                // dialog classes, so each kind must be paired with its own dialog type.
                EPGElWalletBottomSheetDialog.moveCursorToEnd((EPGElWalletBottomSheetDialog) obj);
                return;
            case 21:
                EventLoggerFactory.runLimitedStockLogging((ArrayList) obj);
                return;
            case 22:
                NestedScrollListener.resetHeaderState((NestedScrollListener) obj);
                return;
            case 23:
                BannerSliderView$initializeTimer$1.runInitializer((BannerSliderView) obj);
                return;
            // The only branch that calls an instance method on the target rather than passing it
            // to a static helper.
            case 24:
                ((BannerSliderViewOld) obj).slideBanner();
                return;
            case 25:
                OOSAddItemBottomSheetDialog$setListeners$4$afterTextChanged$1.searchCurrentText((OOSAddItemBottomSheetDialog) obj);
                return;
            case 26:
                // Kinds 26 and 27 both go through CartButtonView but expect different targets: an
                // ObjectAnimator for 26 and the view itself for 27.
                CartButtonView.startAnimator((ObjectAnimator) obj);
                return;
            case 27:
                CartButtonView.updateInitialHeight((CartButtonView) obj);
                return;
            case 28:
                ElWalletBottomSheetDialog.moveCursorToEnd((ElWalletBottomSheetDialog) obj);
                return;
            default:
                SearchFilterBottomSheet.hideGroup((ViewGroup) obj);
                return;
        }
    }
}

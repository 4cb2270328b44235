/*
 * Bundles a static call and its two operands into a Runnable so the call can be posted and run
 * later. The integer selector picks which of seventeen static methods receives the pair. Both
 * operands are stored as Object and cast only inside run(), so a selector paired with operands of
 * the wrong types fails with ClassCastException when it runs, not when it is built. Selectors 0
 * and 1 call into HomeStoreFragment code, 2 to 15 call into library classes, and every other value
 * falls to the HandlerContext default.
 */
package com.ixtatro.shoppercore.ui.store.view.home;

import android.app.job.JobParameters;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.Lifecycle;

import com.ixtatro.shoppercore.model.orders.orderHistory.Orders;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.samsung.android.sdk.samsungpay.v2.PartnerRequest;
import com.samsung.android.sdk.samsungpay.v2.StubBase;
import com.segment.analytics.Analytics;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.internal.main.ExtensionFrom;
import com.sendbird.android.internal.network.connection.ConnectionStateManager;
import com.sendbird.android.internal.utils.TimeoutLock;
import com.sendbird.android.internal.utils.VersioningCache;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.internal.singleton.MessageTemplateMapper;
import com.sendbird.uikit.internal.singleton.UIKitConfigRepository;
import com.sendbird.uikit.internal.ui.widgets.MessageRecyclerView;
import com.sendbird.uikit.modules.components.BaseMessageListComponent;
import com.sendbird.uikit.utils.SoftInputUtils;

import events.contracts.a_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerContext;

// Runnable dispatching to HomeStoreFragment and several library callbacks, chosen by switching_field
public final class DispatchRunnable implements Runnable {
    /**
     * Matched in run(). Values outside 0 to 15 are not rejected; they fall through to the default
     * branch.
     */
    public final int switching_field;
    public final Object argument;
    public final Object target;

    /**
     * Fixes selector 1 and stores the fragment as argument and the orders as target, which are the
     * same slots case 1 casts them back from.
     */
    public DispatchRunnable(HomeStoreFragment homeStoreFragment, Orders orders) {
        this.switching_field = 1;
        this.argument = homeStoreFragment;
        this.target = orders;
    }

    /**
     * The first parameter becomes target and the second becomes argument, so a selector 0 caller
     * passes the ArrayList first and the fragment second.
     */
    public DispatchRunnable(Object obj, Object obj2,int i) {
        this.switching_field = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (switching_field){
            case 12:
                UIKitConfigRepository.a((UIKitConfigRepository)target,(Context)argument);
                break;
            case 13:
                BaseMessageListComponent.b((BaseMessageListComponent)target,(MessageRecyclerView)argument);
                break;
            case 14:
                BaseMessageListComponent.c((BaseMessageListComponent)target,(BaseMessage)argument);
                break;
            case 15:
                SoftInputUtils.a((EditText)target,(InputMethodManager)argument);
                break;
            case 11:
                MessageTemplateMapper.a((List)target,(Function1)argument);
                break;
            case 10:
                VersioningCache.a((VersioningCache)target, argument);
                break;
            case 9:
                TimeoutLock.a((TimeoutLock)target,(AtomicBoolean)argument);
                break;
            case 8:
                ConnectionStateManager.e((ConnectionStateManager)target,(a_2)argument);
                break;
            case 7:
                SendbirdChat.h((ExtensionFrom)target,(String)argument);
                break;
            case 6:
                SendbirdChat.m((List)target,(Map)argument);
                break;
            case 5:
                Analytics.a((Analytics)target,(Lifecycle)argument);
                break;
            case 4:
                // Here argument is passed first and target second, the reverse of the other
                // library cases.
                PartnerRequest.a((StubBase)argument,(PartnerRequest)target);
                break;
            case 3:
                DeviceCacheManager.a((DeviceCacheManager)target,(Context)argument);
                break;
            case 2:
                JobInfoSchedulerService.a((JobInfoSchedulerService)target,(JobParameters)argument);
                break;
            case 1:
                HomeStoreFragment$openEditOrderBasket$1$1.openBasketFromRetailerCallback((Orders) this.target,(HomeStoreFragment)this.argument);
                break;
            case 0:
                // Unlike case 1, the fragment comes from argument and is passed first, with the
                // list from target passed second.
                HomeStoreFragment.addSubCategoryItems((HomeStoreFragment) this.argument, (ArrayList) this.target);
                break;
            default:
                // Any selector not matched above ends here, including negatives and values above
                // 15.
                HandlerContext.b((CancellableContinuation)target,(HandlerContext)argument);
        }
    }
}

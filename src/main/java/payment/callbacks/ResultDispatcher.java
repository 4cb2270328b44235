/*
 * Adapts one Function1 to two callback styles. Volley responses and errors are both handed to e.a
 * along with the function, while Play Services task successes are routed by variant to a
 * per-caller static handler that receives the result and the function.
 */
package payment.callbacks;

import com.adyen.checkout.googlepay.GooglePayProvider;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.appsamurai.storyly.analytics.e;
import com.velrivik.shopper.MainLauncherActivity;
import com.ixtatro.shoppercore.eventLogging.CleverTapEvents;
import com.ixtatro.shoppercore.eventLogging.FirebaseEvents;
import com.ixtatro.shoppercore.internal.GpsUtils;
import com.ixtatro.shoppercore.utils.receivers.SmsBroadcastReceiverKt;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class ResultDispatcher implements OnSuccessListener, Response.Listener, Response.ErrorListener {
    // selects which target onSuccess forwards to
    public final int variant;
    /**
     * Shared by all three callback methods; onSuccess passes it on untouched alongside the task
     * result.
     */
    public final Function1 callback;

    public ResultDispatcher(Function1 callback, int i) {
        this.variant = i;
        this.callback = callback;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        e.a(this.callback, error);
    }

    @Override
    public final void onResponse(Object obj) {
        // The Volley request must deliver String responses, or this cast fails.
        String response = (String) obj;
        e.a(this.callback, response);
    }

    @Override
    public final void onSuccess(Object obj) {
        // Values 0, 3, 4, 5 and 6 have their own targets; every other value falls through to
        // SmsBroadcastReceiverKt.
        switch (this.variant) {
            case 0:
                GooglePayProvider.b(obj, this.callback);
                return;
            case 3:
                MainLauncherActivity.handleTaskSuccess(obj, this.callback);
                return;
            case 4:
                CleverTapEvents.handleTaskSuccess(obj, this.callback);
                return;
            case 5:
                FirebaseEvents.handleTaskSuccess(obj, this.callback);
                return;
            case 6:
                GpsUtils.handleTaskSuccess(obj, this.callback);
                return;
            default:
                SmsBroadcastReceiverKt.handleTaskSuccess(obj, this.callback);
                return;
        }
    }
}

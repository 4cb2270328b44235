/*
 * Listens to a Play Services Task and reports its cancellation or failure to GooglePayProvider,
 * supplying the weak reference, payment method and configuration captured at construction.
 * Cancellation goes to GooglePayProvider.a with just those three values, while failure goes to c
 * and also passes the exception.
 */
package payment.callbacks;

import com.adyen.checkout.components.model.paymentmethods.PaymentMethod;
import com.adyen.checkout.googlepay.GooglePayConfiguration;
import com.adyen.checkout.googlepay.GooglePayProvider;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;

import java.lang.ref.WeakReference;

public final class GooglePayCallback implements OnCanceledListener, OnFailureListener {

    public final GooglePayConfiguration configuration;
    /**
     * Held as given and passed on without being dereferenced here.
     */
    public final WeakReference contextRef;
    public final PaymentMethod paymentMethod;

    /**
     * Arguments arrive as reference, payment method, configuration, which differs from the field
     * declaration order.
     */
    public GooglePayCallback(WeakReference weakReference, PaymentMethod paymentMethod, GooglePayConfiguration googlePayConfiguration) {
        this.contextRef = weakReference;
        this.paymentMethod = paymentMethod;
        this.configuration = googlePayConfiguration;
    }

    @Override
    public final void onCanceled() {
        WeakReference contextRef = this.contextRef;
        PaymentMethod paymentMethod = this.paymentMethod;
        GooglePayConfiguration configuration = this.configuration;
        GooglePayProvider.a(contextRef, paymentMethod, configuration);
    }

    @Override
    public final void onFailure(Exception it) {
        WeakReference contextRef = this.contextRef;
        PaymentMethod paymentMethod = this.paymentMethod;
        GooglePayConfiguration configuration = this.configuration;
        GooglePayProvider.c(contextRef, paymentMethod, configuration, it);
    }
}

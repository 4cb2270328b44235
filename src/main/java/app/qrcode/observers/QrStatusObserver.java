/*
 * Forwards values emitted to a lifecycle Observer into the owning QRCodeComponent, treating them
 * as status responses when kind is 0 and as component exceptions otherwise.
 */
package app.qrcode.observers;

import androidx.lifecycle.Observer;

import com.adyen.checkout.components.status.model.StatusResponse;
import com.adyen.checkout.core.exception.ComponentException;
import com.adyen.checkout.qrcode.QRCodeComponent;

public final class QrStatusObserver implements Observer {
    public final int kind;

    public QrStatusObserver(QRCodeComponent owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final QRCodeComponent owner;

    @Override
    public final void onChanged(Object obj) {
        // obj must match the type its branch expects, so one instance should observe only one type
        // of source; a mismatch throws ClassCastException.
        switch (kind) {
            case 0:
                QRCodeComponent.a(owner, (StatusResponse) obj);
                return;
            default:
                QRCodeComponent.b(owner, (ComponentException) obj);
                return;
        }
    }
}

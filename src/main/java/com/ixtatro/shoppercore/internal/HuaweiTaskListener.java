/*
 * Shows a short toast reporting whether a Huawei location-updates request succeeded or failed,
 * using the context of the HuaweiLocationServices instance passed to the constructor.
 */
package com.ixtatro.shoppercore.internal;

import android.widget.Toast;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;

/**
 * Forwards the result of a Huawei task to {@link LocationProvider.HuaweiLocationServices}.
 */
public final class HuaweiTaskListener implements OnSuccessListener, OnFailureListener {
    /**
     * Supplies the Context for both toasts; set once in the constructor.
     */
    public final LocationProvider.HuaweiLocationServices locationServices;

    public HuaweiTaskListener(LocationProvider.HuaweiLocationServices huaweiLocationServices) {
        this.locationServices = huaweiLocationServices;
    }

    @Override // com.huawei.hmf.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        Toast.makeText(this.locationServices.getContext(), "location updates request failed", Toast.LENGTH_SHORT).show();
    }

    @Override // com.huawei.hmf.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        // The task result is ignored; only the fixed success message is shown.
        Toast.makeText(this.locationServices.getContext(), "location updates request successful!", Toast.LENGTH_SHORT).show();
    }
}

/*
 * Callback for a request that returns a UserAddressResponse, bound to a Home activity. On failure
 * it dismisses the service helper and shows the error toast. On success it chains a
 * getDefaultAddress call through RestClientManager and hands the response to Home$18$1.
 */
package com.ixtatro.shoppercore.ui.activity;

import android.widget.Toast;

import com.ixtatro.shoppercore.model.errors.ElErrorModel;
import com.ixtatro.shoppercore.model.userLocations.UserAddressResponse;
import com.ixtatro.shoppercore.webcalls.MyCallback;
import com.ixtatro.shoppercore.webcalls.RestClientManager;

class Home$18 extends MyCallback<UserAddressResponse> {
    final Home this$0;

    public Home$18(Home home) {
        this.this$0 = home;
    }

    @Override
    public void onFail(ElErrorModel elErrorModel) {
        this.this$0.serviceHelper.dismiss();
        Toast.makeText(this.this$0, elErrorModel.getFormattedErrorMsg(), 0).show();
    }

    @Override
    public void onSuccess(UserAddressResponse userAddressResponse) {
        ((RestClientManager) RestClientManager.Companion.getInstance(this.this$0)).getDefaultAddress(new Home$18$1(this, userAddressResponse));
    }
}

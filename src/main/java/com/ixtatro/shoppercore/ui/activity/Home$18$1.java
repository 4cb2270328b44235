/*
 * Callback for the default-address request that Home$18 makes after its own request succeeds. It
 * keeps the Home$18 and, through it, the Home activity, along with the earlier
 * UserAddressResponse. On failure it dismisses the service helper and shows the formatted error as
 * a short toast. On success it passes the earlier response's data to Home.A along with a
 * CompletionCallback built from this callback. restartAppAfterAddress dismisses the helper and
 * passes an Intent for Home to AppUtils.restartApp; the static runRestartAppAfterAddress lets
 * other classes call it.
 */
package com.ixtatro.shoppercore.ui.activity;

import android.content.Intent;
import android.widget.Toast;

import com.ixtatro.shoppercore.model.errors.ElErrorModel;
import com.ixtatro.shoppercore.model.userLocations.AddressResponse;
import com.ixtatro.shoppercore.model.userLocations.UserAddressResponse;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.webcalls.MyCallback;

class Home$18$1 extends MyCallback<AddressResponse> {
    final Home$18 this$1;
    final UserAddressResponse val$userAddressResponse;

    public Home$18$1(Home$18 home$18, UserAddressResponse userAddressResponse) {
        this.this$1 = home$18;
        this.val$userAddressResponse = userAddressResponse;
    }

    public static void runRestartAppAfterAddress(Home$18$1 callback) {
        callback.restartAppAfterAddress();
    }

    private void restartAppAfterAddress() {
        this.this$1.this$0.serviceHelper.dismiss();
        Intent intent = new Intent(this.this$1.this$0, Home.class);
        AppUtils.restartApp(this.this$1.this$0, intent);
    }

    @Override
    public void onFail(ElErrorModel elErrorModel) {
        this.this$1.this$0.serviceHelper.dismiss();
        Toast.makeText(this.this$1.this$0, elErrorModel.getFormattedErrorMsg(), 0).show();
    }

    @Override
    public void onSuccess(AddressResponse addressResponse) {
        Home.A(this.this$1.this$0, this.val$userAddressResponse.getData(), new CompletionCallback(this));
    }
}

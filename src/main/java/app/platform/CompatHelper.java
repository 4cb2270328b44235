/*
 * Wraps two newer platform calls: registering a back callback and reading a typed serializable
 * from a bundle.
 */
package app.platform;

import android.os.Bundle;
import android.window.OnBackInvokedDispatcher;

import com.ixtatro.shoppercore.model.products.ProductModel;

import java.io.Serializable;

public abstract class CompatHelper {

    public static void registerBackCallback(final OnBackInvokedDispatcher dispatcher, final android.window.OnBackInvokedCallback listener) {
        // Overlay priority makes this callback run before callbacks registered at default
        // priority.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, listener);
    }

    public static Serializable readProduct(final Bundle extras) {
        // Returns null when the key is absent or its value is not a product model.
        return extras.getSerializable("product", ProductModel.class);
    }

}

/*
 * Walks the data-binding mapper's table of layout names and ids and inflates each layout under the
 * app theme. It counts the bindings and gathers the failures, so one run reports every broken
 * layout instead of stopping at the first.
 */
package com.ixtatro.shoppercore;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrivik.shopper.ShopperTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Every layout the SDK's data-binding mapper knows inflates through DataBindingUtil into its binding (attached to a parent, as merge layouts need). */
@RunWith(ShopperTestRunner.class)
public class DataBinderMapperTest {

    @Test
    public void everyMappedLayoutInflatesToABinding() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.velrivik.shopper.R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failed = new ArrayList<>();
        int bound = 0;
        for (Map.Entry<String, Integer> layout : DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.entrySet()) {
            try {
                // Each layout gets a fresh FrameLayout parent with attach set to true, which lets
                // merge layouts inflate; a null result means the id has no binding class.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getValue(), new FrameLayout(context), true);
                if (binding != null) bound++; else failed.add(layout.getKey() + ": no binding");
            } catch (RuntimeException | Error e) {
                failed.add(layout.getKey() + ": " + e + (e.getCause() != null ? " <- " + e.getCause() : ""));
            }
        }
        System.out.println("DataBinderMapperTest: " + bound + " of " + DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.size()
                + " layouts bound; failed: " + String.join("\n  ", failed));
        // The failure message lists each failing layout on its own line.
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}

/*
 * Single-argument callback whose three stored values change type with kind. Kind 0 passes two
 * Strings, ClientOptions and a DefaultRequestBuilder to HttpClientKt's a. Any other kind passes a
 * DeliverySlotPicker, two Lists and an Integer to DeliverySlotPicker.onDaySelected.
 */
package algolia.client;

import com.algolia.client.configuration.ClientOptions;
import com.algolia.client.configuration.internal.HttpClientKt;
import com.ixtatro.shoppercore.dialogs.slotPickernew.DeliverySlotPicker;

import io.ktor.client.plugins.DefaultRequest;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DefaultRequestConfigurer implements Function1 {

    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public DefaultRequestConfigurer(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // For example, kind 1 holding a picker and two lists, invoked with 3, calls
        // onDaySelected(picker, list, list, 3); the List casts are raw, so element types are not
        // checked here.
        switch (kind) {
            case 0:
                return HttpClientKt.a((String) first, (String) second, (ClientOptions) third, (DefaultRequest.DefaultRequestBuilder) value);
            default:
                return DeliverySlotPicker.onDaySelected((DeliverySlotPicker) first, (List) second, (List) third, (Integer) value);
        }
    }
}

/*
 * Bridges the ObjectEncoder contract to a static JsonDataEncoderBuilder method by casting the
 * untyped context to ObjectEncoderContext; any other context type throws ClassCastException.
 */
package json.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import encoding.api.ObjectEncoder;

public final class JsonObjectEncoder implements ObjectEncoder {
    @Override // encoding.api.ObjectEncoder
    public final void encode(Object value, Object context) {
        JsonDataEncoderBuilder.a(value, (ObjectEncoderContext) context);
    }
}

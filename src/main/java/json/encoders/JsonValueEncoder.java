/*
 * Bridges ValueEncoder to static JsonDataEncoderBuilder methods, one for strings and one for
 * booleans.
 */
package json.encoders;

import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import encoding.api.ValueEncoder;

public final class JsonValueEncoder implements ValueEncoder {
    /**
     * 0 expects a String value and every other kind expects a Boolean. A mismatched value, or a
     * context that is not a ValueEncoderContext, fails with ClassCastException.
     */
    public final int kind;

    public JsonValueEncoder(int kind) {
        this.kind = kind;
    }

    @Override // encoding.api.ValueEncoder
    public final void encode(Object value, Object context) {
        switch (this.kind) {
            case 0:
                JsonDataEncoderBuilder.b((String) value, (ValueEncoderContext) context);
                break;
            default:
                JsonDataEncoderBuilder.c((Boolean) value, (ValueEncoderContext) context);
                break;
        }
    }
}

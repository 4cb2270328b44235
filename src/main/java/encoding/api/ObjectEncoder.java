/*
 * Callback contract for writing an object into an untyped encoding context.
 */
package encoding.api;

public interface ObjectEncoder {
    void encode(Object value, Object context);
}

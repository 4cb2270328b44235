/*
 * Contract for writing a single value into an untyped context.
 */
package encoding.api;

public interface ValueEncoder {
    void encode(Object value, Object context);
}

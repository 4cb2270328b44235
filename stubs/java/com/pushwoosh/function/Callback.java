// Stand-in for the Pushwoosh SDK's Callback (the Pushwoosh version this project uses is not on Maven Central).
package com.pushwoosh.function;

/** Receives the result of an asynchronous Pushwoosh call. */
public interface Callback<T, E extends Exception> {
    void process(Result<T, E> result);
}

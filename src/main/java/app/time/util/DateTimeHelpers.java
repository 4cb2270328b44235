/*
 * Builds, without throwing, a DateTimeException carrying the given message; the other helper has
 * an empty body.
 */
package app.time.util;

import java.time.DateTimeException;

public abstract class DateTimeHelpers {

    public static DateTimeException newException(String message) {
        return new DateTimeException(message);
    }

    public static void noop() {

    }
}

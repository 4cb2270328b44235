/*
 * A TemporalQuery that reads the ZoneOffset of any temporal; ZoneOffset.from throws
 * DateTimeException when the accessor has no offset.
 */
package app.time.util;

import java.time.ZoneOffset;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;

public final class ZoneOffsetQuery implements TemporalQuery {
    @Override
    public final Object queryFrom(TemporalAccessor accessor) {
        return ZoneOffset.from(accessor);
    }
}

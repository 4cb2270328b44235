/*
 * Marker subtype of the kotlinx-datetime FormatStructure that adds no members.
 */
package app.time.format;

import kotlinx.datetime.internal.format.FormatStructure;

public interface DateTimeFormatStructure extends FormatStructure {
}

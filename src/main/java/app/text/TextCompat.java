/*
 * Static adapters over platform and standard library calls for maps, locales, HTML, pointer icons,
 * optionals, spliterators and list filtering.
 */
package app.text;

import android.content.Context;
import android.os.LocaleList;
import android.text.Html;
import android.text.Spanned;
import android.view.PointerIcon;

import com.ixtatro.shoppercore.ui.search.bottomSheet.SearchFilterPredicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Optional;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class TextCompat {

    public static void removeEntry(final HashMap map, final Integer key, final Object value) {
        // Removes the entry only when the key currently maps to an equal value; otherwise the map
        // is unchanged.
        map.remove(key, value);
    }

    public static boolean equalsLocaleList(final Object other, final LocaleList localeList) {
        return localeList.equals(other);
    }

    public static Spanned parseHtmlLegacy(final String html) {
        // Compact mode separates block elements with single line breaks instead of the blank lines
        // used in legacy mode.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
    }

    public static Spanned parseHtml(final String html) {
        // Legacy mode puts two newlines between block elements such as paragraphs.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static PointerIcon getSystemPointerIcon(final Context context) {
        return PointerIcon.getSystemIcon(context, PointerIcon.TYPE_ARROW);
    }

    public static Object getOrNull(final Optional optionalArgument) {
        // An empty optional yields null, so callers must null-check the result.
        return optionalArgument.orElse(null);
    }

    public static Locale getPrimaryLocale(final LocaleList localeList) {
        return localeList.get(0);
    }

    public static Spliterator spliteratorOf(final Collection source) {
        // The flags promise ordered, non-null, unchanging elements, and stream operations may rely
        // on them, so the source must not hold nulls or change while it is traversed.
        return Spliterators.spliterator(source, Spliterator.ORDERED | Spliterator.NONNULL | Spliterator.IMMUTABLE);
    }

    public static void removeMatching(final ArrayList list, final SearchFilterPredicate predicate) {
        // Drops every element the predicate accepts, in place.
        list.removeIf(predicate);
    }

}

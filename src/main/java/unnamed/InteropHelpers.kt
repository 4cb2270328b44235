/*
 * Groups stateless helpers that concatenate values into strings, pull a ViewModelStore out of a
 * lazy delegate, log, do small integer arithmetic and set inspector names. Every member is
 * @JvmStatic, so Java code calls them as plain static methods. The concat helpers start a new
 * StringBuilder per call, the append helpers write into the caller's builder and return its whole
 * contents, and the build helpers return the builder itself for further appending.
 */
package unnamed

import androidx.compose.ui.platform.InspectorInfo
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView

import android.util.Log

import kotlinx.serialization.json.JsonElement

/**
 * Shared helpers for string building, lazy creation and inspector setup.
 */
object InteropHelpers {

    /**
     * Returns normally for null and throws ClassCastException for any non-null value, whatever its
     * type.
     */
    @JvmStatic
    fun throwClassCast(value: Any?): Unit {
        if (value != null) {
            throw ClassCastException()
        }
    }

    /**
     * Prefix and count are joined with no separator, so "size=" and 3 log "size=3" at warn level
     * under tag.
     */
    @JvmStatic
    fun logWarning(prefix: String, count: Int, tag: String): Unit {
        Log.w(tag, "$prefix$count")
    }

    /**
     * Uses the raw IEEE bit pattern, so 0.0f and -0.0f hash differently. With 0.0f, base 7 and
     * multiplier 31 the result is 217, and larger products wrap around Int.
     */
    @JvmStatic
    fun hashFloat(value: Float, base: Int, multiplier: Int): Int {
        val bits = java.lang.Float.floatToIntBits(value)
        return (bits + base) * multiplier
    }

    /**
     * The division truncates after the product is formed, so a 7, b 3 and divisor 2 give 21 / 2 =
     * 10 plus offset. A zero divisor throws ArithmeticException.
     */
    @JvmStatic
    fun scaleOffset(a: Int, b: Int, divisor: Int, offset: Int): Int {
        return (a * b / divisor) + offset
    }

    /**
     * Reading value runs the lazy initializer on first use, and a value that is not a
     * ViewModelStoreOwner fails the cast.
     */
    @JvmStatic
    fun viewModelStoreOf(delegate: Lazy<*>, dummy: String?): ViewModelStore {
        // The lazy delegate holds the store owner of a viewModels() declaration
        return (delegate.value as ViewModelStoreOwner).viewModelStore
    }

    /**
     * Looks up the declared no-argument method exceptionLabel reflectively on every call and
     * appends its result to sb, so the caller's builder keeps the text. The lookup throws
     * NoSuchMethodException if RecyclerView declares no such method.
     */
    @JvmStatic
    fun appendExceptionLabel(view: RecyclerView, sb: StringBuilder): String? {
        sb.append(RecyclerView::class.java.getDeclaredMethod("exceptionLabel").apply { isAccessible = true }.invoke(view))
        return sb.toString()
    }

    @JvmStatic
    fun concatInt(prefix: String, value: Int): String? {
        return StringBuilder(prefix).append(value).toString()
    }

    @JvmStatic
    fun concatIntString(prefix: String, value: Int, suffix: String): String? {
        return StringBuilder(prefix).append(value).append(suffix).toString()
    }

    @JvmStatic
    fun concatLong(prefix: String, value: Long): String? {
        return StringBuilder(prefix).append(value).toString()
    }

    @JvmStatic
    fun concatLongString(prefix: String, value: Long, suffix: String): String? {
        return StringBuilder(prefix).append(value).append(suffix).toString()
    }

    @JvmStatic
    fun concatFragment(prefix: String, fragment: Fragment, suffix: String): String? {
        return StringBuilder(prefix).append(fragment).append(suffix).toString()
    }

    /**
     * Class.toString adds the kind, so prefix "type: " with String::class.java yields "type: class
     * java.lang.String".
     */
    @JvmStatic
    fun concatClass(prefix: String, clazz: Class<*>): String? {
        return StringBuilder(prefix).append(clazz).toString()
    }

    @JvmStatic
    fun concatClassString(prefix: String, clazz: Class<*>, suffix: String): String? {
        return StringBuilder(prefix).append(clazz).append(suffix).toString()
    }

    @JvmStatic
    fun concatThree(prefix: String, middle: String, suffix: String): String {
        return prefix + middle + suffix
    }

    @JvmStatic
    fun concatList(prefix: String, list: List<*>, suffix: String): String? {
        return StringBuilder(prefix).append(list).append(suffix).toString()
    }

    /**
     * A null element is appended as the text null.
     */
    @JvmStatic
    fun concatJsonElement(prefix: String, element: JsonElement?): String? {
        return StringBuilder(prefix).append(element).toString()
    }

    @JvmStatic
    fun appendIntChar(sb: StringBuilder, value: Int, suffix: Char): String? {
        sb.append(value).append(suffix)
        return sb.toString()
    }

    @JvmStatic
    fun appendLongString(sb: StringBuilder, value: Long, suffix: String): String? {
        sb.append(value).append(suffix)
        return sb.toString()
    }

    @JvmStatic
    fun appendStringChar(sb: StringBuilder, middle: String, suffix: Char): String? {
        sb.append(middle).append(suffix)
        return sb.toString()
    }

    @JvmStatic
    fun appendThreeStrings(sb: StringBuilder, a: String, b: String, c: String): String? {
        sb.append(a).append(b).append(c)
        return sb.toString()
    }

    @JvmStatic
    fun appendBoolChar(sb: StringBuilder, value: Boolean, suffix: Char): String? {
        sb.append(value).append(suffix)
        return sb.toString()
    }

    /**
     * Appends the element count, not the elements.
     */
    @JvmStatic
    fun appendListSize(list: List<*>, sb: StringBuilder): String? {
        sb.append(list.size)
        return sb.toString()
    }

    @JvmStatic
    fun buildIntStringIntString(a: String, b: Int, c: String, d: Int, e: String): StringBuilder {
        return StringBuilder(a).append(b).append(c).append(d).append(e)
    }

    @JvmStatic
    fun buildLongString(a: String, b: Long, c: String): StringBuilder {
        return StringBuilder(a).append(b).append(c)
    }

    @JvmStatic
    fun buildTwoStrings(a: String, b: String): StringBuilder {
        return StringBuilder().append(a).append(b)
    }

    /**
     * Appends all five arguments in order, starting from a.
     */
    @JvmStatic
    fun buildFourStrings(a: String, b: String, c: String, d: String, e: String): StringBuilder {
        return StringBuilder(a).append(b).append(c).append(d).append(e)
    }

    @JvmStatic
    fun setInspectorName(info: InspectorInfo, base: String, name: String): Unit {
        info.name = name
        info.properties
    }
}

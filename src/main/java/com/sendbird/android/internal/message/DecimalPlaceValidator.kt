/*
 * Checks that a number carries no more fractional digits than a limit. The validator is built from
 * a JSON object that must supply both a key and that limit.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.internal.utils.getIntOrNull
import com.sendbird.android.internal.utils.getStringOrNull
import com.google.gson.JsonObject
import java.math.BigDecimal

internal class DecimalPlaceValidator(
    private val key: String,
    private val maxDecimalPlace: Int?,
) : MessageFormValidator<Double> {
    fun isValid(value: Double): Boolean {
        val maxDecimalPlace = maxDecimalPlace
        // A null or negative limit accepts every value.
        if (maxDecimalPlace != null && maxDecimalPlace >= 0) {
            // There may not be a fraction part for an integral value
            val fractionLength = if (value.isFinite() && value != 0.0) {
                // Parses the shortest Double text, so 1.50 gives "1.5" with scale 1, while 100.0
                // strips to 1E+2 with scale -2, which is raised to 0.
                BigDecimal(value.toString()).stripTrailingZeros().scale().coerceAtLeast(0)
            } else {
                0
            }
            if (fractionLength > maxDecimalPlace) {
                return false
            }
        }
        return true
    }

    companion object {
        internal fun create(obj: JsonObject): DecimalPlaceValidator? {
            val key = obj.getStringOrNull("key") ?: return null
            val maxDecimalPlace = obj.getIntOrNull("max_decimal_place") ?: return null
            return DecimalPlaceValidator(
                key = key,
                maxDecimalPlace = maxDecimalPlace,
            )
        }
    }
}

/*
 * Maps free-form city input to a canonical name from a fixed English and Arabic list. Construction
 * keys each entry by its normalized form, and mapCityName normalizes input the same way, falling
 * back to "Dubai" for null, empty or unknown input.
 */
package com.ixtatro.shoppercore.utils

import android.text.TextUtils
import java.util.Locale

class CityMapper {

    private val dbCities = mutableListOf(
        "Dubai",
        "Abu Dhabi",
        "Sharjah",
        "Ajman",
        "Umm Al Quwain",
        "Ras Al Khaimah",
        "Fujairah",
        "Al Ain",
        //arabic
        "دبي",
        "أبوظبي",
        "الشارقة",
        "عجمان",
        "أم القوين",
        "رأس الخيمة",
        "الفجيرة"
    )

    private val cityMapper: MutableMap<String, String> = mutableMapOf()

    private fun buildCityMapper() {
        dbCities.forEach {
            var s = normalize(it)
            cityMapper[s] = it
        }
    }

    /**
     * Trims, lowercases and strips everything except ASCII letters, digits and Arabic-block
     * characters, so " abu-dhabi" and "ABU DHABI" both become "abudhabi".
     */
    private fun normalize(city: String): String {
        var result = city.trim { it <= ' ' }.lowercase(Locale.getDefault())
        result = result.replace("[^a-zA-Z0-9\\p{InArabic}]".toRegex(), "")
        return result
    }

    init {
        buildCityMapper()
    }

    fun mapCityName(inputCity: String?): String {
        if (TextUtils.isEmpty(inputCity))
            return "Dubai"
        var s = normalize(inputCity!!)
        // The map value is the original list string, so Arabic input returns the Arabic entry.
        var mappedCity = cityMapper[s]
        if (!TextUtils.isEmpty(mappedCity)) {
            return mappedCity!!
        }
        return "Dubai"
    }

    companion object {
        fun getInstance(): CityMapper {
            if (!Companion::mInstance.isInitialized) {
                mInstance = CityMapper()
            }
            return mInstance
        }

        lateinit var mInstance: CityMapper
    }

}

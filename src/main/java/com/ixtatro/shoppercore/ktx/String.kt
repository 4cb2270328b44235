package com.ixtatro.shoppercore.ktx

import android.annotation.SuppressLint

/**
 * Splits on single spaces, lowercases each piece and uppercases its first letter, so "hELLO wORLD"
 * becomes "Hello World".
 */
@SuppressLint("DefaultLocale")
fun String.capitalizeWords(): String =
    split(" ").joinToString(" ") { it.lowercase().capitalize() }

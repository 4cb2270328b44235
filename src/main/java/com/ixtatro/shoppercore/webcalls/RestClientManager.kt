package com.ixtatro.shoppercore.webcalls

private const val AND = " AND "
private const val OR = " OR "
/**
 * 90 * 1000 = 90,000 ms, which is 90 seconds.
 */
const val TIMEOUT_MILLIS = 90 * 1000L
const val RETROFIT_CACHE_DIR = "retrofit-cache"
/**
 * 10 * 1024 * 1024 = 10,485,760 bytes, which is 10 MiB.
 */
const val RETROFIT_CACHE_SIZE_BYTES = 10 * 1024 * 1024L

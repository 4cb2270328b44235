/*
 * Shared constants: a 10 MiB (10,485,760-byte) cache, a 30-second timeout and filter joiners.
 */
@file:JvmName("RestClientManagerKt")

package com.velrivik.shopper.webcalls

const val RETROFIT_CACHE_DIR = "retrofit-cache"
const val RETROFIT_CACHE_SIZE_BYTES: Long = 10 * 1024 * 1024 // 10 MiB

const val TIMEOUT_MILLIS = 30_000L

private const val AND = " AND "
private const val OR = " OR "

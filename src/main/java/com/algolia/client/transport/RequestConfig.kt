/*
 * Builds a RequestConfig from a typed body, with one overload taking path segments as a list and
 * one taking a single string path. Both are inline with a reified T so that typeInfo<T>() records
 * the body's static type beside the value.
 */
package com.algolia.client.transport

import io.ktor.util.reflect.TypeInfo

public inline fun <reified T> RequestConfig(
    method: RequestMethod,
    path: List<String>,
    isRead: Boolean = false,
    headers: Map<String, String> = mapOf(),
    query: Map<String, Any?> = mapOf(),
    body: T,
): RequestConfig =
    RequestConfig(
        method,
        path,
        isRead,
        headers,
        query,
        if (body == null) {
            // A null body produces no RequestBody at all, so the config receives null rather than
            // a wrapped null.
            null
        } else {
            RequestBody(body, typeInfo<T>())
        },
    )

public inline fun <reified T> RequestConfig(
    method: RequestMethod,
    path: String,
    isRead: Boolean = false,
    headers: Map<String, String> = mapOf(),
    query: Map<String, Any?> = mapOf(),
    body: T,
): RequestConfig =
    RequestConfig(
        method,
        path,
        isRead,
        headers,
        query,
        if (body == null) {
            null
        } else {
            RequestBody(body, typeInfo<T>())
        },
    )

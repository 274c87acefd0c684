@file:JvmName("FebBoxNetworkClientKt")
package com.soltetec.diskpanda.core.network.client

import java.io.File

/**
 * Performs a business call and decodes `data` into [T].
 */
suspend inline fun <reified T : Any> FebBoxNetworkClient.request(
    module: String,
    params: Map<String, Any?> = emptyMap(),
): T = request(module, T::class.java, params)

/** Performs a business call and decodes `data` into a list of [T]. */
suspend inline fun <reified T : Any> FebBoxNetworkClient.requestList(
    module: String,
    params: Map<String, Any?> = emptyMap(),
): List<T> = requestList(module, T::class.java, params)

/**
 * Like [requestList] but returns an empty list when the response carries no `data`
 * or the server reports a business error.
 */
suspend inline fun <reified T : Any> FebBoxNetworkClient.requestListOrEmpty(
    module: String,
    params: Map<String, Any?> = emptyMap(),
): List<T> = try {
    // Only empty data and server business errors become an empty list; transport and parsing
    // failures still propagate to the caller.
    requestList(module, params)
} catch (e: FebBoxEmptyDataException) {
    emptyList()
} catch (e: FebBoxServerException) {
    emptyList()
}

/** Multipart upload of [file] under [formName]; decodes `data` into [T]. */
suspend inline fun <reified T : Any> FebBoxNetworkClient.requestUpload(
    module: String,
    file: File,
    formName: String,
    params: Map<String, Any?> = emptyMap(),
): T = requestUpload(module, T::class.java, file, formName, params)

/**
 * Returns the whole envelope instead of throwing on a non-success code, so the caller must check
 * the code itself.
 */
suspend inline fun <reified T : Any> FebBoxNetworkClient.requestUploadEnvelope(
    module: String,
    file: File,
    formName: String,
    params: Map<String, Any?> = emptyMap(),
): FebBoxNetworkResponse<T> = requestUploadEnvelope(module, T::class.java, file, formName, params)

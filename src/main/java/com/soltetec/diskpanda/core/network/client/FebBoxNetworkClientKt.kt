package com.soltetec.diskpanda.core.network.client

import java.io.File

/**
 * Performs a business call and decodes `data` into [T].
 */
suspend inline fun <reified T : Any> FebBoxNetworkClient.request(
    module: String,
    params: Map<String, Any?> = emptyMap(),
): T = request(T::class.java, module, params)

/** Performs a business call and decodes `data` into a list of [T]. */
suspend inline fun <reified T : Any> FebBoxNetworkClient.requestList(
    module: String,
    params: Map<String, Any?> = emptyMap(),
): List<T> = requestList(T::class.java, module, params)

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
): T = requestUpload(T::class.java, module, file, formName, params)

/**
 * Returns the whole envelope instead of throwing on a non-success code, so the caller must check
 * the code itself.
 */
suspend inline fun <reified T : Any> FebBoxNetworkClient.requestUploadEnvelope(
    module: String,
    file: File,
    formName: String,
    params: Map<String, Any?> = emptyMap(),
): FebBoxNetworkResponse<T> = requestUploadEnvelope(T::class.java, module, file, formName, params)

/*
 * Top-level functions that forward each request kind to the member of the same name on a
 * FebBoxNetworkClient. They add defaults: empty params, and "file" as the upload field name. Every
 * forwarded result is widened to Any?, so callers cast it themselves. The byte and line variants
 * named Unsupported, Direct and Routed never reach the client; each of their call chains ends in
 * error(), which throws IllegalStateException.
 */
package com.soltetec.diskpanda.core.network.client

import kotlinx.coroutines.flow.Flow
import java.io.File

suspend fun requestRaw(client: FebBoxNetworkClient, module: String, params: Map<String, Any?> = emptyMap()): Any? =
    client.requestRaw(module, params)

suspend fun <T : Any> request(
    client: FebBoxNetworkClient,
    module: String,
    clazz: Class<T>,
    params: Map<String, Any?> = emptyMap()
): Any? = client.request(module, clazz, params)

suspend fun <T : Any> requestEnvelope(
    client: FebBoxNetworkClient,
    module: String,
    clazz: Class<T>,
    params: Map<String, Any?> = emptyMap()
): Any? = client.requestEnvelope(module, clazz, params)

suspend fun <T : Any> requestList(
    client: FebBoxNetworkClient,
    module: String,
    clazz: Class<T>,
    params: Map<String, Any?> = emptyMap()
): Any? = client.requestList(module, clazz, params)

suspend fun requestMutation(client: FebBoxNetworkClient, module: String, params: Map<String, Any?> = emptyMap()): Any? =
    client.requestMutation(module, params)

suspend fun requestGetBytes(client: FebBoxNetworkClient, module: String, params: Map<String, Any?> = emptyMap()): Any? =
    client.requestGetBytes(module, params)

/**
 * Throws IllegalStateException on every call, and none of its arguments are read.
 */
suspend fun requestGetBytesUnsupported(client: FebBoxNetworkClient, module: String, params: Map<String, Any?>): ByteArray =
    error("requestGetBytes is not implemented")

/**
 * Direct delegates to Unsupported and Routed delegates to Direct, so both throw the same
 * exception.
 */
suspend fun requestGetBytesDirect(client: FebBoxNetworkClient, module: String, params: Map<String, Any?>): ByteArray =
    requestGetBytesUnsupported(client, module, params)

suspend fun requestGetBytesRouted(client: FebBoxNetworkClient, module: String, params: Map<String, Any?>): ByteArray =
    requestGetBytesDirect(client, module, params)

fun requestLines(client: FebBoxNetworkClient, module: String, params: Map<String, Any?> = emptyMap()): Flow<Any?> =
    client.requestLines(module, params)

/**
 * This is not a suspend function and it throws at call time, so the caller fails before any Flow
 * exists rather than when collecting it.
 */
fun requestLinesUnsupported(client: FebBoxNetworkClient, module: String, params: Map<String, Any?>): Flow<String> =
    error("requestLines is not implemented")

fun requestLinesRouted(client: FebBoxNetworkClient, module: String, params: Map<String, Any?>): Flow<String> =
    requestLinesUnsupported(client, module, params)

/**
 * fileFieldName becomes the multipart part name of the file; it defaults to "file" here and in the
 * other single-file upload wrappers.
 */
suspend fun <T : Any> requestUpload(
    client: FebBoxNetworkClient,
    module: String,
    clazz: Class<T>,
    file: File,
    fileFieldName: String = "file",
    params: Map<String, Any?> = emptyMap()
): Any? =
    client.requestUpload(module, clazz, file, fileFieldName, params)

suspend fun <T : Any> requestUploadEnvelope(
    client: FebBoxNetworkClient,
    module: String,
    clazz: Class<T>,
    file: File,
    fileFieldName: String = "file",
    params: Map<String, Any?> = emptyMap()
): Any? =
    client.requestUploadEnvelope(module, clazz, file, fileFieldName, params)

suspend fun requestUploadMutation(
    client: FebBoxNetworkClient,
    module: String,
    file: File,
    fileFieldName: String = "file",
    params: Map<String, Any?> = emptyMap()
): Any? = client.requestUploadMutation(module, file, fileFieldName, params)

/**
 * Takes a list of file parts instead of one File, so no fileFieldName default applies here.
 */
suspend fun requestUploadMultipleFilesMutation(
    client: FebBoxNetworkClient,
    module: String,
    files: List<FebBoxMultipartFilePart>,
    params: Map<String, Any?> = emptyMap()
): Any? = client.requestUploadMultipleFilesMutation(module, files, params)

/*
 * Declares the client contract for calls addressed by a module name with a params map. Results
 * come back wrapped in FebBoxNetworkResponse, unwrapped, as raw JSON, as a list, or not at all,
 * and uploads send one or several multipart files. Class arguments give implementations the
 * runtime type that Kotlin generics erase. Only the two deprecated methods have bodies, and they
 * forward to requestLinesRouted and requestGetBytesRouted with this client.
 */
package com.soltetec.diskpanda.core.network.client

import kotlinx.coroutines.flow.Flow
import java.io.File

interface FebBoxNetworkClient {
    suspend fun <T> requestEnvelope(
        module: String,
        responseType: Class<T>,
        params: Map<String, Any?> = emptyMap(),
    ): FebBoxNetworkResponse<T>

    /**
     * This differs from requestEnvelope only in returning T rather than a
     * FebBoxNetworkResponse<T>.
     */
    suspend fun <T> request(
        module: String,
        responseType: Class<T>,
        params: Map<String, Any?> = emptyMap(),
    ): T

    /** 返回原始 JSON 字符串。 */
    suspend fun requestRaw(
        module: String,
        params: Map<String, Any?> = emptyMap(),
    ): String

    /**
     * This returns Unit, so a caller sees only completion or an exception, not a response value.
     */
    suspend fun requestMutation(
        module: String,
        params: Map<String, Any?> = emptyMap(),
    )

    /** multipart 上传文件。 */
    suspend fun requestUploadMutation(
        module: String,
        file: File,
        formName: String,
        params: Map<String, Any?> = emptyMap(),
    )

    /**
     * Each FebBoxMultipartFilePart carries its own MIME type and form field name, so files in one
     * call may use different fields.
     */
    suspend fun requestUploadMultipleFilesMutation(
        module: String,
        files: List<FebBoxMultipartFilePart>,
        params: Map<String, Any?> = emptyMap(),
    )

    suspend fun <T> requestUploadEnvelope(
        module: String,
        responseType: Class<T>,
        file: File,
        formName: String,
        params: Map<String, Any?> = emptyMap(),
    ): FebBoxNetworkResponse<T>

    suspend fun <T> requestUpload(
        module: String,
        responseType: Class<T>,
        file: File,
        formName: String,
        params: Map<String, Any?> = emptyMap(),
    ): T

    /**
     * 逐行流式读取内容，[Flow] 的每一项为一行。
     */
    @Deprecated("Root client streams only; use FebBoxNasAudioRepository / FebBoxNasLogRepository")
    fun requestLines(
        module: String,
        params: Map<String, Any?> = emptyMap(),
    ): Flow<String> = requestLinesRouted(this, module, params)

    /**
     * 读取二进制内容。
     */
    @Deprecated("Root client returns empty bytes; use FebBoxNasFileRepository / FebBoxNasMediaRepository")
    suspend fun requestGetBytes(
        module: String,
        params: Map<String, Any?> = emptyMap(),
    ): ByteArray = requestGetBytesRouted(this, module, params)

    /**
     * elementType is the type of each element, not of the list.
     */
    suspend fun <T> requestList(
        module: String,
        elementType: Class<T>,
        params: Map<String, Any?> = emptyMap(),
    ): List<T>
}

/*
 * Decodes response bodies with Gson into either the modern envelope (code, msg, data) or the
 * legacy BaseResponse. Modern parsers attach the caller's session context and then require code 1.
 * They throw an empty-data exception when data is null. Failures reach the session-invalid hook
 * before the exception is thrown. Legacy parsers accept a body when code or success equals 1.
 */
package com.soltetec.diskpanda.core.network.client

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.core.network.exception.ServerException
import com.soltetec.diskpanda.core.network.model.BaseResponse
import com.soltetec.diskpanda.core.network.session.SessionInvalidationContext
import com.soltetec.diskpanda.core.network.util.onSessionInvalid
import javax.inject.Inject

class FebBoxResponseParser @Inject constructor(
    private val gson: Gson,
) {
    fun <T> parse(
        body: String,
        responseType: Class<T>,
        sessionInvalidationContext: SessionInvalidationContext? = null,
    ): T {
        val envelope = parseEnvelope(body, responseType, sessionInvalidationContext)
        envelope.requireMutationSuccess()
        return envelope.data ?: throw FebBoxEmptyDataException()
    }

    fun <T> parseEnvelope(
        body: String,
        responseType: Class<T>,
        sessionInvalidationContext: SessionInvalidationContext? = null,
    ): FebBoxNetworkResponse<T> {
        // This builds the runtime type FebBoxNetworkResponse<responseType>, so Gson fills data
        // with the requested class despite type erasure.
        val envelopeType = TypeToken.getParameterized(FebBoxNetworkResponse::class.java, responseType).type
        // The context is attached with copy after decoding because that field is transient and is
        // never read from JSON.
        return gson.fromJson<FebBoxNetworkResponse<T>>(body, envelopeType)
            .copy(sessionInvalidationContext = sessionInvalidationContext)
    }

    fun <T> parseEnvelopeList(
        body: String,
        elementType: Class<T>,
        sessionInvalidationContext: SessionInvalidationContext? = null,
    ): FebBoxNetworkResponse<List<T>> {
        // The list type is nested inside the envelope, so an element type of String gives
        // FebBoxNetworkResponse<List<String>>.
        val listType = TypeToken.getParameterized(List::class.java, elementType).type
        val envelopeType = TypeToken.getParameterized(FebBoxNetworkResponse::class.java, listType).type
        return gson.fromJson<FebBoxNetworkResponse<List<T>>>(body, envelopeType)
            .copy(sessionInvalidationContext = sessionInvalidationContext)
    }

    fun <T> parseList(
        body: String,
        elementType: Class<T>,
        sessionInvalidationContext: SessionInvalidationContext? = null,
    ): List<T> {
        val envelope = parseEnvelopeList(body, elementType, sessionInvalidationContext)
        envelope.requireMutationSuccess()
        return envelope.data ?: throw FebBoxEmptyDataException()
    }

    fun parseMutation(body: String, sessionInvalidationContext: SessionInvalidationContext? = null) {
        // Data is decoded as Any only so that code and msg can be read; the payload is discarded.
        val envelope = parseEnvelope(body, Any::class.java, sessionInvalidationContext)
        envelope.requireMutationSuccess()
    }

    inline fun <reified T> parseLegacyBean(body: String): T =
        parseLegacyBean(body, T::class.java)

    fun <T> parseLegacyBean(body: String, responseType: Class<T>): T {
        val envelope = parseLegacyEnvelope(responseType, body)
        // Either field equal to 1 counts as success. For example, code 0 with success 1 passes,
        // while code 0 with success 0 throws.
        if (envelope.code != LEGACY_SUCCESS_CODE && envelope.success != LEGACY_SUCCESS_CODE) {
            onSessionInvalid?.invoke(envelope.code, null)
            throw ServerException(envelope.code, envelope.msg)
        }
        @Suppress("UNCHECKED_CAST")
        return envelope.data as T
    }

    fun parseLegacyMsg(body: String): String {
        val envelope = parseLegacyEnvelope(String::class.java, body)
        // Only code is checked here, not success. The message text is itself the result, and a
        // null message becomes an empty string.
        if (envelope.code == LEGACY_SUCCESS_CODE) {
            return envelope.msg ?: ""
        }
        // Legacy failures pass no session context to the hook.
        onSessionInvalid?.invoke(envelope.code, null)
        throw ServerException(envelope.code, envelope.msg)
    }

    private fun <T> parseLegacyEnvelope(
        responseType: Class<T>,
        body: String,
    ): BaseResponse<T> {
        val envelopeType = TypeToken.getParameterized(BaseResponse::class.java, responseType).type
        return gson.fromJson<BaseResponse<T>>(body, envelopeType)
    }

    private companion object {
        @Deprecated("Success code of legacy envelopes")
        const val LEGACY_SUCCESS_CODE = 1
    }
}

/*
 * Sends API calls for named modules and turns the responses into typed results, raw strings, bytes
 * or a stream of lines. Each call follows the same sequence: the params factory builds the
 * arguments, the v2 pipeline prepares a request carrying crypto mode, outer fields and a session
 * invalidation context, the request is logged, the transport sends it, and the outcome or failure
 * is logged with the elapsed time. String and byte requests run inside the session refresh
 * coordinator's retry, which reruns the whole build, prepare and send sequence on each attempt.
 * Uploads and the line stream send once without it. Parsed results hand the prepared invalidation
 * context to the response parser.
 */
package com.soltetec.diskpanda.core.network.client

import android.os.SystemClock
import com.google.gson.Gson
import com.soltetec.diskpanda.core.network.session.FebBoxSessionRefreshCoordinator
import com.soltetec.diskpanda.core.network.session.SessionInvalidationContext
import com.soltetec.diskpanda.core.network.v2.FebBoxV2PreparedRequest
import com.soltetec.diskpanda.core.network.v2.FebBoxV2RequestPipeline
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * The clock is taken as a function, so every logged cost is the difference of two values it
 * returns. The injected constructor below binds it to SystemClock.elapsedRealtime, a monotonic
 * millisecond count that wall-clock changes do not move.
 */
class DefaultFebBoxNetworkClient internal constructor(
    private val paramsFactory: FebBoxRequestParamsFactory,
    private val v2Pipeline: FebBoxV2RequestPipeline,
    private val sessionRefreshCoordinator: FebBoxSessionRefreshCoordinator,
    private val transport: FebBoxTransport,
    private val responseParser: FebBoxResponseParser,
    private val legacyDiskCache: FebBoxLegacyDiskCache,
    private val environment: FebBoxNetworkEnvironment,
    private val apiCallLogger: FebBoxApiCallLogger,
    private val gson: Gson,
    private val elapsedRealtime: () -> Long,
) : FebBoxNetworkClient {

    /**
     * Takes every collaborator except the clock and fills that in with
     * SystemClock::elapsedRealtime.
     */
    @Inject internal constructor(
        paramsFactory: FebBoxRequestParamsFactory,
        v2Pipeline: FebBoxV2RequestPipeline,
        sessionRefreshCoordinator: FebBoxSessionRefreshCoordinator,
        transport: FebBoxTransport,
        responseParser: FebBoxResponseParser,
        legacyDiskCache: FebBoxLegacyDiskCache,
        environment: FebBoxNetworkEnvironment,
        apiCallLogger: FebBoxApiCallLogger,
        gson: Gson,
    ) : this(
        paramsFactory = paramsFactory,
        v2Pipeline = v2Pipeline,
        sessionRefreshCoordinator = sessionRefreshCoordinator,
        transport = transport,
        responseParser = responseParser,
        legacyDiskCache = legacyDiskCache,
        environment = environment,
        apiCallLogger = apiCallLogger,
        gson = gson,
        elapsedRealtime = SystemClock::elapsedRealtime,
    )

    override suspend fun <T> request(
        module: String,
        responseType: Class<T>,
        params: Map<String, Any?>,
    ): T {
        // The body and invalidation context come from whatever TransportResult the coordinator's
        // retry wrapper returns, not from a single fixed attempt.
        val transportResult = executeTransport(module, params)
        return responseParser.parse(transportResult.body, responseType, transportResult.sessionInvalidationContext)
    }

    override suspend fun <T> requestEnvelope(
        module: String,
        responseType: Class<T>,
        params: Map<String, Any?>,
    ): FebBoxNetworkResponse<T> {
        val transportResult = executeTransport(module, params)
        return responseParser.parseEnvelope(transportResult.body, responseType, transportResult.sessionInvalidationContext)
    }

    /**
     * Bytes go through the same retry coordinator, but each attempt uses
     * executeGetBytesTransportOnce, which skips the legacy disk cache and passes params to the
     * factory without stripping the cache flag.
     */
    override suspend fun requestGetBytes(module: String, params: Map<String, Any?>): ByteArray =
        sessionRefreshCoordinator.executeWithRetry(
            module = module,
            operation = { executeGetBytesTransportOnce(module, params) },
            onSuccess = { identityBytes(it) },
        )

    override fun requestLines(module: String, params: Map<String, Any?>): Flow<String> =
        callbackFlow {
            val startedAt = elapsedRealtime()
            val arguments = paramsFactory.build(module, params)
            val prepared = v2Pipeline.prepare(module, arguments)
            apiCallLogger.logRequest(
                module = module,
                arguments = arguments,
                cryptoMode = prepared.cryptoMode,
                requestUrl = requestUrl(module),
                outerFields = prepared.outerFields,
                wireInner = prepared.wireInner,
            )

            // A failure opening the stream is logged and rethrown, which ends the flow with that
            // error before any line is emitted; no session retry happens on this path.
            val body = try {
                transport.executeV2Streaming(prepared)
            } catch (throwable: Throwable) {
                apiCallLogger.logFailure(
                    module = module,
                    costMs = elapsedRealtime() - startedAt,
                    throwable = throwable,
                    requestUrl = requestUrl(module),
                    outerFields = prepared.outerFields,
                )
                throw throwable
            }

            // Reading runs on the IO dispatcher as a child of the producer scope; send suspends
            // while the flow's buffer is full, so a slow collector slows the reading.
            val readerJob = launch(Dispatchers.IO) {
                try {
                    body.source().use { source ->
                        source.readTrimmedUtf8Lines().forEach { line ->
                            send(line)
                        }
                    }
                    // The success entry is written only after every line has been sent, with a
                    // fixed placeholder in place of a body because the lines have already gone to
                    // the collector.
                    apiCallLogger.logResponse(
                        module = module,
                        costMs = elapsedRealtime() - startedAt,
                        responseBody = "ndjson-stream",
                    )
                    // Closing without a cause completes the flow normally for the collector.
                    close()
                } catch (throwable: CancellationException) {
                    throw throwable
                } catch (throwable: Throwable) {
                    apiCallLogger.logFailure(
                        module = module,
                        costMs = elapsedRealtime() - startedAt,
                        throwable = throwable,
                        requestUrl = requestUrl(module),
                        outerFields = prepared.outerFields,
                    )
                    // Closing with the throwable makes the collector receive the read error as the
                    // flow's failure.
                    close(throwable)
                }
            }

            // awaitClose keeps the producer alive until the channel closes or the collector
            // cancels; then the reader is cancelled and the response body closed, releasing the
            // connection even when reading stopped partway through.
            awaitClose {
                readerJob.cancel()
                body.close()
            }
        }

    override suspend fun <T> requestList(
        module: String,
        elementType: Class<T>,
        params: Map<String, Any?>,
    ): List<T> {
        val transportResult = executeTransport(module, params)
        return responseParser.parseList(transportResult.body, elementType, transportResult.sessionInvalidationContext)
    }

    override suspend fun requestMutation(module: String, params: Map<String, Any?>) {
        val transportResult = executeTransport(module, params)
        // Any value parseMutation returns is discarded; the parser still sees the body and
        // invalidation context, so an exception it throws reaches the caller.
        responseParser.parseMutation(transportResult.body, transportResult.sessionInvalidationContext)
    }

    /**
     * Returns the body text unparsed, so the invalidation context is dropped and the response
     * parser is never called.
     */
    override suspend fun requestRaw(module: String, params: Map<String, Any?>): String =
        executeTransport(module, params).body

    override suspend fun <T> requestUpload(
        module: String,
        responseType: Class<T>,
        file: File,
        formName: String,
        params: Map<String, Any?>,
    ): T {
        // Upload paths call the transport once; unlike executeTransport they are not wrapped in
        // the session refresh coordinator.
        val transportResult = executeUploadTransport(module, params, file, formName)
        return responseParser.parse(transportResult.body, responseType, transportResult.sessionInvalidationContext)
    }

    override suspend fun <T> requestUploadEnvelope(
        module: String,
        responseType: Class<T>,
        file: File,
        formName: String,
        params: Map<String, Any?>,
    ): FebBoxNetworkResponse<T> {
        val transportResult = executeUploadTransport(module, params, file, formName)
        return responseParser.parseEnvelope(transportResult.body, responseType, transportResult.sessionInvalidationContext)
    }

    override suspend fun requestUploadMultipleFilesMutation(
        module: String,
        files: List<FebBoxMultipartFilePart>,
        params: Map<String, Any?>,
    ) {
        val transportResult = executeUploadMultipleFilesTransport(module, params, files)
        responseParser.parseMutation(transportResult.body, transportResult.sessionInvalidationContext)
    }

    override suspend fun requestUploadMutation(
        module: String,
        file: File,
        formName: String,
        params: Map<String, Any?>,
    ) {
        val transportResult = executeUploadTransport(module, params, file, formName)
        responseParser.parseMutation(transportResult.body, transportResult.sessionInvalidationContext)
    }

    private suspend fun executeGetBytesTransportOnce(
        module: String,
        params: Map<String, Any?>,
    ): ByteArray {
        // The timer restarts on every attempt, so a logged cost covers one attempt, not the whole
        // retry sequence.
        val startedAt = elapsedRealtime()
        val arguments = paramsFactory.build(module, params)
        val prepared = v2Pipeline.prepare(module, arguments)
        apiCallLogger.logRequest(
            module = module,
            arguments = arguments,
            cryptoMode = prepared.cryptoMode,
            requestUrl = requestUrl(module),
            outerFields = prepared.outerFields,
            wireInner = prepared.wireInner,
        )
        return try {
            // Only the byte count is logged; a 1024-byte reply appears as bytes(1024).
            transport.executeV2GetBytes(prepared).also { bytes ->
                apiCallLogger.logResponse(
                    module = module,
                    costMs = elapsedRealtime() - startedAt,
                    responseBody = "bytes(${bytes.size})",
                )
            }
        } catch (throwable: Throwable) {
            apiCallLogger.logFailure(
                module = module,
                costMs = elapsedRealtime() - startedAt,
                throwable = throwable,
                requestUrl = requestUrl(module),
                outerFields = prepared.outerFields,
            )
            // Rethrowing hands executeWithRetry the same exception the log recorded.
            throw throwable
        }
    }

    /**
     * All string-returning calls route here; onSuccess is the identity, so the caller gets the
     * attempt's TransportResult unchanged.
     */
    private suspend fun executeTransport(
        module: String,
        params: Map<String, Any?>,
    ): TransportResult =
        sessionRefreshCoordinator.executeWithRetry(
            module = module,
            operation = { executeTransportOnce(module, params) },
            onSuccess = { identityTransportResult(it) },
        )

    private suspend fun executeTransportOnce(
        module: String,
        params: Map<String, Any?>,
    ): TransportResult {
        val startedAt = elapsedRealtime()
        // The cache flag is split out of params before building, so it is never passed to the
        // params factory; only strippedParams shapes the request.
        val (needCache, strippedParams) = legacyDiskCache.stripNeedCache(params)
        val arguments = paramsFactory.build(module, strippedParams)
        val prepared = v2Pipeline.prepare(module, arguments)
        apiCallLogger.logRequest(
            module = module,
            arguments = arguments,
            cryptoMode = prepared.cryptoMode,
            requestUrl = requestUrl(module),
            outerFields = prepared.outerFields,
            wireInner = prepared.wireInner,
        )
        return try {
            // Without the flag the transport is called directly; with it the legacy disk cache is
            // keyed by the request URL plus the JSON of the built arguments, and the transport
            // call is passed in as a block for the cache to run.
            val body = if (!needCache) {
                transport.executeV2(prepared)
            } else {
                legacyDiskCache.executeWithCache(
                    url = requestUrl(module),
                    cacheKeySuffix = gson.toJson(arguments),
                ) {
                    transport.executeV2(prepared)
                }
            }
            // The response is logged the same way whether the body came from the cache or the
            // network.
            apiCallLogger.logResponse(
                module = module,
                costMs = elapsedRealtime() - startedAt,
                responseBody = body,
            )
            // Carries the prepared request's invalidation context on to the parser alongside the
            // body.
            TransportResult(body, prepared.sessionInvalidationContext)
        } catch (throwable: Throwable) {
            apiCallLogger.logFailure(
                module = module,
                costMs = elapsedRealtime() - startedAt,
                throwable = throwable,
                requestUrl = requestUrl(module),
                outerFields = prepared.outerFields,
            )
            throw throwable
        }
    }

    private suspend fun executeUploadMultipleFilesTransport(
        module: String,
        params: Map<String, Any?>,
        files: List<FebBoxMultipartFilePart>,
    ): TransportResult {
        val startedAt = elapsedRealtime()
        // Upload arguments come from buildForUpload rather than build, and no cache flag is
        // stripped here.
        val arguments = paramsFactory.buildForUpload(module, params)
        val prepared = v2Pipeline.prepare(module, arguments)
        apiCallLogger.logRequest(
            module = module,
            arguments = arguments + mapOf(
                "upload_files" to files.joinToString { describeMultipartFile(it) },
            ),
            cryptoMode = prepared.cryptoMode,
            requestUrl = requestUrl(module),
            outerFields = prepared.outerFields,
            wireInner = prepared.wireInner,
        )
        return try {
            val body = transport.executeUploadMultipleFilesV2(prepared, files)
            apiCallLogger.logResponse(
                module = module,
                costMs = elapsedRealtime() - startedAt,
                responseBody = body,
            )
            TransportResult(body, prepared.sessionInvalidationContext)
        } catch (throwable: Throwable) {
            apiCallLogger.logFailure(
                module = module,
                costMs = elapsedRealtime() - startedAt,
                throwable = throwable,
                requestUrl = requestUrl(module),
                outerFields = prepared.outerFields,
            )
            throw throwable
        }
    }

    private suspend fun executeUploadTransport(
        module: String,
        params: Map<String, Any?>,
        file: File,
        formName: String,
    ): TransportResult {
        val startedAt = elapsedRealtime()
        val arguments = paramsFactory.buildForUpload(module, params)
        val prepared = v2Pipeline.prepare(module, arguments)
        apiCallLogger.logRequest(
            module = module,
            arguments = arguments + mapOf("upload_file" to file.name),
            cryptoMode = prepared.cryptoMode,
            requestUrl = requestUrl(module),
            outerFields = prepared.outerFields,
            wireInner = prepared.wireInner,
        )
        return try {
            val body = transport.executeUploadV2(prepared, file, formName)
            apiCallLogger.logResponse(
                module = module,
                costMs = elapsedRealtime() - startedAt,
                responseBody = body,
            )
            TransportResult(body, prepared.sessionInvalidationContext)
        } catch (throwable: Throwable) {
            apiCallLogger.logFailure(
                module = module,
                costMs = elapsedRealtime() - startedAt,
                throwable = throwable,
                requestUrl = requestUrl(module),
                outerFields = prepared.outerFields,
            )
            throw throwable
        }
    }

    /**
     * Rebuilt from the environment's baseUrl on each call, so both the logged URL and the disk
     * cache URL follow the current base URL.
     */
    private fun requestUrl(module: String): String =
        FebBoxModulePath.requestUrl(
            apiHost = environment.baseUrl,
            module = module,
        )

    /**
     * Raw response text paired with the prepared request's invalidation context, which may be
     * null.
     */
    data class TransportResult(
        val body: String,
        val sessionInvalidationContext: SessionInvalidationContext?,
    )
}

/**
 * Identity onSuccess for executeWithRetry on the string transport path.
 */
internal fun identityTransportResult(result: DefaultFebBoxNetworkClient.TransportResult) = result

/**
 * Formats a part as formName=fileName, for example avatar=photo.jpg; only the name is used and the
 * file contents are not read.
 */
internal fun describeMultipartFile(part: FebBoxMultipartFilePart) = "${part.formName}=${part.file.name}"

/**
 * Identity onSuccess for executeWithRetry on the byte path.
 */
internal fun identityBytes(bytes: ByteArray) = bytes

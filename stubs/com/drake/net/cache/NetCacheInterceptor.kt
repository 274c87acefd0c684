// Stand-in for the unserved library Net (com.drake.net): only the members this app calls.
package com.drake.net.cache

import com.drake.net.NetConfig
import com.drake.net.exception.NetException
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import okio.buffer
import okio.sink
import okio.source

/** Tag holding the key set by setCacheKey. */
class CacheKey(val value: String)

/**
 * Applies the request's CacheMode with a disk cache in NetConfig.cacheDir (one file per key:
 * status, message, headers, body). Network failures are raised as NetException.
 */
object NetCacheInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val mode = request.tag(CacheMode::class.java) ?: return proceed(chain, request)
        val file = File(NetConfig.cacheDir, md5(cacheKey(request)))
        return when (mode) {
            CacheMode.READ -> read(file, request) ?: throw NetException(request, "No cached response")
            CacheMode.WRITE -> write(file, proceed(chain, request))
            CacheMode.READ_THEN_REQUEST, CacheMode.READ_CACHE_WRITE_CACHE ->
                read(file, request) ?: write(file, proceed(chain, request))
            CacheMode.REQUEST_THEN_READ -> try {
                write(file, proceed(chain, request))
            } catch (e: IOException) {
                read(file, request) ?: throw e
            }
        }
    }

    private fun proceed(chain: Interceptor.Chain, request: Request): Response {
        try {
            return chain.proceed(request)
        } catch (e: NetException) {
            throw e
        } catch (e: IOException) {
            throw NetException(request, e.message, e)
        }
    }

    private fun cacheKey(request: Request): String {
        request.tag(CacheKey::class.java)?.let { return it.value }
        val body = Buffer()
        request.body?.writeTo(body)
        return request.method + request.url + body.readUtf8()
    }

    /** Stores a successful response and hands back an equal one with the body still unread. */
    private fun write(file: File, response: Response): Response {
        if (!response.isSuccessful) return response
        val body = response.body ?: return response
        val contentType = body.contentType()
        val bytes = body.bytes()
        try {
            file.parentFile?.mkdirs()
            val tmp = File(file.path + ".tmp")
            tmp.sink().buffer().use { sink ->
                sink.writeUtf8(response.code.toString()).writeUtf8("\n")
                sink.writeUtf8(response.protocol.toString()).writeUtf8("\n")
                sink.writeUtf8(response.message.replace("\n", " ")).writeUtf8("\n")
                sink.writeUtf8(response.headers.size.toString()).writeUtf8("\n")
                for (i in 0 until response.headers.size) {
                    sink.writeUtf8(response.headers.name(i)).writeUtf8("\n")
                    sink.writeUtf8(response.headers.value(i)).writeUtf8("\n")
                }
                sink.write(bytes)
            }
            if (!tmp.renameTo(file)) tmp.delete()
        } catch (_: IOException) {
            // A response that cannot be cached is still returned.
        }
        return response.newBuilder().body(bytes.toResponseBody(contentType)).build()
    }

    private fun read(file: File, request: Request): Response? {
        if (!file.isFile) return null
        return try {
            file.source().buffer().use { source ->
                val code = source.readUtf8LineStrict().toInt()
                val protocol = Protocol.get(source.readUtf8LineStrict())
                val message = source.readUtf8LineStrict()
                val count = source.readUtf8LineStrict().toInt()
                val headers = Headers.Builder()
                repeat(count) {
                    headers.addUnsafeNonAscii(source.readUtf8LineStrict(), source.readUtf8LineStrict())
                }
                val built = headers.build()
                val bytes = source.readByteArray()
                Response.Builder()
                    .request(request)
                    .protocol(protocol)
                    .code(code)
                    .message(message)
                    .headers(built)
                    .body(bytes.toResponseBody(built["Content-Type"]?.toMediaTypeOrNull()))
                    .sentRequestAtMillis(file.lastModified())
                    .receivedResponseAtMillis(System.currentTimeMillis())
                    .build()
            }
        } catch (_: Exception) {
            null
        }
    }

    private fun md5(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }
}

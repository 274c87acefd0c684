package com.soltetec.diskpanda.di

import android.content.Context
import com.soltetec.diskpanda.core.network.legacy.FebBoxLegacyEndpoints
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import javax.inject.Inject
import javax.inject.Singleton
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * The OkHttp clients and the Retrofit of the API transport.
 *
 * The transport client honours a "READ_TIMEOUT: <ms>" request header (set on streaming calls of
 * FebBoxTransportApi): the header is removed and its value becomes that call's read timeout. The
 * Retrofit is built on first use and again after [resetApiService], from the base URL current at
 * that time.
 */
@Singleton
class AppFebBoxOkHttpClientProvider @Inject constructor(
    @ApplicationContext context: Context,
    private val legacyEndpoints: FebBoxLegacyEndpoints,
) {

    val transportClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(readTimeoutHeaderInterceptor)
            .build()
    }

    /** Shares the transport client's pool; downloads may stall longer between reads. */
    val downloadClient: OkHttpClient by lazy {
        transportClient.newBuilder()
            .readTimeout(DOWNLOAD_READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()
    }

    @Volatile
    private var retrofit: Retrofit? = null

    fun transportRetrofit(): Retrofit {
        retrofit?.let { return it }
        return synchronized(this) {
            retrofit ?: Retrofit.Builder()
                .baseUrl(legacyEndpoints.baseUrl.trimEnd('/') + "/")
                .client(transportClient)
                .build()
                .also { retrofit = it }
        }
    }

    /** The next [transportRetrofit] builds a new Retrofit, e.g. after the hosts changed. */
    fun resetApiService() {
        synchronized(this) {
            retrofit = null
        }
    }

    private val readTimeoutHeaderInterceptor = Interceptor { chain ->
        val request = chain.request()
        val readTimeoutMs = request.header(READ_TIMEOUT_HEADER)?.toIntOrNull()
        if (readTimeoutMs == null) {
            chain.proceed(request)
        } else {
            chain.withReadTimeout(readTimeoutMs, TimeUnit.MILLISECONDS)
                .proceed(request.newBuilder().removeHeader(READ_TIMEOUT_HEADER).build())
        }
    }

    private companion object {
        const val READ_TIMEOUT_HEADER = "READ_TIMEOUT"
        const val CONNECT_TIMEOUT_SECONDS = 30L
        const val READ_TIMEOUT_SECONDS = 60L
        const val WRITE_TIMEOUT_SECONDS = 60L
        const val DOWNLOAD_READ_TIMEOUT_SECONDS = 120L
    }
}

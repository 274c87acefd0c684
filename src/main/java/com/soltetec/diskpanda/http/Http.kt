package com.soltetec.diskpanda.http

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The HTTP client and the [ApiService] of the legacy request layer. Callers use both the
 * property form (Http.service) and the getter form (Http.getService()), so the properties' JVM
 * getters are renamed.
 */
object Http {

    @get:JvmName("okHttpClientValue")
    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /** Every call passes its full URL, so the base URL only has to be a valid one. */
    @get:JvmName("serviceValue")
    val service: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(API.BASE_URL + "/")
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    @JvmStatic
    fun getOkHttpClient(): OkHttpClient = okHttpClient

    @JvmStatic
    fun getService(): ApiService = service
}

/*
 * Exposes three objects built by AppFebBoxOkHttpClientProvider: a transport OkHttpClient, a
 * download client marked with the FebBoxDownloadOkHttpClient qualifier, and a Retrofit instance.
 * The qualifier keeps the two OkHttpClient bindings apart, since two unqualified bindings of one
 * type would be a duplicate binding error.
 */
package com.soltetec.diskpanda.di

import com.soltetec.diskpanda.core.network.client.FebBoxDownloadOkHttpClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object FebBoxRetrofitModule {

    @Singleton
    @Provides
    fun provideFebBoxOkHttpClient(febBoxOkHttpClientProvider: AppFebBoxOkHttpClientProvider): OkHttpClient =
        febBoxOkHttpClientProvider.transportClient

    @Singleton
    @Provides
    @FebBoxDownloadOkHttpClient
    fun provideFebBoxDownloadOkHttpClient(febBoxOkHttpClientProvider: AppFebBoxOkHttpClientProvider): OkHttpClient =
        febBoxOkHttpClientProvider.downloadClient

    @Singleton
    @Provides
    fun provideFebBoxRetrofit(
        febBoxOkHttpClientProvider: AppFebBoxOkHttpClientProvider
    ): Retrofit = febBoxOkHttpClientProvider.transportRetrofit()
}

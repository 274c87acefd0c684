/*
 * Supplies the singleton session key cipher and the Retrofit transport API. The cipher wraps a
 * keystore-backed cipher and a software cipher built from the application context in a fallback
 * cipher. That wrapper gets a callback which logs keystore wrap failures by exception class. The
 * transport API is generated from whichever Retrofit instance the graph provides.
 */
package com.soltetec.diskpanda.core.network.client

import android.content.Context
import com.soltetec.diskpanda.core.common.LogUtils
import com.soltetec.diskpanda.core.network.session.AndroidFebBoxSessionKeyCipher
import com.soltetec.diskpanda.core.network.session.FallbackFebBoxSessionKeyCipher
import com.soltetec.diskpanda.core.network.session.FebBoxSessionKeyCipher
import com.soltetec.diskpanda.core.network.session.SoftwareFebBoxSessionKeyCipher
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Hilt providers for the session key cipher and Retrofit-backed [FebBoxTransportApi].
 */
@Module
@InstallIn(SingletonComponent::class)
object FebBoxNetworkClientProviderModule {

    @Provides
    @Singleton
    // Named as the generated factory calls it from Java.
    @JvmName("provideFebBoxSessionKeyCipher\$network_release")
    internal fun provideFebBoxSessionKeyCipher(
        @ApplicationContext context: Context,
        keystore: AndroidFebBoxSessionKeyCipher,
    ): FebBoxSessionKeyCipher {
        return FallbackFebBoxSessionKeyCipher(
            keystore,
            SoftwareFebBoxSessionKeyCipher.fromContext(context),
        ) { error: Exception -> logKeystoreWrapFailure(error) }
    }

    @Provides
    @Singleton
    fun provideFebBoxTransportApi(retrofit: Retrofit): FebBoxTransportApi {
        // Retrofit builds a proxy that implements the interface from its annotations.
        return retrofit.create(FebBoxTransportApi::class.java)
    }
}

internal fun logKeystoreWrapFailure(error: Exception) {
    // Only the class name is logged; the exception message and stack trace are left out of the log
    // line.
    val errorType = error::class.java.name
    LogUtils.logE("FebBoxApi: Keystore session wrap failed: $errorType")
}

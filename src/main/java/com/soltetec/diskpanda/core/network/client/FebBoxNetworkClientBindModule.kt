/*
 * Hilt bindings for the app-wide singleton component, mapping four client interfaces to their
 * default implementations: the wire-verify gate, the request encryptor, the network client and the
 * API session store. Each is shared as one instance for the component's lifetime.
 */
package com.soltetec.diskpanda.core.network.client

import com.soltetec.diskpanda.core.network.session.DefaultFebBoxApiSessionStore
import com.soltetec.diskpanda.core.network.session.FebBoxApiSessionStore
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface FebBoxNetworkClientBindModule {

    @Binds
    @Singleton
    fun bindFebBoxNetworkWireVerifyGate(impl: FebBoxBuildInfoWireVerifyGate): FebBoxNetworkWireVerifyGate

    @Binds
    @Singleton
    fun bindFebBoxRequestEncryptor(impl: DefaultFebBoxRequestEncryptor): FebBoxRequestEncryptor

    @Binds
    @Singleton
    fun bindFebBoxNetworkClient(impl: DefaultFebBoxNetworkClient): FebBoxNetworkClient

    @Binds
    @Singleton
    fun bindFebBoxApiSessionStore(impl: DefaultFebBoxApiSessionStore): FebBoxApiSessionStore
}

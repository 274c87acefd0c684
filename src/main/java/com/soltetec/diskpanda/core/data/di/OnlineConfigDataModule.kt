/*
 * Wires the online-config layer into the application graph, where the remote gateway and the store
 * each resolve to one shared implementation. Both interfaces live in the same singleton component.
 * Either implementation can therefore inject the other interface without another module and
 * receive the instance everyone else sees.
 */
package com.soltetec.diskpanda.core.data.di

import com.soltetec.diskpanda.core.data.settings.repository.DefaultOnlineConfigStore
import com.soltetec.diskpanda.core.data.settings.repository.OnlineConfigStore
import com.soltetec.diskpanda.core.data.settings.source.OnlineConfigRemoteGateway
import com.soltetec.diskpanda.core.data.settings.source.OnlineConfigRemoteGatewayImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * 全局在线配置：远程数据源与配置存储的绑定。
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class OnlineConfigDataModule {
    /**
     * Callers that depend on OnlineConfigRemoteGateway get the Impl instance, which is cached once
     * per component.
     */
    @Binds
    @Singleton
    abstract fun bindOnlineConfigRemoteGateway(
        impl: OnlineConfigRemoteGatewayImpl,
    ): OnlineConfigRemoteGateway

    /**
     * The store binding is cached the same way, with an instance separate from the gateway's.
     */
    @Binds
    @Singleton
    abstract fun bindOnlineConfigStore(
        impl: DefaultOnlineConfigStore,
    ): OnlineConfigStore
}

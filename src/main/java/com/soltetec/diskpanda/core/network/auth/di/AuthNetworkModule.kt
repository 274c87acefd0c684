package com.soltetec.diskpanda.core.network.auth.di

import com.soltetec.diskpanda.core.network.auth.client.FebBoxClientAuthNetworkDataSource
import com.soltetec.diskpanda.core.network.auth.datasource.AuthNetworkDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** 认证相关网络数据源绑定 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AuthNetworkModule {
    
    /**
     * 绑定认证网络数据源实现
     * 将 FebBoxClientAuthNetworkDataSource 绑定到 AuthNetworkDataSource 接口
     */
    @Binds
    @Singleton
    abstract fun bindAuthNetworkDataSource(
        impl: FebBoxClientAuthNetworkDataSource,
    ): AuthNetworkDataSource
}

package com.soltetec.diskpanda.core.network.playlist.di

import com.soltetec.diskpanda.core.network.playlist.client.FebBoxClientPlaylistNetworkDataSource
import com.soltetec.diskpanda.core.network.playlist.datasource.PlaylistNetworkDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * 歌单网络模块 Hilt 依赖注入配置类
 *
 * 用于将 Feb Box 歌单网络数据源实现绑定到 PlaylistNetworkDataSource 接口。
 * 该类使用 Hilt 的 @Module 注解定义，通过 @Binds 方法建立接口与实现的映射关系。
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class PlaylistNetworkModule {

    /**
     * 绑定歌单网络数据源实现
     *
     * @param impl Feb Box 客户端歌单网络数据源的具体实现类
     * @return 返回 PlaylistNetworkDataSource 接口类型，实际为 FebBoxClientPlaylistNetworkDataSource 实例
     */
    @Binds
    internal abstract fun bindPlaylistNetworkDataSource(
        impl: FebBoxClientPlaylistNetworkDataSource,
    ): PlaylistNetworkDataSource
}

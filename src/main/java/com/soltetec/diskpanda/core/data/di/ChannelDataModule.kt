/*
 * Binds eight channel-related repository interfaces, covering tabs, profile, ranking articles,
 * joining, store, subscription cover, share link and renewal, each to its Default implementation
 * in the application-wide Hilt component. Each abstract @Binds method only declares an
 * interface-to-class mapping, which Dagger checks at compile time and never invokes. Consumers
 * depend on the interfaces, so changing an implementation means changing only the matching
 * parameter type here. No shared state or call order is involved.
 */
package com.soltetec.diskpanda.core.data.di

import com.soltetec.diskpanda.core.data.channel.repository.ChannelProfileRepository
import com.soltetec.diskpanda.core.data.channel.repository.ChannelRenewRepository
import com.soltetec.diskpanda.core.data.channel.repository.ChannelShareLinkRepository
import com.soltetec.diskpanda.core.data.channel.repository.ChannelStoreRepository
import com.soltetec.diskpanda.core.data.channel.repository.ChannelSubCoverRepository
import com.soltetec.diskpanda.core.data.channel.repository.ChannelTabRepository
import com.soltetec.diskpanda.core.data.channel.repository.DefaultChannelProfileRepository
import com.soltetec.diskpanda.core.data.channel.repository.DefaultChannelRenewRepository
import com.soltetec.diskpanda.core.data.channel.repository.DefaultChannelShareLinkRepository
import com.soltetec.diskpanda.core.data.channel.repository.DefaultChannelStoreRepository
import com.soltetec.diskpanda.core.data.channel.repository.DefaultChannelSubCoverRepository
import com.soltetec.diskpanda.core.data.channel.repository.DefaultChannelTabRepository
import com.soltetec.diskpanda.core.data.channel.repository.DefaultJoinChannelRepository
import com.soltetec.diskpanda.core.data.channel.repository.DefaultRankingArticleRepository
import com.soltetec.diskpanda.core.data.channel.repository.JoinChannelRepository
import com.soltetec.diskpanda.core.data.channel.repository.RankingArticleRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ChannelDataModule {

    /**
     * Requires that Dagger can build DefaultChannelTabRepository; if it cannot, compilation fails
     * with a missing-binding error.
     */
    @Binds
    abstract fun bindChannelTabRepository(
        repository: DefaultChannelTabRepository,
    ): ChannelTabRepository

    @Binds
    abstract fun bindChannelProfileRepository(
        repository: DefaultChannelProfileRepository,
    ): ChannelProfileRepository

    @Binds
    abstract fun bindRankingArticleRepository(
        repository: DefaultRankingArticleRepository,
    ): RankingArticleRepository

    @Binds
    abstract fun bindJoinChannelRepository(
        repository: DefaultJoinChannelRepository,
    ): JoinChannelRepository

    @Binds
    abstract fun bindChannelStoreRepository(
        repository: DefaultChannelStoreRepository,
    ): ChannelStoreRepository

    @Binds
    abstract fun bindChannelSubCoverRepository(
        repository: DefaultChannelSubCoverRepository,
    ): ChannelSubCoverRepository

    @Binds
    abstract fun bindChannelShareLinkRepository(
        repository: DefaultChannelShareLinkRepository,
    ): ChannelShareLinkRepository

    /**
     * A second binding for ChannelRenewRepository anywhere in SingletonComponent would cause a
     * duplicate-binding error at compile time.
     */
    @Binds
    abstract fun bindChannelRenewRepository(
        repository: DefaultChannelRenewRepository,
    ): ChannelRenewRepository
}

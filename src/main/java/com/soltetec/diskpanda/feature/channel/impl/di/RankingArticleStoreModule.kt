/*
 * Makes Hilt supply RankingArticleStoreImpl wherever RankingArticleStore is injected, in the
 * application-wide singleton component.
 */
package com.soltetec.diskpanda.feature.channel.impl.di

import com.soltetec.diskpanda.feature.channel.api.bridge.RankingArticleStore
import com.soltetec.diskpanda.feature.channel.impl.bridge.RankingArticleStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RankingArticleStoreModule {
    @Binds
    abstract fun bindRankingArticleStore(impl: RankingArticleStoreImpl): RankingArticleStore
}

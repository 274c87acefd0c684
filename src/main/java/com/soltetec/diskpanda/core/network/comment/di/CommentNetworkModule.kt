/*
 * Hilt module that binds both comment network interfaces to their FebBox client implementations in
 * the singleton component. Every injection of either interface therefore receives one shared
 * instance.
 */
package com.soltetec.diskpanda.core.network.comment.di

import com.soltetec.diskpanda.core.network.comment.client.FebBoxClientCommentNetworkDataSource
import com.soltetec.diskpanda.core.network.comment.client.FebBoxClientReviewForumBbsNetworkDataSource
import com.soltetec.diskpanda.core.network.comment.datasource.CommentNetworkDataSource
import com.soltetec.diskpanda.core.network.comment.datasource.ReviewForumBbsNetworkDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class CommentNetworkModule {
    @Binds
    @Singleton
    abstract fun bindCommentNetworkDataSource(impl: FebBoxClientCommentNetworkDataSource): CommentNetworkDataSource

    @Binds
    @Singleton
    abstract fun bindReviewForumBbsNetworkDataSource(impl: FebBoxClientReviewForumBbsNetworkDataSource): ReviewForumBbsNetworkDataSource
}

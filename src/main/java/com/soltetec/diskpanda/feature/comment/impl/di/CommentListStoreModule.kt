/*
 * Binds CommentListStore to CommentListStoreImpl in the SingletonComponent, so code injecting the
 * interface gets whatever Hilt builds for CommentListStoreImpl.
 */
package com.soltetec.diskpanda.feature.comment.impl.di

import com.soltetec.diskpanda.feature.comment.api.bridge.CommentListStore
import com.soltetec.diskpanda.feature.comment.impl.bridge.CommentListStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CommentListStoreModule {

    @Binds
    abstract fun bindCommentListStore(
        impl: CommentListStoreImpl
    ): CommentListStore
}

/*
 * Binds the nested CommentDetailStore.Factory type, not CommentDetailStore itself, to
 * CommentDetailStoreFactoryImpl in the SingletonComponent, so injection sites request the factory.
 */
package com.soltetec.diskpanda.feature.comment.impl.di

import com.soltetec.diskpanda.feature.comment.api.bridge.CommentDetailStore
import com.soltetec.diskpanda.feature.comment.impl.bridge.CommentDetailStoreFactoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CommentDetailStoreModule {

    @Binds
    abstract fun bindCommentDetailStoreFactory(
        impl: CommentDetailStoreFactoryImpl
    ): CommentDetailStore.Factory
}

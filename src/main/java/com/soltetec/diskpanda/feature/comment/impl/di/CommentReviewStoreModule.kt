/*
 * Binds CommentReviewStore to CommentReviewStoreImpl in the SingletonComponent; the module class
 * is internal, which Hilt still installs while hiding it from other Kotlin modules.
 */
package com.soltetec.diskpanda.feature.comment.impl.di

import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewStore
import com.soltetec.diskpanda.feature.comment.impl.bridge.CommentReviewStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class CommentReviewStoreModule {

    @Binds
    abstract fun bindCommentReviewStore(
        impl: CommentReviewStoreImpl
    ): CommentReviewStore
}

/*
 * Installs two bindings in the SingletonComponent: CommentReviewPreferences to
 * CommentReviewPreferencesImpl and ReviewStore to ReviewStoreImpl.
 */
package com.soltetec.diskpanda.feature.comment.impl.di

import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewPreferences
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewStore
import com.soltetec.diskpanda.feature.comment.impl.bridge.CommentReviewPreferencesImpl
import com.soltetec.diskpanda.feature.comment.impl.bridge.ReviewStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ReviewStoreModule {

    /**
     * This binding method is internal although the class is public; Dagger still reads it at
     * compile time, and other Kotlin modules cannot call it.
     */
    @Binds
    internal abstract fun bindCommentReviewPreferences(
        impl: CommentReviewPreferencesImpl
    ): CommentReviewPreferences

    @Binds
    abstract fun bindReviewStore(
        impl: ReviewStoreImpl
    ): ReviewStore
}

/*
 * Maps four comment-related repository interfaces and one review-sort preference store to their
 * Default implementations in the application-wide Hilt component. The @Binds methods are
 * compile-time declarations only, and Dagger constructs the implementations itself.
 */
package com.soltetec.diskpanda.core.data.di

import com.soltetec.diskpanda.core.data.comment.DefaultReviewSortPreferenceStore
import com.soltetec.diskpanda.core.data.comment.ReviewSortPreferenceStore
import com.soltetec.diskpanda.core.data.comment.repository.AtUserRepository
import com.soltetec.diskpanda.core.data.comment.repository.CommentDetailRepository
import com.soltetec.diskpanda.core.data.comment.repository.CommentListRepository
import com.soltetec.diskpanda.core.data.comment.repository.DefaultAtUserRepository
import com.soltetec.diskpanda.core.data.comment.repository.DefaultCommentDetailRepository
import com.soltetec.diskpanda.core.data.comment.repository.DefaultCommentListRepository
import com.soltetec.diskpanda.core.data.comment.repository.DefaultFileReviewRepository
import com.soltetec.diskpanda.core.data.comment.repository.FileReviewRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CommentDataModule {

    @Binds
    abstract fun bindCommentListRepository(
        repository: DefaultCommentListRepository,
    ): CommentListRepository

    /**
     * The only binding in this module for a store rather than a repository; the parameter name
     * differs, but Dagger matches on type alone.
     */
    @Binds
    abstract fun bindReviewSortPreferenceStore(
        store: DefaultReviewSortPreferenceStore,
    ): ReviewSortPreferenceStore

    @Binds
    abstract fun bindFileReviewRepository(
        repository: DefaultFileReviewRepository,
    ): FileReviewRepository

    @Binds
    abstract fun bindCommentDetailRepository(
        repository: DefaultCommentDetailRepository,
    ): CommentDetailRepository

    /**
     * Without this line, any class that injects AtUserRepository would fail to compile with a
     * missing binding.
     */
    @Binds
    abstract fun bindAtUserRepository(
        repository: DefaultAtUserRepository,
    ): AtUserRepository
}

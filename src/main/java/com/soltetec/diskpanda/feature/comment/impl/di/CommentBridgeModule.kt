/*
 * Maps the composer upload port and the refresh notifier interfaces to their Impl classes in the
 * SingletonComponent, so dependents see only the interfaces.
 */
package com.soltetec.diskpanda.feature.comment.impl.di

import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerUploadPlatformPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentRefreshNotifier
import com.soltetec.diskpanda.feature.comment.impl.bridge.CommentComposerUploadPlatformPortImpl
import com.soltetec.diskpanda.feature.comment.impl.bridge.CommentRefreshNotifierImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CommentBridgeModule {

    @Binds
    abstract fun bindCommentComposerUploadPlatformPort(
        impl: CommentComposerUploadPlatformPortImpl
    ): CommentComposerUploadPlatformPort

    @Binds
    abstract fun bindCommentRefreshNotifier(
        impl: CommentRefreshNotifierImpl
    ): CommentRefreshNotifier
}

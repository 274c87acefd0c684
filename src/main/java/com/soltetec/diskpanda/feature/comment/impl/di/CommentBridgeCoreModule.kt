/*
 * Binds each comment and review bridge interface to its Impl class in the singleton component, so
 * any class that injects one of these interfaces receives the matching implementation. Each method
 * is abstract and annotated @Binds: Dagger generates the wiring and no code here runs at runtime.
 * None of these bindings carries a scope annotation, so whether an instance is shared depends on
 * the scope declared on each Impl class. Binding the same interface again in another installed
 * module would make Dagger report a duplicate binding at compile time.
 */
package com.soltetec.diskpanda.feature.comment.impl.di

import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerInteractionPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerPlatformPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerSupport
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerThemePort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewTranslatePort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentStackNavAtUserPlatformPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentStackNavBindingsHostPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentStackNavImdbNavigatePlatformPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewForumPlatformPort
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewForumPort
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewPreferencesPort
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.comment.impl.bridge.CommentComposerInteractionPortImpl
import com.soltetec.diskpanda.feature.comment.impl.bridge.CommentComposerPlatformPortImpl
import com.soltetec.diskpanda.feature.comment.impl.bridge.CommentComposerSupportImpl
import com.soltetec.diskpanda.feature.comment.impl.bridge.CommentComposerThemePortImpl
import com.soltetec.diskpanda.feature.comment.impl.bridge.CommentReviewActionsPortImpl
import com.soltetec.diskpanda.feature.comment.impl.bridge.CommentReviewTranslatePortImpl
import com.soltetec.diskpanda.feature.comment.impl.bridge.CommentStackNavAtUserPlatformPortImpl
import com.soltetec.diskpanda.feature.comment.impl.bridge.CommentStackNavBindingsHostPortImpl
import com.soltetec.diskpanda.feature.comment.impl.bridge.CommentStackNavEntriesRegisterHostPortImpl
import com.soltetec.diskpanda.feature.comment.impl.bridge.CommentStackNavImdbNavigatePlatformPortImpl
import com.soltetec.diskpanda.feature.comment.impl.bridge.CommentUiFeedbackImpl
import com.soltetec.diskpanda.feature.comment.impl.bridge.ReviewForumPlatformPortImpl
import com.soltetec.diskpanda.feature.comment.impl.bridge.ReviewForumPortImpl
import com.soltetec.diskpanda.feature.comment.impl.bridge.ReviewPreferencesPortImpl
import com.soltetec.diskpanda.feature.comment.impl.bridge.ReviewStackNavEntriesRegisterHostPortImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Holds the comment bindings the application's start needs.
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class CommentBridgeCoreModule {
    @Binds
    abstract fun bindCommentStackNavAtUserPlatformPort(
        impl: CommentStackNavAtUserPlatformPortImpl
    ): CommentStackNavAtUserPlatformPort

    /**
     * Comment entry registration and review entry registration are two separate interfaces, each
     * bound to its own Impl here.
     */
    @Binds
    abstract fun bindCommentStackNavEntriesRegisterHostPort(
        impl: CommentStackNavEntriesRegisterHostPortImpl
    ): CommentStackNavEntriesRegisterHostPort

    @Binds
    abstract fun bindReviewStackNavEntriesRegisterHostPort(
        impl: ReviewStackNavEntriesRegisterHostPortImpl
    ): ReviewStackNavEntriesRegisterHostPort

    /**
     * The composer has four ports bound in this module: interaction, platform, theme and support.
     * Each can be injected on its own.
     */
    @Binds
    abstract fun bindCommentComposerInteractionPort(
        impl: CommentComposerInteractionPortImpl
    ): CommentComposerInteractionPort

    @Binds
    abstract fun bindCommentComposerPlatformPort(
        impl: CommentComposerPlatformPortImpl
    ): CommentComposerPlatformPort

    @Binds
    abstract fun bindCommentUiFeedback(
        impl: CommentUiFeedbackImpl
    ): CommentUiFeedback

    /**
     * internal limits the visibility of the binding method to this Kotlin module. Dagger still
     * makes the binding available across the whole graph. The same applies to the translate port
     * below.
     */
    @Binds
    internal abstract fun bindCommentReviewActionsPort(
        impl: CommentReviewActionsPortImpl
    ): CommentReviewActionsPort

    @Binds
    internal abstract fun bindCommentReviewTranslatePort(
        impl: CommentReviewTranslatePortImpl
    ): CommentReviewTranslatePort

    @Binds
    abstract fun bindCommentStackNavImdbNavigatePlatformPort(
        impl: CommentStackNavImdbNavigatePlatformPortImpl
    ): CommentStackNavImdbNavigatePlatformPort

    @Binds
    abstract fun bindCommentComposerThemePort(
        impl: CommentComposerThemePortImpl
    ): CommentComposerThemePort

    @Binds
    abstract fun bindCommentComposerSupport(
        impl: CommentComposerSupportImpl
    ): CommentComposerSupport

    @Binds
    abstract fun bindCommentStackNavBindingsHostPort(
        impl: CommentStackNavBindingsHostPortImpl
    ): CommentStackNavBindingsHostPort

    /**
     * The forum port and the forum platform port are distinct interfaces with distinct Impl
     * classes, so code that needs only one of them can inject just that one.
     */
    @Binds
    abstract fun bindReviewForumPort(
        impl: ReviewForumPortImpl
    ): ReviewForumPort

    @Binds
    abstract fun bindReviewForumPlatformPort(
        impl: ReviewForumPlatformPortImpl
    ): ReviewForumPlatformPort

    /**
     * The preferences port follows the same rule as the others: remove this binding only if no
     * class still injects ReviewPreferencesPort, or the graph fails to compile.
     */
    @Binds
    abstract fun bindReviewPreferencesPort(
        impl: ReviewPreferencesPortImpl
    ): ReviewPreferencesPort
}

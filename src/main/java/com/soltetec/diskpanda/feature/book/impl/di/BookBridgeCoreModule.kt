/*
 * A Hilt module installed in the application-wide component. Each @Binds method maps a reader or
 * book-bridge interface to its implementation, so any injection point that asks for the interface
 * receives that implementation. The module declares five bindings and has no provider methods of
 * its own.
 */
package com.soltetec.diskpanda.feature.book.impl.di

import com.android.read.utils.ReadPreferencesStore
import com.soltetec.diskpanda.core.data.read.gateway.ReadChapterContentGateway
import com.soltetec.diskpanda.feature.book.api.bridge.BookFileClickPlatformPort
import com.soltetec.diskpanda.feature.book.api.bridge.BookStackNavEntriesHostPort
import com.soltetec.diskpanda.feature.book.api.bridge.BookTtsToastPlatformPort
import com.soltetec.diskpanda.feature.book.impl.bridge.BookFileClickPlatformPortImpl
import com.soltetec.diskpanda.feature.book.impl.bridge.BookStackNavEntriesHostPortImpl
import com.soltetec.diskpanda.feature.book.impl.bridge.BookTtsToastPlatformPortImpl
import com.soltetec.diskpanda.feature.book.impl.bridge.ReadChapterContentGatewayImpl
import com.soltetec.diskpanda.feature.book.impl.bridge.ReadPreferencesStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Holds the bindings the application's start needs, app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class BookBridgeCoreModule {
    @Binds
    abstract fun bindReadChapterContentGateway(impl: ReadChapterContentGatewayImpl): ReadChapterContentGateway

    @Binds
    abstract fun bindReadPreferencesStore(impl: ReadPreferencesStoreImpl): ReadPreferencesStore

    /**
     * Declared internal, so only code in this Kotlin module can call this binding method directly;
     * Hilt still uses it to satisfy injections of BookStackNavEntriesHostPort.
     */
    @Binds
    internal abstract fun bindBookStackNavEntriesHostPort(
        impl: BookStackNavEntriesHostPortImpl
    ): BookStackNavEntriesHostPort

    @Binds
    abstract fun bindBookTtsToastPlatformPort(impl: BookTtsToastPlatformPortImpl): BookTtsToastPlatformPort

    @Binds
    abstract fun bindBookFileClickPlatformPort(impl: BookFileClickPlatformPortImpl): BookFileClickPlatformPort
}

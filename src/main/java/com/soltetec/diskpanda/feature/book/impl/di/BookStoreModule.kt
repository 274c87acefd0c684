/*
 * Binds the book list store interface in ActivityRetainedComponent, so ViewModels and
 * activity-level code can inject it but singleton-component bindings cannot.
 */
package com.soltetec.diskpanda.feature.book.impl.di

import com.soltetec.diskpanda.feature.book.api.bridge.BookListStore
import com.soltetec.diskpanda.feature.book.impl.bridge.BookListStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class BookStoreModule {
    @Binds
    abstract fun bindBookListStore(impl: BookListStoreImpl): BookListStore
}

/*
 * Maps BookRepository to DefaultBookRepository in SingletonComponent, so injection sites that
 * depend on the interface receive that implementation from Hilt.
 */
package com.soltetec.diskpanda.core.data.di

import com.soltetec.diskpanda.core.data.book.repository.BookRepository
import com.soltetec.diskpanda.core.data.book.repository.DefaultBookRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class BookDataModule {

    @Binds
    abstract fun bindBookRepository(
        repository: DefaultBookRepository,
    ): BookRepository
}

/*
 * Registers the reading stack in the application graph, mapping preferences, session and local
 * chapter source each to one shared default implementation. All three resolve in the same
 * component. Any of these implementations can inject another's interface and receive the same
 * instance other callers see.
 */
package com.soltetec.diskpanda.core.data.di

import com.soltetec.diskpanda.core.data.read.repository.DefaultReadPreferencesRepository
import com.soltetec.diskpanda.core.data.read.repository.DefaultReadSessionRepository
import com.soltetec.diskpanda.core.data.read.repository.ReadPreferencesRepository
import com.soltetec.diskpanda.core.data.read.repository.ReadSessionRepository
import com.soltetec.diskpanda.core.data.read.source.BookChapterLocalDataSource
import com.soltetec.diskpanda.core.data.read.source.DefaultBookChapterLocalDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * 阅读相关绑定：阅读偏好、阅读会话、章节本地数据源。
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ReadSessionDataModule {
    /**
     * The preferences binding is cached, so every reader and writer of reading preferences works
     * through one object.
     */
    @Binds
    @Singleton
    abstract fun bindReadPreferencesRepository(
        impl: DefaultReadPreferencesRepository,
    ): ReadPreferencesRepository

    /**
     * The session binding holds a single instance, so any state kept in it is shared by all
     * injectors.
     */
    @Binds
    @Singleton
    abstract fun bindReadSessionRepository(
        impl: DefaultReadSessionRepository,
    ): ReadSessionRepository

    /**
     * Changing the implementation type here changes the chapter source for every consumer at once.
     */
    @Binds
    @Singleton
    abstract fun bindBookChapterLocalDataSource(
        impl: DefaultBookChapterLocalDataSource,
    ): BookChapterLocalDataSource
}

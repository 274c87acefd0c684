/*
 * Tells Hilt which class to supply for NoticeRepository across the whole application graph.
 */
package com.soltetec.diskpanda.core.data.di

import com.soltetec.diskpanda.core.data.notice.DefaultNoticeRepository
import com.soltetec.diskpanda.core.data.notice.NoticeRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * 公告仓库绑定。
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class NoticeDataModule {
    /**
     * This is a scoped binding, so all consumers share one instance. A second binding of
     * NoticeRepository in this component fails the build.
     */
    @Binds
    @Singleton
    abstract fun bindNoticeRepository(
        repository: DefaultNoticeRepository,
    ): NoticeRepository
}

/*
 * Binds UserActivityStore and FileNoticeStore to their impl classes in the singleton component.
 * The two bindings are independent and can be moved or removed separately.
 */
package com.soltetec.diskpanda.feature.file.impl.di

import com.soltetec.diskpanda.feature.file.api.bridge.FileNoticeStore
import com.soltetec.diskpanda.feature.file.api.bridge.UserActivityStore
import com.soltetec.diskpanda.feature.file.impl.bridge.FileNoticeStoreImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.UserActivityStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FileShareUpdateListStoreModule {
    @Binds
    abstract fun bindUserActivityStore(impl: UserActivityStoreImpl): UserActivityStore

    /**
     * This binding does not link FileNoticeStore to UserActivityStore, since each resolves to its
     * own impl class.
     */
    @Binds
    abstract fun bindFileNoticeStore(impl: FileNoticeStoreImpl): FileNoticeStore
}

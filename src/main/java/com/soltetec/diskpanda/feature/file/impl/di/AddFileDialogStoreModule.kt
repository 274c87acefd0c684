/*
 * Hilt module that makes AddFileDialogStore injectable anywhere in the singleton component by
 * delegating to AddFileDialogStoreImpl.
 */
package com.soltetec.diskpanda.feature.file.impl.di

import com.soltetec.diskpanda.feature.file.api.bridge.AddFileDialogStore
import com.soltetec.diskpanda.feature.file.impl.bridge.AddFileDialogStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AddFileDialogStoreModule {
    @Binds
    abstract fun bindAddFileDialogStore(
        impl: AddFileDialogStoreImpl,
    ): AddFileDialogStore
}

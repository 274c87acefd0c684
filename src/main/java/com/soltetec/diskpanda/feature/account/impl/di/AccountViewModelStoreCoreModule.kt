/*
 * Binds four account stores in Hilt's ViewModelComponent with @ViewModelScoped. Each ViewModel
 * therefore gets its own instance of each store, shared by everything injected into that one
 * ViewModel and dropped together with it. These stores can't be injected into singleton-scoped
 * classes; a second ViewModel gets fresh stores with no shared state.
 */
package com.soltetec.diskpanda.feature.account.impl.di

import com.soltetec.diskpanda.feature.account.api.bridge.FileRecycleBinStore
import com.soltetec.diskpanda.feature.account.api.bridge.HideFilePasswordStore
import com.soltetec.diskpanda.feature.account.api.bridge.HideFileStore
import com.soltetec.diskpanda.feature.account.api.bridge.SharedLinkFilesStore
import com.soltetec.diskpanda.feature.account.impl.bridge.FileRecycleBinStoreImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.HideFilePasswordStoreImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.HideFileStoreImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.SharedLinkFilesStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

/**
 * Holds the recycle-bin, hidden-file and shared-link-files store bindings.
 */
@Module
@InstallIn(ViewModelComponent::class)
abstract class AccountViewModelStoreCoreModule {

    @Binds
    @ViewModelScoped
    abstract fun bindFileRecycleBinStore(impl: FileRecycleBinStoreImpl): FileRecycleBinStore

    @Binds
    @ViewModelScoped
    internal abstract fun bindHideFilePasswordStore(impl: HideFilePasswordStoreImpl): HideFilePasswordStore

    @Binds
    @ViewModelScoped
    abstract fun bindHideFileStore(impl: HideFileStoreImpl): HideFileStore

    @Binds
    @ViewModelScoped
    abstract fun bindSharedLinkFilesStore(impl: SharedLinkFilesStoreImpl): SharedLinkFilesStore
}

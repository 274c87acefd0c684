package com.soltetec.diskpanda.feature.share.impl.di

import com.soltetec.diskpanda.feature.share.api.bridge.AddShareFileStore
import com.soltetec.diskpanda.feature.share.impl.bridge.AddShareFileStoreImpl
import dagger.Binds
import dagger.Module

@Module
abstract class AddShareFileStoreModule {
    /**
     * Callers asking for AddShareFileStore receive the AddShareFileStoreImpl that Dagger
     * constructs.
     */
    @Binds
    abstract fun bindAddShareFileStore(impl: AddShareFileStoreImpl): AddShareFileStore
}

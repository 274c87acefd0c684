package com.soltetec.diskpanda.feature.channel.impl.di

import com.soltetec.diskpanda.feature.channel.api.bridge.SubCoverStore
import com.soltetec.diskpanda.feature.channel.impl.bridge.SubCoverStoreImpl
import dagger.Binds
import dagger.Module

@Module
abstract class SubCoverStoreModule {

    @Binds
    abstract fun bindSubCoverStore(
        impl: SubCoverStoreImpl,
    ): SubCoverStore
}

package com.soltetec.diskpanda.feature.share.impl.di

import com.soltetec.diskpanda.feature.share.api.bridge.ShareRulesStore
import com.soltetec.diskpanda.feature.share.impl.bridge.ShareRulesStoreImpl
import dagger.Binds
import dagger.Module

/**
 * Maps the ShareRulesStore interface onto its implementation.
 */
@Module
abstract class ShareRulesStoreModule {
    @Binds
    abstract fun bindShareRulesStore(impl: ShareRulesStoreImpl): ShareRulesStore
}

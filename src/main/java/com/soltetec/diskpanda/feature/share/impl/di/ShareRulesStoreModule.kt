/*
 * Maps ShareRulesStore to ShareRulesStoreImpl in the singleton Hilt component.
 */
package com.soltetec.diskpanda.feature.share.impl.di

import com.soltetec.diskpanda.feature.share.api.bridge.ShareRulesStore
import com.soltetec.diskpanda.feature.share.impl.bridge.ShareRulesStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ShareRulesStoreModule {
    /**
     * Injection sites ask for ShareRulesStore; Dagger resolves that request to an instance of this
     * parameter's type.
     */
    @Binds
    abstract fun bindShareRulesStore(impl: ShareRulesStoreImpl): ShareRulesStore
}

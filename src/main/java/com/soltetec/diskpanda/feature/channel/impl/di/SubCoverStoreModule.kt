/*
 * Makes Hilt supply SubCoverStoreImpl wherever SubCoverStore is injected, in the application-wide
 * singleton component.
 */
package com.soltetec.diskpanda.feature.channel.impl.di

import com.soltetec.diskpanda.feature.channel.api.bridge.SubCoverStore
import com.soltetec.diskpanda.feature.channel.impl.bridge.SubCoverStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class SubCoverStoreModule {

    /**
     * Being internal hides this method from other modules, but the binding still applies app-wide.
     */
    @Binds
    internal abstract fun bindSubCoverStore(
        impl: SubCoverStoreImpl,
    ): SubCoverStore
}

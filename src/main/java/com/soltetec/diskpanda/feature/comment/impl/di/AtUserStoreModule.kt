/*
 * Binds the AtUserStore interface to AtUserStoreImpl in Hilt's SingletonComponent, so anything
 * injecting AtUserStore receives the implementation Hilt constructs.
 */
package com.soltetec.diskpanda.feature.comment.impl.di

import com.soltetec.diskpanda.feature.comment.api.bridge.AtUserStore
import com.soltetec.diskpanda.feature.comment.impl.bridge.AtUserStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AtUserStoreModule {
    @Binds
    abstract fun bindAtUserStore(impl: AtUserStoreImpl): AtUserStore
}

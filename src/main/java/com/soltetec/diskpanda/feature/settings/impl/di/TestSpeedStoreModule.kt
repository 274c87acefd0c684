/*
 * Binds TestSpeedStore to TestSpeedStoreImpl in ViewModelComponent. Case 0 of DeferredCall casts
 * its receiver to this same Impl.
 */
package com.soltetec.diskpanda.feature.settings.impl.di

import com.soltetec.diskpanda.feature.settings.api.bridge.TestSpeedStore
import com.soltetec.diskpanda.feature.settings.impl.bridge.TestSpeedStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class TestSpeedStoreModule {
  @Binds abstract fun bindTestSpeedStore(impl: TestSpeedStoreImpl): TestSpeedStore
}

package com.soltetec.diskpanda.feature.settings.impl.di

import com.soltetec.diskpanda.feature.settings.api.bridge.SettingMainStore
import com.soltetec.diskpanda.feature.settings.impl.bridge.SettingMainStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

/**
 * Binds the settings main store contract to its implementation in the activity-retained component.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class SettingMainStoreModule {
  /**
   * Requests for SettingMainStore receive SettingMainStoreImpl.
   */
  @Binds abstract fun bindSettingMainStore(impl: SettingMainStoreImpl): SettingMainStore
}

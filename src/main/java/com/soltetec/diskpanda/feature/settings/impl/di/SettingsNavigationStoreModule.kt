/*
 * Binds NavigationSettingsStore to NavigationSettingsStoreImpl in the activity-retained component,
 * so injection sites at view-model scope or narrower receive the implementation.
 */
package com.soltetec.diskpanda.feature.settings.impl.di

import com.soltetec.diskpanda.feature.settings.api.bridge.NavigationSettingsStore
import com.soltetec.diskpanda.feature.settings.impl.bridge.NavigationSettingsStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
internal abstract class SettingsNavigationStoreModule {
  @Binds
  abstract fun bindNavigationSettingsStore(impl: NavigationSettingsStoreImpl): NavigationSettingsStore
}

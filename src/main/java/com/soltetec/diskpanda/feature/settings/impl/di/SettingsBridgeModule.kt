/*
 * Declares Hilt bindings that map each settings and speed-test bridge port interface to its
 * implementation, so injection sites ask for the port type and receive the Impl class. Every
 * method is an abstract @Binds declaration: Dagger never calls it and only records the type
 * mapping. Each Impl must itself be constructible by Hilt, for example through an @Inject
 * constructor. A port may be bound only once per component, so binding a port listed here a second
 * time fails the build with a duplicate binding.
 */
package com.soltetec.diskpanda.feature.settings.impl.di

import com.soltetec.diskpanda.feature.settings.api.bridge.SettingCachePlatformPort
import com.soltetec.diskpanda.feature.settings.api.bridge.SettingDownloadLegacyPrefsPort
import com.soltetec.diskpanda.feature.settings.api.bridge.SettingDownloadPlatformPort
import com.soltetec.diskpanda.feature.settings.api.bridge.SettingMainRuntimePort
import com.soltetec.diskpanda.feature.settings.api.bridge.SettingThemePlatformPort
import com.soltetec.diskpanda.feature.settings.api.bridge.TestSpeedCachePort
import com.soltetec.diskpanda.feature.settings.api.bridge.TestSpeedLocationPort
import com.soltetec.diskpanda.feature.settings.api.bridge.TestSpeedRuntimePort
import com.soltetec.diskpanda.feature.settings.impl.bridge.SettingCachePlatformPortImpl
import com.soltetec.diskpanda.feature.settings.impl.bridge.SettingDownloadLegacyPrefsPortImpl
import com.soltetec.diskpanda.feature.settings.impl.bridge.SettingDownloadPlatformPortImpl
import com.soltetec.diskpanda.feature.settings.impl.bridge.SettingMainRuntimePortImpl
import com.soltetec.diskpanda.feature.settings.impl.bridge.SettingThemePlatformPortImpl
import com.soltetec.diskpanda.feature.settings.impl.bridge.TestSpeedCachePortImpl
import com.soltetec.diskpanda.feature.settings.impl.bridge.TestSpeedLocationPortImpl
import com.soltetec.diskpanda.feature.settings.impl.bridge.TestSpeedRuntimePortImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

/**
 * Binds each settings bridge port to its implementation. Because the module is installed in
 * ActivityRetainedComponent, these bindings are only visible to view-model-level and narrower injection
 * sites.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
internal abstract class SettingsBridgeModule {
  /**
   * The binding carries no scope annotation, so whether instances are shared depends on the Impl
   * class itself.
   */
  @Binds abstract fun bindSettingMainRuntimePort(impl: SettingMainRuntimePortImpl): SettingMainRuntimePort

  @Binds abstract fun bindSettingDownloadPlatformPort(impl: SettingDownloadPlatformPortImpl): SettingDownloadPlatformPort

  @Binds abstract fun bindSettingCachePlatformPort(impl: SettingCachePlatformPortImpl): SettingCachePlatformPort

  /**
   * The three TestSpeed ports are bound here, while TestSpeedStore itself is bound in
   * ViewModelComponent by TestSpeedStoreModule.
   */
  @Binds abstract fun bindTestSpeedRuntimePort(impl: TestSpeedRuntimePortImpl): TestSpeedRuntimePort

  @Binds abstract fun bindTestSpeedLocationPort(impl: TestSpeedLocationPortImpl): TestSpeedLocationPort

  @Binds abstract fun bindTestSpeedCachePort(impl: TestSpeedCachePortImpl): TestSpeedCachePort

  // The user preferences and language ports are bound in SettingsBridgeCoreModule.

  @Binds abstract fun bindSettingThemePlatformPort(impl: SettingThemePlatformPortImpl): SettingThemePlatformPort

  // The tab icon and tab resource ports are bound in SettingsBridgeCoreModule.

  @Binds abstract fun bindSettingDownloadLegacyPrefsPort(
      impl: SettingDownloadLegacyPrefsPortImpl
  ): SettingDownloadLegacyPrefsPort
}

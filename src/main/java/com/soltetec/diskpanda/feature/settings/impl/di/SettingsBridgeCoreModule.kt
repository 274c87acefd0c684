/*
 * Binds each settings port, and one core data gateway, to its implementation class in the app-wide
 * Hilt singleton component, so any singleton-scoped consumer can inject the interface. The @Binds
 * methods are abstract and never called; Dagger reads them at compile time, and each
 * implementation class must itself be provided to Dagger. The tab icon and tab resources bindings
 * are internal, while the others are public.
 */
package com.soltetec.diskpanda.feature.settings.impl.di

import com.soltetec.diskpanda.core.data.settings.source.UserPreferencesLocalGateway
import com.soltetec.diskpanda.feature.settings.api.bridge.LanguagePlatformPort
import com.soltetec.diskpanda.feature.settings.api.bridge.LanguageRuntimePort
import com.soltetec.diskpanda.feature.settings.api.bridge.NavigationTabIconPort
import com.soltetec.diskpanda.feature.settings.api.bridge.NavigationTabResourcesPort
import com.soltetec.diskpanda.feature.settings.api.bridge.SettingStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.settings.api.bridge.SettingTabNavPlatformPort
import com.soltetec.diskpanda.feature.settings.api.bridge.UserPreferencesPlatformPort
import com.soltetec.diskpanda.feature.settings.impl.bridge.LanguagePlatformPortImpl
import com.soltetec.diskpanda.feature.settings.impl.bridge.LanguageRuntimePortImpl
import com.soltetec.diskpanda.feature.settings.impl.bridge.NavigationTabIconPortImpl
import com.soltetec.diskpanda.feature.settings.impl.bridge.NavigationTabResourcesPortImpl
import com.soltetec.diskpanda.feature.settings.impl.bridge.SettingStackNavEntriesRegisterHostPortImpl
import com.soltetec.diskpanda.feature.settings.impl.bridge.SettingTabNavPlatformPortImpl
import com.soltetec.diskpanda.feature.settings.impl.bridge.UserPreferencesLocalGatewayImpl
import com.soltetec.diskpanda.feature.settings.impl.bridge.UserPreferencesPlatformPortImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Holds the bindings the application's start needs (the user preferences and language ports, asked for by the
 * singleton user preferences repository).
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class SettingsBridgeCoreModule {
  @Binds abstract fun bindUserPreferencesPlatformPort(impl: UserPreferencesPlatformPortImpl): UserPreferencesPlatformPort

  /**
   * The interface lives in the core data layer, but its implementation comes from this settings
   * feature.
   */
  @Binds abstract fun bindUserPreferencesLocalGateway(impl: UserPreferencesLocalGatewayImpl): UserPreferencesLocalGateway

  @Binds abstract fun bindLanguageRuntimePort(impl: LanguageRuntimePortImpl): LanguageRuntimePort

  @Binds abstract fun bindLanguagePlatformPort(impl: LanguagePlatformPortImpl): LanguagePlatformPort

  /**
   * This binding has the same single-parameter form as the rest, only wrapped across lines.
   */
  @Binds
  abstract fun bindSettingStackNavEntriesRegisterHostPort(
      impl: SettingStackNavEntriesRegisterHostPortImpl
  ): SettingStackNavEntriesRegisterHostPort

  @Binds abstract fun bindSettingTabNavPlatformPort(impl: SettingTabNavPlatformPortImpl): SettingTabNavPlatformPort

  /**
   * Tab icon and tab resource ports, asked for by the singleton home navigation items store (internal,
   * as their implementations are).
   */
  @Binds internal abstract fun bindNavigationTabIconPort(impl: NavigationTabIconPortImpl): NavigationTabIconPort

  @Binds internal abstract fun bindNavigationTabResourcesPort(impl: NavigationTabResourcesPortImpl): NavigationTabResourcesPort
}

/*
 * Binds the app shell platform implementation to the settings feature's port, so settings code
 * depends only on the interface.
 */
package com.soltetec.diskpanda.di

import com.soltetec.diskpanda.feature.settings.api.bridge.SettingAppShellPlatformPort
import com.soltetec.diskpanda.runtime.AppSettingAppShellPlatformPort
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AppSettingsPathBHostProvidesModule {
    @Binds
    @Singleton
    abstract fun bindSettingAppShellPlatformPort(impl: AppSettingAppShellPlatformPort): SettingAppShellPlatformPort
}

/*
 * Hilt entry point for code that cannot use constructor injection. It exposes the user, download
 * and theme preference repositories from the singleton component, obtainable through
 * EntryPointAccessors.
 */
package com.soltetec.diskpanda.runtime

import com.soltetec.diskpanda.core.data.settings.repository.DownloadPreferencesRepository
import com.soltetec.diskpanda.core.data.settings.repository.ThemePreferencesRepository
import com.soltetec.diskpanda.core.data.settings.repository.UserPreferencesRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppSettingsEntryPoint {
    fun userPreferencesRepository(): UserPreferencesRepository

    fun downloadPreferencesRepository(): DownloadPreferencesRepository

    fun themePreferencesRepository(): ThemePreferencesRepository
}

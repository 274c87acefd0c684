/*
 * Binds the download-language and language settings store interfaces to their implementations in
 * ViewModelComponent, so only view models and their dependencies can inject them.
 */
package com.soltetec.diskpanda.feature.settings.impl.di

import com.soltetec.diskpanda.feature.settings.api.bridge.ChooseDownloadLanguageStore
import com.soltetec.diskpanda.feature.settings.api.bridge.LanguageSettingsStore
import com.soltetec.diskpanda.feature.settings.impl.bridge.ChooseDownloadLanguageStoreImpl
import com.soltetec.diskpanda.feature.settings.impl.bridge.LanguageSettingsStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class SettingsViewModelStoreModule {
  @Binds
  abstract fun bindChooseDownloadLanguageStore(impl: ChooseDownloadLanguageStoreImpl): ChooseDownloadLanguageStore

  @Binds abstract fun bindLanguageSettingsStore(impl: LanguageSettingsStoreImpl): LanguageSettingsStore
}

/*
 * Creates SettingMainStoreImpl objects that combine a Context, the user preferences repository and
 * a SettingMainRuntimePort. create wraps the three providers, and get resolves them in argument
 * order on every call and hands them to newInstance, which constructs the store. Providers stay
 * unresolved until get runs, so the chain from the runtime port down to its download, cache and
 * theme ports is only built then.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.data.settings.repository.UserPreferencesRepository;
import com.soltetec.diskpanda.feature.settings.api.bridge.SettingMainRuntimePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingMainStoreImpl_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider userPreferencesRepositoryProvider;

  private final Provider settingMainRuntimePortProvider;

  private SettingMainStoreImpl_Factory(Provider contextProvider,
      Provider userPreferencesRepositoryProvider,
      Provider settingMainRuntimePortProvider) {
    this.contextProvider = contextProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.settingMainRuntimePortProvider = settingMainRuntimePortProvider;
  }

  @Override
  public SettingMainStoreImpl get() {
    // Each call returns a new store; the casts map the raw provider results to the constructor
    // types and throw ClassCastException on a mismatched binding.
    return newInstance((Context) contextProvider.get(),
        (UserPreferencesRepository) userPreferencesRepositoryProvider.get(),
        (SettingMainRuntimePort) settingMainRuntimePortProvider.get());
  }

  public static SettingMainStoreImpl_Factory create(Provider contextProvider,
      Provider userPreferencesRepositoryProvider,
      Provider settingMainRuntimePortProvider) {
    return new SettingMainStoreImpl_Factory(contextProvider, userPreferencesRepositoryProvider, settingMainRuntimePortProvider);
  }

  public static SettingMainStoreImpl newInstance(Context context,
      UserPreferencesRepository userPreferencesRepository,
      SettingMainRuntimePort settingMainRuntimePort) {
    return new SettingMainStoreImpl(context, userPreferencesRepository, settingMainRuntimePort);
  }
}

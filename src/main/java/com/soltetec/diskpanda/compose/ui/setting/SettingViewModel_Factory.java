/*
 * Builds SettingViewModel instances for Dagger. The static create method stores a Context provider
 * and a UserDataRepository provider. Each get call then pulls one value from each provider and
 * hands both to newInstance, which runs the constructor. The QualifierMetadata annotation records
 * that the Context binding carries the ApplicationContext qualifier.
 */
package com.soltetec.diskpanda.compose.ui.setting;

import android.content.Context;

import com.soltetec.diskpanda.compose.data.repository.UserDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private SettingViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public SettingViewModel get() {
    // The providers are read on every call, not when the factory is built, so each new
    // SettingViewModel gets whatever the providers return at that moment. The argument order must
    // match the constructor's.
    return newInstance(contextProvider.get(), userDataRepositoryProvider.get());
  }

  public static SettingViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new SettingViewModel_Factory(contextProvider, userDataRepositoryProvider);
  }

  public static SettingViewModel newInstance(Context context,
      UserDataRepository userDataRepository) {
    return new SettingViewModel(context, userDataRepository);
  }
}

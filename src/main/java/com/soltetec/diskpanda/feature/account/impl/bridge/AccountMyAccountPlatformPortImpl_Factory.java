/*
 * Supplies AccountMyAccountPlatformPortImpl objects from five dependencies: an Android Context,
 * the account session repository, a local profile writer, the music feature's play widget port and
 * the app storage paths. create captures a provider for each. Every get() resolves all five in
 * order and constructs a new instance through newInstance. Because one port belongs to the music
 * feature, that feature's binding must be present in the graph for this factory to produce
 * anything.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.data.account.UserLocalProfileWriter;
import com.soltetec.diskpanda.core.data.session.AccountSessionRepository;
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayWidgetPlatformPort;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountMyAccountPlatformPortImpl_Factory implements Factory<AccountMyAccountPlatformPortImpl> {
  // Which Context is supplied depends on the graph binding, not on this factory.
  private final Factory<Context> contextProvider;

  private final Factory<AccountSessionRepository> accountSessionRepositoryProvider;

  private final Factory<UserLocalProfileWriter> userLocalProfileWriterProvider;

  private final Factory<MusicPlayWidgetPlatformPort> musicPlayWidgetPlatformPortProvider;

  // Last constructor argument; get() resolves it after the widget port.
  private final Factory<AppStoragePaths> appStoragePathsProvider;

  private AccountMyAccountPlatformPortImpl_Factory(Factory<Context> contextProvider,
      Factory<AccountSessionRepository> accountSessionRepositoryProvider,
      Factory<UserLocalProfileWriter> userLocalProfileWriterProvider,
      Factory<MusicPlayWidgetPlatformPort> musicPlayWidgetPlatformPortProvider,
      Factory<AppStoragePaths> appStoragePathsProvider) {
    this.contextProvider = contextProvider;
    this.accountSessionRepositoryProvider = accountSessionRepositoryProvider;
    this.userLocalProfileWriterProvider = userLocalProfileWriterProvider;
    this.musicPlayWidgetPlatformPortProvider = musicPlayWidgetPlatformPortProvider;
    this.appStoragePathsProvider = appStoragePathsProvider;
  }

  @Override
  public AccountMyAccountPlatformPortImpl get() {
    // Resolution order is context, session repository, profile writer, widget port, storage paths.
    // An exception from any provider stops the build before the constructor runs.
    return newInstance(contextProvider.get(), accountSessionRepositoryProvider.get(), userLocalProfileWriterProvider.get(), musicPlayWidgetPlatformPortProvider.get(), appStoragePathsProvider.get());
  }

  public static AccountMyAccountPlatformPortImpl_Factory create(Factory<Context> contextProvider,
      Factory<AccountSessionRepository> accountSessionRepositoryProvider,
      Factory<UserLocalProfileWriter> userLocalProfileWriterProvider,
      Factory<MusicPlayWidgetPlatformPort> musicPlayWidgetPlatformPortProvider,
      Factory<AppStoragePaths> appStoragePathsProvider) {
    return new AccountMyAccountPlatformPortImpl_Factory(contextProvider, accountSessionRepositoryProvider, userLocalProfileWriterProvider, musicPlayWidgetPlatformPortProvider, appStoragePathsProvider);
  }

  // Arguments go straight to the constructor in the same order; nothing is checked or cached here.
  public static AccountMyAccountPlatformPortImpl newInstance(Context context,
      AccountSessionRepository accountSessionRepository,
      UserLocalProfileWriter userLocalProfileWriter,
      MusicPlayWidgetPlatformPort musicPlayWidgetPlatformPort, AppStoragePaths appStoragePaths) {
    return new AccountMyAccountPlatformPortImpl(context, accountSessionRepository, userLocalProfileWriter, musicPlayWidgetPlatformPort, appStoragePaths);
  }
}

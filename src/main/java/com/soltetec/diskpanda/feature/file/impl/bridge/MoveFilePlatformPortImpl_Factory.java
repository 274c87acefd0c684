/*
 * Builds MoveFilePlatformPortImpl objects from four collaborators: an Android Context, a
 * MoveFileRepository, a MoveFileSavedFileOpenPlatformPort and an AppDisplayNameProvider. create
 * stores one provider for each. get() resolves all four in that order and passes them through
 * newInstance to the constructor, so every call returns a new platform port.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.common.runtime.AppDisplayNameProvider;
import com.soltetec.diskpanda.feature.file.api.bridge.MoveFileSavedFileOpenPlatformPort;
import com.soltetec.diskpanda.feature.file.impl.repository.MoveFileRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MoveFilePlatformPortImpl_Factory implements Factory<MoveFilePlatformPortImpl> {
  /**
   * The factory does not check which kind of Context this provider returns, so that choice rests
   * with whoever supplies the provider.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<MoveFileRepository> moveFileRepositoryProvider;

  private final Provider<MoveFileSavedFileOpenPlatformPort> moveFileSavedFileOpenPlatformPortProvider;

  /**
   * Two levels share one name here: this field is a Provider of an AppDisplayNameProvider. get()
   * unwraps it once to reach the object passed to the constructor.
   */
  private final Provider<AppDisplayNameProvider> appDisplayNameProvider;

  private MoveFilePlatformPortImpl_Factory(Provider<Context> appContextProvider,
      Provider<MoveFileRepository> moveFileRepositoryProvider,
      Provider<MoveFileSavedFileOpenPlatformPort> moveFileSavedFileOpenPlatformPortProvider,
      Provider<AppDisplayNameProvider> appDisplayNameProvider) {
    this.appContextProvider = appContextProvider;
    this.moveFileRepositoryProvider = moveFileRepositoryProvider;
    this.moveFileSavedFileOpenPlatformPortProvider = moveFileSavedFileOpenPlatformPortProvider;
    this.appDisplayNameProvider = appDisplayNameProvider;
  }

  @Override
  public MoveFilePlatformPortImpl get() {
    // Four lookups per call, left to right, none of them cached.
    return newInstance(appContextProvider.get(), moveFileRepositoryProvider.get(), moveFileSavedFileOpenPlatformPortProvider.get(), appDisplayNameProvider.get());
  }

  public static MoveFilePlatformPortImpl_Factory create(Provider<Context> appContextProvider,
      Provider<MoveFileRepository> moveFileRepositoryProvider,
      Provider<MoveFileSavedFileOpenPlatformPort> moveFileSavedFileOpenPlatformPortProvider,
      Provider<AppDisplayNameProvider> appDisplayNameProvider) {
    return new MoveFilePlatformPortImpl_Factory(appContextProvider, moveFileRepositoryProvider, moveFileSavedFileOpenPlatformPortProvider, appDisplayNameProvider);
  }

  public static MoveFilePlatformPortImpl newInstance(Context appContext,
      MoveFileRepository moveFileRepository,
      MoveFileSavedFileOpenPlatformPort moveFileSavedFileOpenPlatformPort,
      AppDisplayNameProvider appDisplayNameProvider) {
    return new MoveFilePlatformPortImpl(appContext, moveFileRepository, moveFileSavedFileOpenPlatformPort, appDisplayNameProvider);
  }
}

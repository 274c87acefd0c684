/*
 * Adapts FilesViewModel_Factory to the FilesViewModel.Factory interface by passing the route
 * straight to the delegate's get. Both static methods wrap a new adapter in dagger's
 * InstanceFactory, whose provider returns that one adapter on every get. One method exposes it as
 * a javax.inject.Provider, the other as a dagger.internal.Provider.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.files;

import com.soltetec.diskpanda.feature.file.api.navigation.FileListNavArgs;

public final class FilesViewModel_Factory_Impl implements FilesViewModel.Factory {
  private final FilesViewModel_Factory delegateFactory;

  public FilesViewModel_Factory_Impl(FilesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FilesViewModel create(FileListNavArgs route) {
    // Adds no logic of its own, so the Context and FilesStore are resolved inside the delegate on
    // each create.
    return delegateFactory.get(route);
  }

  public static javax.inject.Provider create(FilesViewModel_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new FilesViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider createFactoryProvider(
      FilesViewModel_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new FilesViewModel_Factory_Impl(delegateFactory));
  }
}

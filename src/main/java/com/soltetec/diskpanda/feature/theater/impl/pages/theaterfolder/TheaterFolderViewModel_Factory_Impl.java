/*
 * Implements TheaterFolderViewModel.Factory by forwarding create to the delegate factory's get, so
 * callers supply only the FileFolderType while the delegate fills in the injected dependencies.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder;

import com.soltetec.diskpanda.core.model.FileFolderType;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class TheaterFolderViewModel_Factory_Impl implements TheaterFolderViewModel.Factory {
  private final TheaterFolderViewModel_Factory delegateFactory;

  public TheaterFolderViewModel_Factory_Impl(TheaterFolderViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TheaterFolderViewModel create(FileFolderType bindingKey) {
    return delegateFactory.get(bindingKey);
  }

  public static Provider<TheaterFolderViewModel.Factory> createFactoryProvider(
      TheaterFolderViewModel_Factory delegateFactory) {
    // Wraps a single Impl in an InstanceFactory, so every get on the returned provider yields that
    // same factory object.
    return InstanceFactory.create(new TheaterFolderViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same provider as createFactoryProvider, but typed as a raw javax.inject.Provider.
   */
  public static javax.inject.Provider create(TheaterFolderViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TheaterFolderViewModel_Factory_Impl(delegateFactory));
  }
}

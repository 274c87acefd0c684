/*
 * Implements the assisted factory interface by forwarding each create call, with its folder type,
 * to a wrapped TheaterFolderViewModel_Factory. The two static methods build the same wrapper and
 * return it inside an InstanceFactory, a provider that hands back that single instance on every
 * get. They differ only in the Provider type they return: javax.inject or Dagger's internal one.
 */
package com.soltetec.diskpanda.compose.ui.theater.folder;

import com.soltetec.diskpanda.compose.model.FileFolderType;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class TheaterFolderViewModel_TheaterFolderViewModelFactory_Impl implements TheaterFolderViewModel.TheaterFolderViewModelFactory {
  private final TheaterFolderViewModel_Factory delegateFactory;

  public TheaterFolderViewModel_TheaterFolderViewModelFactory_Impl(
      TheaterFolderViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TheaterFolderViewModel create(FileFolderType fileFolderType) {
    // A new ViewModel is built on every call, because the delegate pulls fresh dependencies each
    // time.
    return delegateFactory.get(fileFolderType);
  }

  public static javax.inject.Provider<TheaterFolderViewModel.TheaterFolderViewModelFactory> create(
      TheaterFolderViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TheaterFolderViewModel_TheaterFolderViewModelFactory_Impl(delegateFactory));
  }

  public static Provider<TheaterFolderViewModel.TheaterFolderViewModelFactory> createFactoryProvider(
      TheaterFolderViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TheaterFolderViewModel_TheaterFolderViewModelFactory_Impl(delegateFactory));
  }
}

/*
 * Presents FolderCoverViewModel_Factory through the FolderCoverViewModel.Factory interface, so
 * interface holders create view models by supplying a FolderCoverNavKey. Both static methods wrap
 * one new adapter in an InstanceFactory, which gives back that same adapter whenever it is asked.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.foldercover;

import com.soltetec.diskpanda.feature.file.api.navigation.FolderCoverNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class FolderCoverViewModel_Factory_Impl implements FolderCoverViewModel.Factory {
  private final FolderCoverViewModel_Factory delegateFactory;

  public FolderCoverViewModel_Factory_Impl(FolderCoverViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Takes the FolderCoverNavKey and hands it unchanged to the delegate's get.
   */
  @Override
  public FolderCoverViewModel create(FolderCoverNavKey savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static javax.inject.Provider<FolderCoverViewModel.Factory> create(
      FolderCoverViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FolderCoverViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Equivalent to create, but with a dagger.internal.Provider return type instead of
   * javax.inject.Provider.
   */
  public static Provider<FolderCoverViewModel.Factory> createFactoryProvider(
      FolderCoverViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FolderCoverViewModel_Factory_Impl(delegateFactory));
  }
}

/*
 * Implements OfflineFileFolderViewModel.Factory by passing the folder id and path unchanged to
 * OfflineFileFolderViewModel_Factory.get. It also wraps new implementations in Dagger's
 * InstanceFactory for the graph.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.offlinefilefolder;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OfflineFileFolderViewModel_Factory_Impl implements OfflineFileFolderViewModel.Factory {
  // The delegate holds the store and host-port providers, and this class keeps no state of its
  // own.
  private final OfflineFileFolderViewModel_Factory delegateFactory;

  public OfflineFileFolderViewModel_Factory_Impl(OfflineFileFolderViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OfflineFileFolderViewModel create(String folderId, String folderPath) {
    return delegateFactory.get(folderId, folderPath);
  }

  // createFactoryProvider returns Dagger's Provider and create returns javax.inject.Provider. Both
  // wrap a fresh implementation around the same delegate.
  public static Provider createFactoryProvider(
      OfflineFileFolderViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OfflineFileFolderViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(
      OfflineFileFolderViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OfflineFileFolderViewModel_Factory_Impl(delegateFactory));
  }
}

/*
 * Adapts FileMoreActionViewModel_Factory to the FileMoreActionViewModel.Factory interface, so
 * callers pass only a key and the delegate supplies the store. Both static methods wrap one new
 * adapter in an InstanceFactory, which returns that same adapter on every get; they differ only in
 * the provider type they declare.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.filemoreaction;

import com.soltetec.diskpanda.feature.file.api.navigation.FileMoreActionNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class FileMoreActionViewModel_Factory_Impl implements FileMoreActionViewModel.Factory {
  private final FileMoreActionViewModel_Factory delegateFactory;

  public FileMoreActionViewModel_Factory_Impl(FileMoreActionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FileMoreActionViewModel create(FileMoreActionNavKey key) {
    return delegateFactory.get(key);
  }

  public static Provider createFactoryProvider(
      FileMoreActionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FileMoreActionViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(
      FileMoreActionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FileMoreActionViewModel_Factory_Impl(delegateFactory));
  }
}

/*
 * Adapts FileSelectViewModel_Factory to the FileSelectViewModel.Factory interface, so holders of
 * that interface get view models by passing a FileSelectNavKey. Both static methods wrap one new
 * adapter in an InstanceFactory, which returns that same adapter on every request.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.fileselect;

import com.soltetec.diskpanda.feature.file.api.navigation.FileSelectNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class FileSelectViewModel_Factory_Impl implements FileSelectViewModel.Factory {
  private final FileSelectViewModel_Factory delegateFactory;

  public FileSelectViewModel_Factory_Impl(FileSelectViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Receives the FileSelectNavKey and forwards it unchanged to the delegate's get.
   */
  @Override
  public FileSelectViewModel create(FileSelectNavKey savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static javax.inject.Provider<FileSelectViewModel.Factory> create(
      FileSelectViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FileSelectViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same result as create, but typed as dagger.internal.Provider instead of javax.inject.Provider.
   */
  public static Provider<FileSelectViewModel.Factory> createFactoryProvider(
      FileSelectViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FileSelectViewModel_Factory_Impl(delegateFactory));
  }
}

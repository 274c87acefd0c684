/*
 * Wraps FileSelectActionViewModel_Factory behind the FileSelectActionViewModel.Factory interface,
 * letting callers that hold only the interface build a view model from a FileSelectActionNavKey.
 * Each static method puts a freshly built adapter into an InstanceFactory, which then hands back
 * that one adapter on every get.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.fileselectaction;

import com.soltetec.diskpanda.feature.file.api.navigation.FileSelectActionNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class FileSelectActionViewModel_Factory_Impl implements FileSelectActionViewModel.Factory {
  private final FileSelectActionViewModel_Factory delegateFactory;

  public FileSelectActionViewModel_Factory_Impl(FileSelectActionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The incoming FileSelectActionNavKey passes straight through to the delegate's get.
   */
  @Override
  public FileSelectActionViewModel create(FileSelectActionNavKey savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static javax.inject.Provider<FileSelectActionViewModel.Factory> create(
      FileSelectActionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FileSelectActionViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Returns the same kind of wrapper as create, typed as dagger.internal.Provider rather than
   * javax.inject.Provider.
   */
  public static Provider<FileSelectActionViewModel.Factory> createFactoryProvider(
      FileSelectActionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FileSelectActionViewModel_Factory_Impl(delegateFactory));
  }
}

/*
 * Implements FileHistoryActionViewModel.Factory, where each create(navKey) call forwards to the
 * wrapped FileHistoryActionViewModel_Factory. The two static methods each wrap a single new
 * instance in an InstanceFactory, so the provider they return keeps handing out that same object.
 * They differ only in whether a javax.inject or a dagger.internal Provider comes back.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.filehistoryaction;

import com.soltetec.diskpanda.feature.file.api.navigation.FileHistoryActionNavKey;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FileHistoryActionViewModel_Factory_Impl implements FileHistoryActionViewModel.Factory {
  private final FileHistoryActionViewModel_Factory delegateFactory;

  public FileHistoryActionViewModel_Factory_Impl(FileHistoryActionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FileHistoryActionViewModel create(FileHistoryActionNavKey navKey) {
    return delegateFactory.get(navKey);
  }

  public static Provider<FileHistoryActionViewModel.Factory> create(
      FileHistoryActionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FileHistoryActionViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<FileHistoryActionViewModel.Factory> createFactoryProvider(
      FileHistoryActionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FileHistoryActionViewModel_Factory_Impl(delegateFactory));
  }
}

/*
 * Implements the view model's assisted Factory interface by forwarding create(navKey) to the
 * FileHistoryViewModel_Factory it wraps. Both static methods wrap one new instance in an
 * InstanceFactory, so each lookup through the returned provider yields that same factory object.
 * They differ only in returning a javax.inject or a dagger.internal Provider.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.filehistory;

import com.soltetec.diskpanda.feature.file.api.navigation.FileHistoryNavKey;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FileHistoryViewModel_Factory_Impl implements FileHistoryViewModel.Factory {
  private final FileHistoryViewModel_Factory delegateFactory;

  public FileHistoryViewModel_Factory_Impl(FileHistoryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FileHistoryViewModel create(FileHistoryNavKey navKey) {
    return delegateFactory.get(navKey);
  }

  public static Provider<FileHistoryViewModel.Factory> create(
      FileHistoryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FileHistoryViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<FileHistoryViewModel.Factory> createFactoryProvider(
      FileHistoryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FileHistoryViewModel_Factory_Impl(delegateFactory));
  }
}

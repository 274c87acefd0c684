/*
 * Creates AddFileDialogStoreImpl objects that combine the add-file dialog repository with the
 * dialog's host port. Both dependencies come from providers held since create(). Each get()
 * resolves them and passes them to newInstance(), where the constructor is called.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.data.repository.file.AddFileDialogRepository;
import com.soltetec.diskpanda.feature.file.api.bridge.AddFileDialogHostPort;

import dagger.internal.Factory;

public final class AddFileDialogStoreImpl_Factory implements Factory<AddFileDialogStoreImpl> {
  /**
   * The repository comes first and the host port second. The constructor, get() and newInstance()
   * all use this order, and the three must be kept in step.
   */
  private final Factory<AddFileDialogRepository> addFileDialogRepositoryProvider;

  private final Factory<AddFileDialogHostPort> addFileDialogHostPortProvider;

  private AddFileDialogStoreImpl_Factory(
      Factory<AddFileDialogRepository> addFileDialogRepositoryProvider,
      Factory<AddFileDialogHostPort> addFileDialogHostPortProvider) {
    this.addFileDialogRepositoryProvider = addFileDialogRepositoryProvider;
    this.addFileDialogHostPortProvider = addFileDialogHostPortProvider;
  }

  @Override
  public AddFileDialogStoreImpl get() {
    return newInstance(addFileDialogRepositoryProvider.get(), addFileDialogHostPortProvider.get());
  }

  public static AddFileDialogStoreImpl_Factory create(
      Factory<AddFileDialogRepository> addFileDialogRepositoryProvider,
      Factory<AddFileDialogHostPort> addFileDialogHostPortProvider) {
    return new AddFileDialogStoreImpl_Factory(addFileDialogRepositoryProvider, addFileDialogHostPortProvider);
  }

  public static AddFileDialogStoreImpl newInstance(AddFileDialogRepository addFileDialogRepository,
      AddFileDialogHostPort addFileDialogHostPort) {
    return new AddFileDialogStoreImpl(addFileDialogRepository, addFileDialogHostPort);
  }
}

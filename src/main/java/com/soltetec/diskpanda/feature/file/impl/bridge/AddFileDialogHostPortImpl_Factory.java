/*
 * Creates AddFileDialogHostPortImpl objects around a single AddFileDialogPlatformPort. create()
 * keeps the port's provider, and get() resolves it and delegates construction to newInstance().
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.AddFileDialogPlatformPort;

import dagger.internal.Factory;

public final class AddFileDialogHostPortImpl_Factory implements Factory<AddFileDialogHostPortImpl> {
  private final Factory<AddFileDialogPlatformPort> addFileDialogPlatformPortProvider;

  private AddFileDialogHostPortImpl_Factory(
      Factory<AddFileDialogPlatformPort> addFileDialogPlatformPortProvider) {
    this.addFileDialogPlatformPortProvider = addFileDialogPlatformPortProvider;
  }

  @Override
  public AddFileDialogHostPortImpl get() {
    return newInstance(addFileDialogPlatformPortProvider.get());
  }

  public static AddFileDialogHostPortImpl_Factory create(
      Factory<AddFileDialogPlatformPort> addFileDialogPlatformPortProvider) {
    return new AddFileDialogHostPortImpl_Factory(addFileDialogPlatformPortProvider);
  }

  /**
   * This static constructor wrapper serves callers that already hold a platform port. It creates a
   * new host port on each call and performs no checks of its own.
   */
  public static AddFileDialogHostPortImpl newInstance(
      AddFileDialogPlatformPort addFileDialogPlatformPort) {
    return new AddFileDialogHostPortImpl(addFileDialogPlatformPort);
  }
}

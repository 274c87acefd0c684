/*
 * Creates AddCloudDownloadStoreImpl objects that depend only on an AddCloudDownloadHostPort. get()
 * resolves that port from its provider and passes it to newInstance(), which calls the
 * constructor.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadHostPort;

import dagger.internal.Factory;

public final class AddCloudDownloadStoreImpl_Factory implements Factory<AddCloudDownloadStoreImpl> {
  private final Factory<AddCloudDownloadHostPort> addCloudDownloadHostPortProvider;

  private AddCloudDownloadStoreImpl_Factory(
      Factory<AddCloudDownloadHostPort> addCloudDownloadHostPortProvider) {
    this.addCloudDownloadHostPortProvider = addCloudDownloadHostPortProvider;
  }

  @Override
  public AddCloudDownloadStoreImpl get() {
    // The host port is looked up again on every call, so repeated calls can receive different port
    // objects if the provider does not share one.
    return newInstance(addCloudDownloadHostPortProvider.get());
  }

  public static AddCloudDownloadStoreImpl_Factory create(
      Factory<AddCloudDownloadHostPort> addCloudDownloadHostPortProvider) {
    return new AddCloudDownloadStoreImpl_Factory(addCloudDownloadHostPortProvider);
  }

  public static AddCloudDownloadStoreImpl newInstance(
      AddCloudDownloadHostPort addCloudDownloadHostPort) {
    return new AddCloudDownloadStoreImpl(addCloudDownloadHostPort);
  }
}

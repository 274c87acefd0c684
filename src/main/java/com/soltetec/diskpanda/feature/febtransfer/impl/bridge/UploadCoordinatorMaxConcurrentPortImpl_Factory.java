/*
 * Builds UploadCoordinatorMaxConcurrentPortImpl for Dagger from an UploadCoordinator. That is a
 * concrete class from the upload package rather than an interface. create stores the provider, and
 * get resolves it and constructs the port through newInstance.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge;

import com.soltetec.diskpanda.feature.febtransfer.impl.upload.UploadCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UploadCoordinatorMaxConcurrentPortImpl_Factory implements Factory<UploadCoordinatorMaxConcurrentPortImpl> {
  private final Provider<UploadCoordinator> uploadCoordinatorProvider;

  private UploadCoordinatorMaxConcurrentPortImpl_Factory(
      Provider<UploadCoordinator> uploadCoordinatorProvider) {
    this.uploadCoordinatorProvider = uploadCoordinatorProvider;
  }

  @Override
  public UploadCoordinatorMaxConcurrentPortImpl get() {
    // The coordinator is requested from the provider on every call. Ports share one coordinator
    // only if that provider returns the same object each time.
    return newInstance(uploadCoordinatorProvider.get());
  }

  public static UploadCoordinatorMaxConcurrentPortImpl_Factory create(
      Provider<UploadCoordinator> uploadCoordinatorProvider) {
    return new UploadCoordinatorMaxConcurrentPortImpl_Factory(uploadCoordinatorProvider);
  }

  public static UploadCoordinatorMaxConcurrentPortImpl newInstance(
      UploadCoordinator uploadCoordinator) {
    return new UploadCoordinatorMaxConcurrentPortImpl(uploadCoordinator);
  }
}

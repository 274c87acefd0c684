/*
 * Builds FebTransferTransferFileOpenPlatformPortImpl for Dagger from a FebTransferFilesFileOpener.
 * That type lives in this same package, since it is used without an import. get resolves the
 * opener provider and passes the opener to newInstance, which runs the constructor.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebTransferTransferFileOpenPlatformPortImpl_Factory implements Factory<FebTransferTransferFileOpenPlatformPortImpl> {
  private final Provider<FebTransferFilesFileOpener> fileOpenerProvider;

  private FebTransferTransferFileOpenPlatformPortImpl_Factory(
      Provider<FebTransferFilesFileOpener> fileOpenerProvider) {
    this.fileOpenerProvider = fileOpenerProvider;
  }

  @Override
  public FebTransferTransferFileOpenPlatformPortImpl get() {
    // A new port is built on each call, and the opener is fetched from the provider each time.
    return newInstance(fileOpenerProvider.get());
  }

  public static FebTransferTransferFileOpenPlatformPortImpl_Factory create(
      Provider<FebTransferFilesFileOpener> fileOpenerProvider) {
    return new FebTransferTransferFileOpenPlatformPortImpl_Factory(fileOpenerProvider);
  }

  public static FebTransferTransferFileOpenPlatformPortImpl newInstance(
      FebTransferFilesFileOpener fileOpener) {
    return new FebTransferTransferFileOpenPlatformPortImpl(fileOpener);
  }
}

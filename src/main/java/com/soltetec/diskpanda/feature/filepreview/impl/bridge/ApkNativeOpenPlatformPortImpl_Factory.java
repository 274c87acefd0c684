/*
 * Builds ApkNativeOpenPlatformPortImpl objects for Dagger from two providers: one for the
 * local-file-open host port and one for FebBoxBuildInfo. Callers obtain the factory through
 * create, keep it, and call get whenever they need an instance. get resolves both providers and
 * hands the results to newInstance.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.core.common.runtime.FebBoxBuildInfo;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ApkNativeLocalFileOpenHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApkNativeOpenPlatformPortImpl_Factory implements Factory<ApkNativeOpenPlatformPortImpl> {
  private final Provider<ApkNativeLocalFileOpenHostPort> localFileOpenHostPortProvider;

  private final Provider<FebBoxBuildInfo> febBoxBuildInfoProvider;

  private ApkNativeOpenPlatformPortImpl_Factory(
      Provider<ApkNativeLocalFileOpenHostPort> localFileOpenHostPortProvider,
      Provider<FebBoxBuildInfo> febBoxBuildInfoProvider) {
    this.localFileOpenHostPortProvider = localFileOpenHostPortProvider;
    this.febBoxBuildInfoProvider = febBoxBuildInfoProvider;
  }

  @Override
  public ApkNativeOpenPlatformPortImpl get() {
    // Each call resolves both providers again, the host port first and the build info second. It
    // returns a newly constructed object, so no instance is cached here.
    return newInstance(localFileOpenHostPortProvider.get(), febBoxBuildInfoProvider.get());
  }

  public static ApkNativeOpenPlatformPortImpl_Factory create(
      Provider<ApkNativeLocalFileOpenHostPort> localFileOpenHostPortProvider,
      Provider<FebBoxBuildInfo> febBoxBuildInfoProvider) {
    return new ApkNativeOpenPlatformPortImpl_Factory(localFileOpenHostPortProvider, febBoxBuildInfoProvider);
  }

  public static ApkNativeOpenPlatformPortImpl newInstance(
      ApkNativeLocalFileOpenHostPort localFileOpenHostPort, FebBoxBuildInfo febBoxBuildInfo) {
    return new ApkNativeOpenPlatformPortImpl(localFileOpenHostPort, febBoxBuildInfo);
  }
}

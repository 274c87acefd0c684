/*
 * Builds AppReadSessionRuntimeUploadThumbHostPort objects backed by an UploadThumbHelper. The
 * factory from create() holds the helper's provider, and get() resolves it before calling
 * newInstance().
 */
package com.soltetec.diskpanda.runtime;

import com.soltetec.diskpanda.platform.UploadThumbHelper;

public final class AppReadSessionRuntimeUploadThumbHostPort_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider uploadThumbHelperProvider;

  private AppReadSessionRuntimeUploadThumbHostPort_Factory(
      dagger.internal.Provider uploadThumbHelperProvider) {
    this.uploadThumbHelperProvider = uploadThumbHelperProvider;
  }

  @Override
  public AppReadSessionRuntimeUploadThumbHostPort get() {
    // The helper is fetched on every call. Because the provider is raw, a mismatched binding fails
    // with ClassCastException at this point.
    return newInstance((UploadThumbHelper) uploadThumbHelperProvider.get());
  }

  public static AppReadSessionRuntimeUploadThumbHostPort_Factory create(
      dagger.internal.Provider uploadThumbHelperProvider) {
    return new AppReadSessionRuntimeUploadThumbHostPort_Factory(uploadThumbHelperProvider);
  }

  public static AppReadSessionRuntimeUploadThumbHostPort newInstance(
      UploadThumbHelper uploadThumbHelper) {
    return new AppReadSessionRuntimeUploadThumbHostPort(uploadThumbHelper);
  }
}

/*
 * Adapts ApkNativePreviewViewModel_Factory to the ApkNativePreviewViewModel.Factory interface.
 * create forwards its five arguments to the delegate's get, which adds the injected dependencies.
 * The two static methods each wrap a fresh adapter in an InstanceFactory, so the returned provider
 * keeps handing out that same adapter. One is typed as javax.inject.Provider and the other as
 * dagger.internal.Provider.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.apk;

import com.soltetec.diskpanda.model.FilePreviewModel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ApkNativePreviewViewModel_Factory_Impl implements ApkNativePreviewViewModel.Factory {
  private final ApkNativePreviewViewModel_Factory delegateFactory;

  public ApkNativePreviewViewModel_Factory_Impl(ApkNativePreviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ApkNativePreviewViewModel create(FilePreviewModel model, String sourceUrl, String mimeType,
      String title, boolean offline) {
    return delegateFactory.get(model, sourceUrl, mimeType, title, offline);
  }

  public static javax.inject.Provider create(
      ApkNativePreviewViewModel_Factory delegateFactory) {
    ApkNativePreviewViewModel_Factory_Impl impl = new ApkNativePreviewViewModel_Factory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }

  public static Provider createFactoryProvider(
      ApkNativePreviewViewModel_Factory delegateFactory) {
    ApkNativePreviewViewModel_Factory_Impl impl = new ApkNativePreviewViewModel_Factory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }
}

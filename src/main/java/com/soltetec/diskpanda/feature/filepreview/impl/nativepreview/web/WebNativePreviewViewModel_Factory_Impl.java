/*
 * Adapts the provider-backed factory to the WebNativePreviewViewModel.Factory interface,
 * forwarding the five create arguments unchanged to delegateFactory.get. The two static methods
 * each wrap a new adapter in an InstanceFactory, so the provider returns that same adapter every
 * time. They differ only in whether the returned provider type is javax.inject or dagger.internal.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.web;

import com.soltetec.diskpanda.model.FilePreviewModel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class WebNativePreviewViewModel_Factory_Impl implements WebNativePreviewViewModel.Factory {
  private final WebNativePreviewViewModel_Factory delegateFactory;

  public WebNativePreviewViewModel_Factory_Impl(WebNativePreviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WebNativePreviewViewModel create(FilePreviewModel file, String mimeType,
      String currentUrl, String moduleUrl, boolean isLoadResolve) {
    return delegateFactory.get(file, mimeType, currentUrl, moduleUrl, isLoadResolve);
  }

  /**
   * Returns a raw javax.inject.Provider, so callers get no generic type check on the result.
   */
  public static javax.inject.Provider create(
      WebNativePreviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WebNativePreviewViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<WebNativePreviewViewModel.Factory> createFactoryProvider(
      WebNativePreviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WebNativePreviewViewModel_Factory_Impl(delegateFactory));
  }
}

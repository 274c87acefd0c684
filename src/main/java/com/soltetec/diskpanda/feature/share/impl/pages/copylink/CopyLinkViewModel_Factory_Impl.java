/*
 * Adapts CopyLinkViewModel_Factory to CopyLinkViewModel.Factory, forwarding the link id and API
 * base path untouched.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.copylink;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class CopyLinkViewModel_Factory_Impl implements CopyLinkViewModel.Factory {
  private final CopyLinkViewModel_Factory delegateFactory;

  public CopyLinkViewModel_Factory_Impl(CopyLinkViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CopyLinkViewModel create(String linkId, String apiBasePath) {
    return delegateFactory.get(linkId, apiBasePath);
  }

  public static Provider createFactoryProvider(
      CopyLinkViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CopyLinkViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as createFactoryProvider but typed as a javax.inject.Provider. Each call makes a new
   * adapter, and the returned provider then yields that one adapter every time.
   */
  public static javax.inject.Provider create(
      CopyLinkViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CopyLinkViewModel_Factory_Impl(delegateFactory));
  }
}

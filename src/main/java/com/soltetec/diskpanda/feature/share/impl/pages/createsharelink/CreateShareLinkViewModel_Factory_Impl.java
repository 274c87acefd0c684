package com.soltetec.diskpanda.feature.share.impl.pages.createsharelink;

import com.soltetec.diskpanda.feature.share.api.navigation.CreateShareLinkNavKey;

import di.FactoryProvider;
import di.Provider;
import inject.AssistedFactoryProvider;

/**
 * Adapts the assisted Factory interface onto the delegate, so callers only supply the navigation
 * key.
 */
public final class CreateShareLinkViewModel_Factory_Impl implements CreateShareLinkViewModel.Factory {
  private final CreateShareLinkViewModel_Factory delegateFactory;

  public CreateShareLinkViewModel_Factory_Impl(CreateShareLinkViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateShareLinkViewModel create(CreateShareLinkNavKey key) {
    return delegateFactory.get(key);
  }

  /**
   * Both creators wrap the same kind of adapter; they differ only in the declared return type they
   * expose.
   */
  public static Provider createFactoryProvider(
      CreateShareLinkViewModel_Factory delegateFactory) {
    return new FactoryProvider(new CreateShareLinkViewModel_Factory_Impl(delegateFactory));
  }

  public static AssistedFactoryProvider create(
      CreateShareLinkViewModel_Factory delegateFactory) {
    return new FactoryProvider(new CreateShareLinkViewModel_Factory_Impl(delegateFactory));
  }
}

/*
 * Presents the delegate factory through the CreateShareLinkViewModel.Factory interface, so code
 * holding only that interface can create a view model from a navigation key.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.createsharelink;

import com.soltetec.diskpanda.feature.share.api.navigation.CreateShareLinkNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class CreateShareLinkViewModel_Factory_Impl implements CreateShareLinkViewModel.Factory {
  private final CreateShareLinkViewModel_Factory delegateFactory;

  public CreateShareLinkViewModel_Factory_Impl(CreateShareLinkViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateShareLinkViewModel create(CreateShareLinkNavKey key) {
    // Forwards unchanged; any work or checks happen in the delegate's get and the view-model
    // constructor.
    return delegateFactory.get(key);
  }

  /**
   * Both static creators wrap a new instance in InstanceFactory, which hands back that same
   * instance on each get; they differ only in the Provider type they return.
   */
  public static Provider createFactoryProvider(
      CreateShareLinkViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateShareLinkViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(
      CreateShareLinkViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateShareLinkViewModel_Factory_Impl(delegateFactory));
  }
}

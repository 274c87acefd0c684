/*
 * Adapts the generated factory to the CreateCopyLinkViewModel.Factory interface, so create(key)
 * simply delegates to the factory's get(key).
 */
package com.soltetec.diskpanda.feature.share.impl.pages.createcopylink;

import com.soltetec.diskpanda.feature.share.api.navigation.CreateCopyLinkNavKey;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class CreateCopyLinkViewModel_Factory_Impl implements CreateCopyLinkViewModel.Factory {
  private final CreateCopyLinkViewModel_Factory delegateFactory;

  public CreateCopyLinkViewModel_Factory_Impl(CreateCopyLinkViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateCopyLinkViewModel create(CreateCopyLinkNavKey key) {
    return delegateFactory.get(key);
  }

  /**
   * Wraps one adapter instance in an InstanceFactory, so the returned provider hands back that
   * same adapter every time; this variant is typed as javax.inject.Provider.
   */
  public static Provider<CreateCopyLinkViewModel.Factory> create(
      CreateCopyLinkViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateCopyLinkViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as above, but typed as Dagger's internal Provider.
   */
  public static dagger.internal.Provider<CreateCopyLinkViewModel.Factory> createFactoryProvider(
      CreateCopyLinkViewModel_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new CreateCopyLinkViewModel_Factory_Impl(delegateFactory));
  }
}

/*
 * Presents the delegate factory through the ManageLinksViewModel.Factory interface, so code
 * holding that interface can create a view model from three strings and a filter index.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.managelinks;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ManageLinksViewModel_Factory_Impl implements ManageLinksViewModel.Factory {
  private final ManageLinksViewModel_Factory delegateFactory;

  public ManageLinksViewModel_Factory_Impl(ManageLinksViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ManageLinksViewModel create(String username, String password, String eventId,
      int filterIndex) {
    return delegateFactory.get(username, password, eventId, filterIndex);
  }

  public static Provider createFactoryProvider(
      ManageLinksViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ManageLinksViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Like createFactoryProvider, wraps a new instance in InstanceFactory, which returns that same
   * instance on each get; only the Provider type differs.
   */
  public static javax.inject.Provider create(
      ManageLinksViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ManageLinksViewModel_Factory_Impl(delegateFactory));
  }
}

package com.soltetec.diskpanda.feature.share.impl.pages.managelinks;

import di.FactoryProvider;
import di.Provider;
import inject.AssistedFactoryProvider;

/**
 * Adapts the assisted Factory interface so callers supply only username, password, event id and
 * filter index.
 */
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

  /**
   * Same adapter under two return types; keep both in step.
   */
  public static Provider createFactoryProvider(
      ManageLinksViewModel_Factory delegateFactory) {
    return new FactoryProvider(new ManageLinksViewModel_Factory_Impl(delegateFactory));
  }

  public static AssistedFactoryProvider create(
      ManageLinksViewModel_Factory delegateFactory) {
    return new FactoryProvider(new ManageLinksViewModel_Factory_Impl(delegateFactory));
  }
}

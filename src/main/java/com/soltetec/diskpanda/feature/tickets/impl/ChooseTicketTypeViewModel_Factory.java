/*
 * Builds ChooseTicketTypeViewModel instances for dependency injection. On every call, get pulls a
 * ChooseTicketTypeStore from the held provider and passes it to newInstance, so each call yields a
 * new view model.
 */
package com.soltetec.diskpanda.feature.tickets.impl;

import com.soltetec.diskpanda.feature.tickets.api.bridge.ChooseTicketTypeStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChooseTicketTypeViewModel_Factory implements Factory {
  private final Provider storeProvider;

  private ChooseTicketTypeViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public ChooseTicketTypeViewModel get() {
    // The cast is unchecked, so a provider holding another type fails here with a
    // ClassCastException.
    return newInstance((ChooseTicketTypeStore) storeProvider.get());
  }

  public static ChooseTicketTypeViewModel_Factory create(Provider storeProvider) {
    return new ChooseTicketTypeViewModel_Factory(storeProvider);
  }

  public static ChooseTicketTypeViewModel newInstance(ChooseTicketTypeStore store) {
    return new ChooseTicketTypeViewModel(store);
  }
}

/*
 * Builds TheaterRecentListViewModel instances by combining two injected dependencies with a
 * sortField supplied at call time. create only stores the two providers. get pulls a value from
 * each provider on every call and passes them, together with sortField, to newInstance, which
 * calls the view model constructor. The providers are read only when get runs, never at creation.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterrecentlist;

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterRecentListStore;
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterHomeHostActions;

import dagger.internal.Provider;

public final class TheaterRecentListViewModel_Factory {
  private final Provider<TheaterRecentListStore> theaterRecentListStoreProvider;

  private final Provider<TheaterHomeHostActions> theaterHomeHostActionsProvider;

  private TheaterRecentListViewModel_Factory(
      Provider<TheaterRecentListStore> theaterRecentListStoreProvider,
      Provider<TheaterHomeHostActions> theaterHomeHostActionsProvider) {
    this.theaterRecentListStoreProvider = theaterRecentListStoreProvider;
    this.theaterHomeHostActionsProvider = theaterHomeHostActionsProvider;
  }

  public static TheaterRecentListViewModel_Factory create(
      Provider<TheaterRecentListStore> theaterRecentListStoreProvider,
      Provider<TheaterHomeHostActions> theaterHomeHostActionsProvider) {
    return new TheaterRecentListViewModel_Factory(theaterRecentListStoreProvider, theaterHomeHostActionsProvider);
  }

  /**
   * Static and provider-free, so a caller that already holds a store and host actions can build
   * the view model directly. sortField is passed through untouched.
   */
  public static TheaterRecentListViewModel newInstance(
      TheaterRecentListStore theaterRecentListStore, TheaterHomeHostActions theaterHomeHostActions,
      String sortField) {
    return new TheaterRecentListViewModel(theaterRecentListStore, theaterHomeHostActions, sortField);
  }

  /**
   * Each call queries both providers again, so whether view models share a store or host actions
   * depends on how those providers are scoped.
   */
  public TheaterRecentListViewModel get(String sortField) {
    return newInstance(theaterRecentListStoreProvider.get(), theaterHomeHostActionsProvider.get(), sortField);
  }
}

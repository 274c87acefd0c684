/*
 * Builds AddBookToBookGroupViewModel instances from a store supplied by a Dagger provider and a
 * group id given by the caller. create wraps the provider once, and each get call then combines a
 * fresh store lookup with that id through newInstance, which runs the view model constructor.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.addbooktobookgroup;

import com.soltetec.diskpanda.feature.theater.api.bridge.AddBookToBookGroupStore;

import dagger.internal.Provider;

public final class AddBookToBookGroupViewModel_Factory {
  private final Provider<AddBookToBookGroupStore> addBookToBookGroupStoreProvider;

  private AddBookToBookGroupViewModel_Factory(
      Provider<AddBookToBookGroupStore> addBookToBookGroupStoreProvider) {
    this.addBookToBookGroupStoreProvider = addBookToBookGroupStoreProvider;
  }

  public static AddBookToBookGroupViewModel_Factory create(
      Provider<AddBookToBookGroupStore> addBookToBookGroupStoreProvider) {
    return new AddBookToBookGroupViewModel_Factory(addBookToBookGroupStoreProvider);
  }

  public static AddBookToBookGroupViewModel newInstance(AddBookToBookGroupStore addBookToBookGroupStore,
      String groupId) {
    return new AddBookToBookGroupViewModel(addBookToBookGroupStore, groupId);
  }

  public AddBookToBookGroupViewModel get(String groupId) {
    // The provider is asked for a store on every call, so whether view models share one store
    // depends on how that provider is scoped.
    return newInstance(addBookToBookGroupStoreProvider.get(), groupId);
  }
}

/*
 * Implements the view model's Factory interface by passing each request to
 * EditBooksViewModel_Factory. Callers that know only the interface can then supply the navigation
 * payload and get a built view model back. The two static helpers each wrap a new implementation
 * in an InstanceFactory and differ only in the Provider type they return: javax.inject's or
 * Dagger's internal one.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.editbooks;

import com.soltetec.diskpanda.feature.book.api.navigation.BookGroupNavPayload;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class EditBooksViewModel_Factory_Impl implements EditBooksViewModel.Factory {
  private final EditBooksViewModel_Factory delegateFactory;

  public EditBooksViewModel_Factory_Impl(EditBooksViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditBooksViewModel create(BookGroupNavPayload navArgs) {
    return delegateFactory.get(navArgs);
  }

  public static javax.inject.Provider<EditBooksViewModel.Factory> create(
      EditBooksViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EditBooksViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<EditBooksViewModel.Factory> createFactoryProvider(
      EditBooksViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EditBooksViewModel_Factory_Impl(delegateFactory));
  }
}

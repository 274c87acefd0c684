/*
 * Adapts AddBookToBookGroupViewModel_Factory to the view model's own Factory interface, so code
 * that holds only that interface can pass a group id and get a view model back. Both static
 * methods wrap a new adapter in an InstanceFactory, giving a provider that returns that same
 * adapter on every get; they differ only in the provider type they declare.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.addbooktobookgroup;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class AddBookToBookGroupViewModel_Factory_Impl implements AddBookToBookGroupViewModel.Factory {
  private final AddBookToBookGroupViewModel_Factory delegateFactory;

  public AddBookToBookGroupViewModel_Factory_Impl(AddBookToBookGroupViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddBookToBookGroupViewModel create(String groupId) {
    return delegateFactory.get(groupId);
  }

  public static Provider<AddBookToBookGroupViewModel.Factory> create(
      AddBookToBookGroupViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AddBookToBookGroupViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AddBookToBookGroupViewModel.Factory> createFactoryProvider(
      AddBookToBookGroupViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AddBookToBookGroupViewModel_Factory_Impl(delegateFactory));
  }
}

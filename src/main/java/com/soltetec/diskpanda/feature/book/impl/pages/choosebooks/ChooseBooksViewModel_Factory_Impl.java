/*
 * Adapts ChooseBooksViewModel_Factory to the ChooseBooksViewModel.Factory interface, so callers
 * create the view model by passing only the string list. Both static methods wrap a new adapter in
 * InstanceFactory, which returns that one adapter on every get; they differ only in the Provider
 * type they return.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.choosebooks;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.List;


public final class ChooseBooksViewModel_Factory_Impl implements ChooseBooksViewModel.Factory {
   private final ChooseBooksViewModel_Factory delegateFactory;

   public ChooseBooksViewModel_Factory_Impl(ChooseBooksViewModel_Factory delegateFactory) {
      this.delegateFactory = delegateFactory;
   }

   public static Provider createFactoryProvider(ChooseBooksViewModel_Factory factory) {
      return InstanceFactory.create(new ChooseBooksViewModel_Factory_Impl(factory));
   }

   public static javax.inject.Provider create(ChooseBooksViewModel_Factory factory) {
      return InstanceFactory.create(new ChooseBooksViewModel_Factory_Impl(factory));
   }

   @Override
   public ChooseBooksViewModel create(List<String> list) {
      return this.delegateFactory.get(list);
   }
}

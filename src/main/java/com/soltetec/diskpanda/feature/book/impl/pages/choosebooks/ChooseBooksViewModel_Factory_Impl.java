package com.soltetec.diskpanda.feature.book.impl.pages.choosebooks;

import hq.c_2;
import hq.e_2;

import java.util.List;

import yq.a_2;

/**
 * Adapts the generated factory to the ChooseBooksViewModel.Factory interface, so callers only pass
 * the list.
 */
public final class ChooseBooksViewModel_Factory_Impl implements ChooseBooksViewModel.Factory {
   private final ChooseBooksViewModel_Factory delegateFactory;

   public ChooseBooksViewModel_Factory_Impl(ChooseBooksViewModel_Factory delegateFactory) {
      this.delegateFactory = delegateFactory;
   }

   /**
    * Both static methods build the same c_2 wrapper and differ only in the declared return type.
    */
   public static e_2 createFactoryProvider(ChooseBooksViewModel_Factory factory) {
      return new c_2(new ChooseBooksViewModel_Factory_Impl(factory));
   }

   public static a_2 create(ChooseBooksViewModel_Factory factory) {
      return new c_2(new ChooseBooksViewModel_Factory_Impl(factory));
   }

   @Override
   public ChooseBooksViewModel create(List<String> list) {
      // Each call creates a new view model; nothing is cached here.
      return this.delegateFactory.get(list);
   }
}

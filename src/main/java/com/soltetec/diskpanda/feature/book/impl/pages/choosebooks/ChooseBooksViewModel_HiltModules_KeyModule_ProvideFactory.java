/*
 * Supplies the key-set entry through one shared factory. create returns the single instance held
 * in InstanceHolder, which is built when that holder class first loads, and get boxes the value
 * from KeyModule.provide, which is true.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.choosebooks;

import dagger.internal.Factory;

public final class ChooseBooksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

   public static ChooseBooksViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return InstanceHolder.INSTANCE;
   }

   public static boolean provide() {
      return ChooseBooksViewModel_HiltModules.KeyModule.provide();
   }

   @Override
   public Boolean get() {
      return provide();
   }

   public static final class InstanceHolder {
      static final ChooseBooksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseBooksViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }
   }
}

package com.soltetec.diskpanda.feature.book.impl.pages.choosebooks;

public final class ChooseBooksViewModel_HiltModules {
   private ChooseBooksViewModel_HiltModules() {
   }

   /**
    * Abstract and with a private constructor, so it is never created; it only declares the binding
    * of the assisted factory.
    */
   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract Object bind(ChooseBooksViewModel.Factory factory);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      /**
       * Always returns true; the value acts as a presence marker for the key, not a setting.
       */
      public static boolean provide() {
         return true;
      }
   }
}

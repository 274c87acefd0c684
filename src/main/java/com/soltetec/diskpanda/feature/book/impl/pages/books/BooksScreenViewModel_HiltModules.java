package com.soltetec.diskpanda.feature.book.impl.pages.books;

import androidx.lifecycle.ViewModel;

/**
 * Only holds the nested module classes and is never constructed.
 */
public final class BooksScreenViewModel_HiltModules {
  private BooksScreenViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the books view model under the general ViewModel type so it can be looked up by key.
     */
    public abstract ViewModel binds(BooksScreenViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the value marks the key as present and carries no other meaning.
     */
    public static boolean provide() {
      return true;
    }
  }
}

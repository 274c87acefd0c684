package com.soltetec.diskpanda.feature.book.impl.pages.read.bookdirs;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules for BookDirsViewModel; never instantiated.
 */
public final class BookDirsViewModel_HiltModules {
  private BookDirsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds BookDirsViewModel into the ViewModel map.
     */
    public abstract ViewModel binds(BookDirsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; only its presence as a key matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}

package com.soltetec.diskpanda.feature.theater.impl.pages.addbooktobookgroup;

/**
 * Hilt's view model modules: one binds the assisted factory, the other marks the view model's key.
 */
public final class AddBookToBookGroupViewModel_HiltModules {

  private AddBookToBookGroupViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    /**
     * Bound as Object because an assisted view model is reached through its factory, not as a
     * ViewModel.
     */
    public abstract Object bind(AddBookToBookGroupViewModel.Factory factory);

    private BindsModule() {
    }
  }

  public static final class KeyModule {
    /**
     * The value is never read; only the presence of the key entry matters.
     */
    public static boolean provide() {
      return true;
    }

    private KeyModule() {
    }
  }
}

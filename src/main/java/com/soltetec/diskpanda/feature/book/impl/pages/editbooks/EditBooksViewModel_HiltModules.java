package com.soltetec.diskpanda.feature.book.impl.pages.editbooks;

/**
 * Holder for the binding and key modules; the private constructor keeps it from being
 * instantiated.
 */
public final class EditBooksViewModel_HiltModules {
  private EditBooksViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted factory under the view model's key.
     */
    public abstract Object bind(EditBooksViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value only marks that the key is present.
     */
    public static boolean provide() {
      return true;
    }
  }
}

package com.soltetec.diskpanda.feature.file.impl.pages.movefile;

/**
 * Holder for the module types; the private constructor prevents instances.
 */
public final class MoveFileViewModel_HiltModules {
  private MoveFileViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted factory, not the view model itself, since the view model needs a nav key.
     */
    public abstract Object bind(MoveFileViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the boolean only marks the key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}

package com.soltetec.diskpanda.feature.share.impl.pages.createcopylink;

/**
 * Holds the binding of the view model factory and the key flag. Neither nested module can be
 * instantiated.
 */
public final class CreateCopyLinkViewModel_HiltModules {
  private CreateCopyLinkViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(CreateCopyLinkViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always true. The flag only needs to exist in the map for this view model's key.
      return true;
    }
  }
}

package com.soltetec.diskpanda.feature.file.impl.pages.homefilelist;

/**
 * Holder for the binding and key modules; the private constructor blocks instantiation.
 */
public final class HomeFileListViewModel_HiltModules {
  private HomeFileListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted factory under Object so it can sit in a map keyed by the view model
     * class.
     */
    public abstract Object bind(HomeFileListViewModel.Factory assistedFactory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; marks HomeFileListViewModel as present in the key set.
     */
    public static boolean provide() {
      return true;
    }
  }
}

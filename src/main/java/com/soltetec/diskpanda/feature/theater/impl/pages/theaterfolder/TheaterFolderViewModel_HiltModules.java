package com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder;

public final class TheaterFolderViewModel_HiltModules {
  private TheaterFolderViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted Factory, not the view model itself, because the view model needs a
     * FileFolderType at creation.
     */
    public abstract Object bind(TheaterFolderViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    // Marks TheaterFolderViewModel as present in the view model key set.
    public static boolean provide() {
      return true;
    }
  }
}

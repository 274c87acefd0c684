package com.soltetec.diskpanda.feature.file.impl.pages.files;

/**
 * Holds the Hilt modules for FilesViewModel. It has a private constructor and is never
 * instantiated.
 */
public final class FilesViewModel_HiltModules {
  private FilesViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. Its presence marks FilesViewModel as a key in the view model map.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted factory as a plain Object, so the map entry holds the factory rather than
     * a view model.
     */
    public abstract Object bind(FilesViewModel.Factory factory);
  }
}

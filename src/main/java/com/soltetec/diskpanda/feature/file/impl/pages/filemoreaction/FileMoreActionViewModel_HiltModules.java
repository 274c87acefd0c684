package com.soltetec.diskpanda.feature.file.impl.pages.filemoreaction;

public final class FileMoreActionViewModel_HiltModules {
  private FileMoreActionViewModel_HiltModules() {
  }

  /**
   * Binds the assisted Factory under the view model's class key so the view model can be found
   * through its factory.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(FileMoreActionViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only marks that a key for this view model is present in the map.
     */
    public static boolean provide() {
      return true;
    }
  }
}

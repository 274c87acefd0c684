package com.soltetec.diskpanda.feature.file.impl.pages.homedirectorymanager;

public final class HomeDirectoryManagerViewModel_HiltModules {
  private HomeDirectoryManagerViewModel_HiltModules() {
  }

  /**
   * The key module only supplies a constant true, marking that this view model has a binding.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted Factory as a plain Object, so consumers must cast it back to
     * HomeDirectoryManagerViewModel.Factory.
     */
    public abstract Object bind(HomeDirectoryManagerViewModel.Factory factory);
  }
}

package com.soltetec.diskpanda.feature.account.impl.pages.ignoredfilefolder;

public final class IgnoredFileFolderViewModel_HiltModules {
  private IgnoredFileFolderViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted Factory rather than the view model, since the view model cannot be built
     * without a parentPath.
     */
    public abstract Object bind(IgnoredFileFolderViewModel.Factory f);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; serves only as the marker for the key entry.
     */
    public static boolean provide() {
      return true;
    }
  }
}

package com.soltetec.diskpanda.feature.file.impl.pages.foldercover;

public final class FolderCoverViewModel_HiltModules {
  private FolderCoverViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the Factory, since the nav key arrives only when the screen is opened.
     */
    public abstract Object bind(FolderCoverViewModel.Factory assistedViewModelFactory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true marking FolderCoverViewModel under its class key.
     */
    public static boolean provide() {
      return true;
    }
  }
}

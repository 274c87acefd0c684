package com.soltetec.diskpanda.feature.file.impl.pages.sharefilelist;

public final class ShareFileListViewModel_HiltModules {
  private ShareFileListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body; it only declares that the assisted factory is bound for this view
     * model.
     */
    public abstract Object bind(ShareFileListViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the value carries no data of its own.
     */
    public static boolean provide() {
      return true;
    }
  }
}

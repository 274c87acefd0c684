package com.soltetec.diskpanda.feature.offline.impl.pages.offlinefilefolder;

/**
 * Holder for the binding and key modules; never instantiated.
 */
public final class OfflineFileFolderViewModel_HiltModules {
  private OfflineFileFolderViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(OfflineFileFolderViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true; only the key's presence matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}

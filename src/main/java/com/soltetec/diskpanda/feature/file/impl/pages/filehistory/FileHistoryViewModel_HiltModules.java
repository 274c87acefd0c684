package com.soltetec.diskpanda.feature.file.impl.pages.filehistory;

/**
 * Holder for the binding and key modules of this view model; never instantiated.
 */
public final class FileHistoryViewModel_HiltModules {
  private FileHistoryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(FileHistoryViewModel.Factory vmf);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value only marks that the keyed view model is present.
     */
    public static boolean provide() {
      return true;
    }
  }
}

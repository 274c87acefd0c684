package com.soltetec.diskpanda.feature.file.impl.pages.filehistoryaction;

/**
 * Holder for the binding and key modules of this view model; never instantiated.
 */
public final class FileHistoryActionViewModel_HiltModules {
  private FileHistoryActionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(FileHistoryActionViewModel.Factory vmf);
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

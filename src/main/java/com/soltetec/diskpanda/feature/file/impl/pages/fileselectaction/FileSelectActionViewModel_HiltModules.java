package com.soltetec.diskpanda.feature.file.impl.pages.fileselectaction;

public final class FileSelectActionViewModel_HiltModules {
  private FileSelectActionViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted Factory, since the nav key is supplied only when a screen is opened.
     */
    public abstract Object bind(FileSelectActionViewModel.Factory assistedViewModelFactory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true entry keyed by FileSelectActionViewModel's class.
     */
    public static boolean provide() {
      return true;
    }
  }
}

package com.soltetec.diskpanda.feature.file.impl.pages.fileselect;

public final class FileSelectViewModel_HiltModules {
  private FileSelectViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Takes the assisted Factory rather than the view model, since the nav key is only known when
     * a screen asks for one.
     */
    public abstract Object bind(FileSelectViewModel.Factory assistedViewModelFactory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * A constant true entry that marks FileSelectViewModel as present under its class key.
     */
    public static boolean provide() {
      return true;
    }
  }
}

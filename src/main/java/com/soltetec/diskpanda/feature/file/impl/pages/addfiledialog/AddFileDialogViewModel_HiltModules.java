package com.soltetec.diskpanda.feature.file.impl.pages.addfiledialog;

public final class AddFileDialogViewModel_HiltModules {
  private AddFileDialogViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted factory, not a view model instance, under this view model's key.
     */
    public abstract Object bind(AddFileDialogViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true.
     */
    public static boolean provide() {
      return true;
    }
  }
}

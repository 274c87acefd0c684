package com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadquality;

public final class ChooseDownloadQualityViewModel_HiltModules {
  private ChooseDownloadQualityViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the Factory rather than the view model, because the nav key is only known at runtime.
     */
    public abstract Object bind(ChooseDownloadQualityViewModel.Factory viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // A constant true that only marks the view model's entry.
      return true;
    }
  }
}

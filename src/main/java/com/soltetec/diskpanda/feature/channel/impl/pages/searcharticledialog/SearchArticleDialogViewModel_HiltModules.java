package com.soltetec.diskpanda.feature.channel.impl.pages.searcharticledialog;

public final class SearchArticleDialogViewModel_HiltModules {
  private SearchArticleDialogViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted Factory, since the view model needs a key that is only known at
     * navigation time.
     */
    public abstract Object bind(SearchArticleDialogViewModel.Factory viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the value only marks this view model's key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}

package com.soltetec.diskpanda.feature.search.impl.pages.searchmoremedia;

public final class SearchMoreMediaViewModel_HiltModules {
  private SearchMoreMediaViewModel_HiltModules() {
  }

  /**
   * Never instantiated; bind declares that the Factory is exposed under this view model's key.
   */
  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(SearchMoreMediaViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the entry's presence matters for registering this view model.
     */
    public static boolean provide() {
      return true;
    }
  }
}

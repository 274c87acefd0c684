package com.soltetec.diskpanda.feature.search.impl.pages.searcharticlelist;

public final class SearchArticleListViewModel_HiltModules {
  private SearchArticleListViewModel_HiltModules() {
  }

  /**
   * Abstract and never instantiated; bind exposes the Factory under this view model's key.
   */
  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(SearchArticleListViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the key's presence in the map, not the value, marks this view model as
     * injectable.
     */
    public static boolean provide() {
      return true;
    }
  }
}

package com.soltetec.diskpanda.feature.search.impl.pages.search;

/**
 * Holder for the binding and key modules; the private constructor stops instantiation.
 */
public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(SearchViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value itself carries no data beyond marking the key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}

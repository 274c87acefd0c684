package com.soltetec.diskpanda.feature.search.impl.pages.searchchannelusers;

public final class SearchChannelUserListViewModel_HiltModules {
  private SearchChannelUserListViewModel_HiltModules() {
  }

  /**
   * Abstract with a private constructor; it only declares the binding of the Factory to this view
   * model's key.
   */
  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(SearchChannelUserListViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true; the map entry's presence is what registers this view model for injection.
     */
    public static boolean provide() {
      return true;
    }
  }
}

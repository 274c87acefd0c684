package com.soltetec.diskpanda.feature.playlist.impl.pages.choosemedia;

@SuppressWarnings("TypeParameterUnusedInFormals") public final class ChooseMediaListViewModel_HiltModules {
  private ChooseMediaListViewModel_HiltModules() {
  }

  /**
   * Binds the assisted Factory under the view model's class key; bind returns Object because the
   * factory, not a ViewModel, goes into the map.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(ChooseMediaListViewModel.Factory factory);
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

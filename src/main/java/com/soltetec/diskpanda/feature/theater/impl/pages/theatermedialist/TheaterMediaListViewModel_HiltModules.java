package com.soltetec.diskpanda.feature.theater.impl.pages.theatermedialist;

/**
 * Holds the binding and key modules for TheaterMediaListViewModel.
 */
public final class TheaterMediaListViewModel_HiltModules {

  private TheaterMediaListViewModel_HiltModules() {}

  public abstract static class BindsModule {

    /**
     * Binds the assisted factory rather than the view model, since the view model needs a runtime
     * media list id.
     */
    public abstract Object bind(TheaterMediaListViewModel.Factory hiltViewModelAssistedFactory);

    private BindsModule() {}

  }
  public static final class KeyModule {

    /**
     * Always true; the key exists only to mark this view model as present.
     */
    public static boolean provide() {
      return true;
    }

    private KeyModule() {
    }

  }
}

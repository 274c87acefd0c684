package com.soltetec.diskpanda.feature.home.impl.pages.hometab;

import androidx.lifecycle.ViewModel;

public final class HomeTabViewModel_HiltModules {
  private HomeTabViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Always returns true; the value only marks that a key entry exists for the view model.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Abstract binding that exposes the view model as ViewModel; it has no body to run.
     */
    public abstract ViewModel binds(HomeTabViewModel vm);
  }
}

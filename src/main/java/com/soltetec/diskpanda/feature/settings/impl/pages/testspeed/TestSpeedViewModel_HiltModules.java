package com.soltetec.diskpanda.feature.settings.impl.pages.testspeed;

import androidx.lifecycle.ViewModel;

public final class TestSpeedViewModel_HiltModules {
  private TestSpeedViewModel_HiltModules() {}

  /**
   * Binds TestSpeedViewModel into the ViewModel map; binds has no body to implement.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(TestSpeedViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Always true; the value carries no data, only the key's presence matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}

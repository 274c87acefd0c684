package com.soltetec.diskpanda.feature.account.impl.pages.trafficflow;

import androidx.lifecycle.ViewModel;

public final class TrafficFlowViewModel_HiltModules {
  private TrafficFlowViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The returned ViewModel is the same instance passed in, bound under the view model's type.
     */
    public abstract ViewModel binds(TrafficFlowViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true, so the view model's key is always present.
     */
    public static boolean provide() {
      return true;
    }
  }
}

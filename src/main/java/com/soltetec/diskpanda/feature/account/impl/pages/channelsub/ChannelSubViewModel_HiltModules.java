package com.soltetec.diskpanda.feature.account.impl.pages.channelsub;

import androidx.lifecycle.ViewModel;

public final class ChannelSubViewModel_HiltModules {
  private ChannelSubViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Publishes the view model as a ViewModel for the keyed map.
     */
    public abstract ViewModel binds(ChannelSubViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true marking that this view model has a binding.
     */
    public static boolean provide() {
      return true;
    }
  }
}

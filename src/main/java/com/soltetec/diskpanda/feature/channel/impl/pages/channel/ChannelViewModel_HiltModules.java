package com.soltetec.diskpanda.feature.channel.impl.pages.channel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding module and the key module of ChannelViewModel.
 */
public final class ChannelViewModel_HiltModules {
  private ChannelViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds ChannelViewModel directly as a ViewModel, since it needs no runtime key.
     */
    public abstract ViewModel binds(ChannelViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. The value itself carries nothing.
     */
    public static boolean provide() {
      return true;
    }
  }
}

package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile;

/**
 * Holder for the binding modules; the private constructor keeps it from being instantiated.
 */
public final class ChannelProfileViewModel_HiltModules {
  private ChannelProfileViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(ChannelProfileViewModel.Factory factory);
  }

  /**
   * Marks ChannelProfileViewModel as present in the key set; provide always returns true.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

package com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel;

public final class JoinChannelViewModel_HiltModules {
  private JoinChannelViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted factory as an Object, so it can be stored in a map keyed by the view
     * model's class.
     */
    public abstract Object bind(JoinChannelViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. The value only marks that JoinChannelViewModel is present in the key set.
     */
    public static boolean provide() {
      return true;
    }
  }
}

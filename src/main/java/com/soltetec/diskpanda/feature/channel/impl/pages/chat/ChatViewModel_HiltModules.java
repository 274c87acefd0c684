package com.soltetec.diskpanda.feature.channel.impl.pages.chat;

/**
 * Hilt module holder for ChatViewModel; the private constructor keeps it from being instantiated.
 */
public final class ChatViewModel_HiltModules {
  private ChatViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(ChatViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value is a constant marker and never depends on input.
     */
    public static boolean provide() {
      return true;
    }
  }
}

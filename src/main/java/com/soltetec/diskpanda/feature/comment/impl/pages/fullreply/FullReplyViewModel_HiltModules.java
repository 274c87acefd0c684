package com.soltetec.diskpanda.feature.comment.impl.pages.fullreply;

public final class FullReplyViewModel_HiltModules {
  private FullReplyViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value is a fixed marker; only the presence of this entry in the key set
     * matters.
     */
    public static boolean provide() {
      return true;
    }
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted factory as an Object so it can sit in a map keyed by view model class.
     */
    public abstract Object bind(FullReplyViewModel.Factory factory);
  }
}

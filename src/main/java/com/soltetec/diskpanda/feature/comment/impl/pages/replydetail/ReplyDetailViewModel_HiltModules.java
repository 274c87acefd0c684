package com.soltetec.diskpanda.feature.comment.impl.pages.replydetail;

/**
 * Binding and key declarations for ReplyDetailViewModel; the class cannot be instantiated.
 */
public final class ReplyDetailViewModel_HiltModules {
  private ReplyDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted factory under the view model's class key, typed as Object.
     */
    public abstract Object bind(ReplyDetailViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always true; only the entry's presence matters.
      return true;
    }
  }
}

package com.soltetec.diskpanda.feature.comment.impl.pages.mediacommentdetail;

/**
 * Holds the binding and key declarations for MediaCommentDetailViewModel; never instantiated.
 */
public final class MediaCommentDetailViewModel_HiltModules {
  private MediaCommentDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted factory under the view model's class key; the Object return type keeps
     * the factory type out of the map's value type.
     */
    public abstract Object bind(MediaCommentDetailViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always true; the value only marks that a key entry exists.
      return true;
    }
  }
}

package com.soltetec.diskpanda.feature.comment.impl.pages.actorcommentdetail;

public final class ActorCommentDetailViewModel_HiltModules {
  private ActorCommentDetailViewModel_HiltModules() {
  }

  /**
   * Abstract binding for the assisted factory; the private constructor prevents instantiation.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(ActorCommentDetailViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true that only marks the view model's key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}

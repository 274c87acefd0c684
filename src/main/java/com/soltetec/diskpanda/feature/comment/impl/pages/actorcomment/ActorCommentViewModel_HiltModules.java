package com.soltetec.diskpanda.feature.comment.impl.pages.actorcomment;

public final class ActorCommentViewModel_HiltModules {
  private ActorCommentViewModel_HiltModules() {
  }

  /**
   * Abstract binding of the assisted factory; it is never instantiated since the constructor is
   * private.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(ActorCommentViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the value only marks the view model as present in the keyed map.
     */
    public static boolean provide() {
      return true;
    }
  }
}

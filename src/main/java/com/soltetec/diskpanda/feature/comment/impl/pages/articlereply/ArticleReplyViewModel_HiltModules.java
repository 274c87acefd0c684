package com.soltetec.diskpanda.feature.comment.impl.pages.articlereply;

public final class ArticleReplyViewModel_HiltModules {
  private ArticleReplyViewModel_HiltModules() {
  }

  /**
   * Abstract with a private constructor, so it is never instantiated; bind only declares a binding
   * for the factory.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(ArticleReplyViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value matters less than the presence of an entry keyed by the view model
     * class.
     */
    public static boolean provide() {
      return true;
    }
  }
}

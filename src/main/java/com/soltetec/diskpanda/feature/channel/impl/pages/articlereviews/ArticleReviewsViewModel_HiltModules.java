package com.soltetec.diskpanda.feature.channel.impl.pages.articlereviews;

/**
 * Holder for the binding module and the key module. The private constructor keeps it from being
 * instantiated.
 */
public final class ArticleReviewsViewModel_HiltModules {
  private ArticleReviewsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted Factory, not the view model itself, because the view model needs a nav
     * key at creation.
     */
    public abstract Object bind(ArticleReviewsViewModel.Factory factory);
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

package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail;

/**
 * Holder for binding modules; the private constructor stops instantiation.
 */
public final class ArticleDetailViewModel_HiltModules {
  private ArticleDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted factory into a map as Object, so lookups cast back to
     * ArticleDetailViewModel.Factory.
     */
    public abstract Object bind(ArticleDetailViewModel.Factory arg0);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true: this entry marks ArticleDetailViewModel as present in the key set.
     */
    public static boolean provide() {
      return true;
    }
  }
}

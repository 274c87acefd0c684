package com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle;

/**
 * Holder for the binding and key modules; the private constructor keeps it from being
 * instantiated.
 */
public final class PublishArticleViewModel_HiltModules {
  private PublishArticleViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted factory under the view model key; having no body, it only declares the
     * binding.
     */
    public abstract Object bind(
        PublishArticleViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value only marks that a key entry exists.
     */
    public static boolean provide() {
      return true;
    }
  }
}

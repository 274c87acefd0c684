package com.soltetec.diskpanda.feature.channel.impl.pages.rankingarticle;

public final class RankingArticleViewModel_HiltModules {
  private RankingArticleViewModel_HiltModules() {
  }

  /**
   * Binds the assisted Factory, not the view model itself, so the key must be supplied at
   * creation.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(RankingArticleViewModel.Factory viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only marks this view model's key as present; the value carries no other
     * meaning.
     */
    public static boolean provide() {
      return true;
    }
  }
}

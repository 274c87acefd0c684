package com.soltetec.diskpanda.feature.channel.impl.pages.choosemyarticle;

import androidx.lifecycle.ViewModel;

public final class ChooseMyArticleViewModel_HiltModules {
  private ChooseMyArticleViewModel_HiltModules() {
  }

  /**
   * Hilt binds the view model into its ViewModel map through this abstract method.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChooseMyArticleViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returning true marks this view model as present for the lazy key lookup.
     */
    public static boolean provide() {
      return true;
    }
  }
}

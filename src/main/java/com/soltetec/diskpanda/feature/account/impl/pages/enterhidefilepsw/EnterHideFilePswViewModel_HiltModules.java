package com.soltetec.diskpanda.feature.account.impl.pages.enterhidefilepsw;

import androidx.lifecycle.ViewModel;

public final class EnterHideFilePswViewModel_HiltModules {
  private EnterHideFilePswViewModel_HiltModules() {
  }

  /**
   * Binds the view model under the ViewModel type so it can be looked up by its class key.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EnterHideFilePswViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true marks this view model's key as present in the keyed set.
     */
    public static boolean provide() {
      return true;
    }
  }
}

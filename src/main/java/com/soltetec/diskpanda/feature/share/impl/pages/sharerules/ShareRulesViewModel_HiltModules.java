package com.soltetec.diskpanda.feature.share.impl.pages.sharerules;

/**
 * Holder for the rules view model's binding modules; it is never instantiated.
 */
public final class ShareRulesViewModel_HiltModules {
  private ShareRulesViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(ShareRulesViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

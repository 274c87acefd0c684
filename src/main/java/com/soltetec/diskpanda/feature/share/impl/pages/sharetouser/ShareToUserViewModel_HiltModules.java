package com.soltetec.diskpanda.feature.share.impl.pages.sharetouser;

public final class ShareToUserViewModel_HiltModules {
  private ShareToUserViewModel_HiltModules() {
  }

  /**
   * Returns true so that the view model's key is present in the key set.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  /**
   * The bind method is abstract, so this module supplies no body of its own.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(ShareToUserViewModel.Factory factory);
  }
}

package com.soltetec.diskpanda.feature.share.impl.pages.sharemembers;

/**
 * Holder for the binding modules; the private constructor keeps it from being instantiated.
 */
public final class ShareMembersViewModel_HiltModules {
  private ShareMembersViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding that exposes the assisted factory as an Object for the view model map.
     */
    public abstract Object bind(ShareMembersViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

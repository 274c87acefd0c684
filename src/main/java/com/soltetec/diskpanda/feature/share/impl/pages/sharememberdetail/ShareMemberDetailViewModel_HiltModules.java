package com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail;

/**
 * Holder for the binding and key modules; the private constructor blocks instantiation.
 */
public final class ShareMemberDetailViewModel_HiltModules {
  private ShareMemberDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted Factory as an untyped Object entry.
     */
    public abstract Object bind(ShareMemberDetailViewModel.Factory vmf);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // The key module always reports true for this view model.
      return true;
    }
  }
}

package com.soltetec.diskpanda.feature.share.impl.pages.copylink;

/**
 * Holds the binding and key modules; the private constructors block instantiation.
 */
public final class CopyLinkViewModel_HiltModules {
  private CopyLinkViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(CopyLinkViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true.
     */
    public static boolean provide() {
      return true;
    }
  }
}

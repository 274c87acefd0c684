package com.soltetec.diskpanda.feature.share.impl.pages.addsharefile;

/**
 * Holds the binding and key modules; the private constructors block instantiation.
 */
public final class AddShareFileViewModel_HiltModules {
  private AddShareFileViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(AddShareFileViewModel.Factory factory);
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

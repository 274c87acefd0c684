package com.soltetec.diskpanda.feature.channel.impl.pages.choosepublishfiles;

/**
 * Holder for the binding module and the key module; neither can be instantiated.
 */
public final class ChoosePublishFilesViewModel_HiltModules {
  private ChoosePublishFilesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding method; it has no body and is never called directly.
     */
    public abstract Object bind(ChoosePublishFilesViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true marks this view model's key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}

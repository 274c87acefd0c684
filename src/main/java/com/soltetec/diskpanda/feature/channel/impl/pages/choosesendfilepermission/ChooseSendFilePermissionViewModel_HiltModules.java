package com.soltetec.diskpanda.feature.channel.impl.pages.choosesendfilepermission;

/**
 * Holder for the binding module and the key module; neither can be instantiated.
 */
public final class ChooseSendFilePermissionViewModel_HiltModules {
  private ChooseSendFilePermissionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(ChooseSendFilePermissionViewModel.Factory factory);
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

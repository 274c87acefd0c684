package com.soltetec.diskpanda.feature.share.impl.pages.managelinks;

/**
 * Groups the Factory binding and the presence flag for this view model.
 */
public final class ManageLinksViewModel_HiltModules {
  private ManageLinksViewModel_HiltModules() {
  }

  public abstract static class BindsModule {

    private BindsModule() {
    }

    public abstract Object bind(ManageLinksViewModel.Factory vm);
  }

  public static final class KeyModule {

    private KeyModule() {
    }

    /**
     * The constant true only marks the view model as present in the key map.
     */
    public static boolean provide() {
      return true;
    }
  }
}

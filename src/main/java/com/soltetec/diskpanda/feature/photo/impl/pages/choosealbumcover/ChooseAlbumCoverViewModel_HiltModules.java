package com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover;

public final class ChooseAlbumCoverViewModel_HiltModules {
  private ChooseAlbumCoverViewModel_HiltModules() {
  }

  /**
   * Binds the assisted Factory, not the view model itself, because the view model needs a payload
   * at creation.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(ChooseAlbumCoverViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the presence of the binding matters, not the value.
     */
    public static boolean provide() {
      return true;
    }
  }
}

package com.soltetec.diskpanda.feature.music.impl.pages.newaddhires;

public final class MusicNewAddHiResViewModel_HiltModules {
  private MusicNewAddHiResViewModel_HiltModules() {
  }

  /**
   * Never instantiated; it only declares the binding of the Factory into the view model map.
   */
  public abstract static  class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(MusicNewAddHiResViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the value is used only as the map entry that marks this view model as
     * present.
     */
    public static boolean provide() {
      return true;
    }
  }
}

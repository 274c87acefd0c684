package com.soltetec.diskpanda.feature.media.impl.pages.mediafestivallist;

public final class MediaFestivalListViewModel_HiltModules {
  private MediaFestivalListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the assisted factory to the view model map under this view model's class key.
     */
    public abstract Object bind(MediaFestivalListViewModel.Factory arg0);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * A constant true marks this view model as present in the key set.
     */
    public static boolean provide() {
      return true;
    }
  }
}

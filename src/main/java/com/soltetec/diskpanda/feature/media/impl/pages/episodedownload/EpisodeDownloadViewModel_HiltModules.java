package com.soltetec.diskpanda.feature.media.impl.pages.episodedownload;

public final class EpisodeDownloadViewModel_HiltModules {
  private EpisodeDownloadViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding target; it is never called, only read as a declaration tying the Factory to
     * a map entry.
     */
    public abstract Object bind(EpisodeDownloadViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value only marks that a key for this view model exists.
     */
    public static boolean provide() {
        return true;
    }
  }
}

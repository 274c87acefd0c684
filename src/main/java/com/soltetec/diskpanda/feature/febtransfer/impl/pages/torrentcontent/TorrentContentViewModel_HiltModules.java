package com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent;

/**
 * Holder for the two module classes; never instantiated.
 */
public final class TorrentContentViewModel_HiltModules {
  private TorrentContentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted factory, not the view model, because the view model needs a runtime key.
     */
    public abstract Object bind(TorrentContentViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always true; only the presence of the key matters.
      return true;
    }
  }
}

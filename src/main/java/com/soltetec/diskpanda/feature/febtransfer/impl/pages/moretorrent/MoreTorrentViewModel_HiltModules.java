package com.soltetec.diskpanda.feature.febtransfer.impl.pages.moretorrent;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two module classes; never instantiated.
 */
public final class MoreTorrentViewModel_HiltModules {
  private MoreTorrentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model as a plain ViewModel so it can be looked up by that type.
     */
    public abstract ViewModel binds(MoreTorrentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always true; the value carries no data and only marks the key as present.
      return true;
    }
  }
}

package com.soltetec.diskpanda.view.activity;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the Hilt modules of MigrateDownloadViewModel; it is never instantiated.
 */
public final class MigrateDownloadViewModel_HiltModules {
  private MigrateDownloadViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value carries no meaning beyond marking the view model key as present.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model into the ViewModel multibinding.
     */
    public abstract ViewModel binds(MigrateDownloadViewModel viewModel);
  }
}

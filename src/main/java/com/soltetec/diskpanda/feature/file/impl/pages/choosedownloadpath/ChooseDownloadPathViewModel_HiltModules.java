package com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadpath;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules for ChooseDownloadPathViewModel; the private constructor keeps
 * it from being instantiated.
 */
public final class ChooseDownloadPathViewModel_HiltModules {
  private ChooseDownloadPathViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model as a plain ViewModel so it can sit in a map keyed by class.
     */
    public abstract ViewModel binds(ChooseDownloadPathViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // The key module only supplies a constant true to mark this view model as present.
      return true;
    }
  }
}

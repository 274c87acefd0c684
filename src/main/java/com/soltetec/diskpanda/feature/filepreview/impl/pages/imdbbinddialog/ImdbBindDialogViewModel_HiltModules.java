package com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddialog;

import androidx.lifecycle.ViewModel;

/**
 * Not instantiable; it only groups the two modules.
 */
public final class ImdbBindDialogViewModel_HiltModules {
  private ImdbBindDialogViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the dialog view model under the ViewModel type.
     */
    public abstract ViewModel binds(ImdbBindDialogViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true that marks the key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}

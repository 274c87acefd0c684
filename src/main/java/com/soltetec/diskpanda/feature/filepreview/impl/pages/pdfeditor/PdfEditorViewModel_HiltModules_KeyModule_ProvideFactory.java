/*
 * Serves KeyModule.provide as a Dagger Factory of Boolean. create returns the single instance
 * built on first use of InstanceHolder. get boxes whatever the static provide forwards from the
 * module.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.pdfeditor;

import dagger.internal.Factory;

public final class PdfEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PdfEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PdfEditorViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PdfEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PdfEditorViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

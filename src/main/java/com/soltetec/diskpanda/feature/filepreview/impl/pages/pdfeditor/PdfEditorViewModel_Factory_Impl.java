/*
 * Adapts the delegate factory to PdfEditorViewModel.Factory, so a caller supplies only the source
 * file path and the session root. Two static helpers each wrap a fresh adapter in an
 * InstanceFactory provider.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.pdfeditor;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class PdfEditorViewModel_Factory_Impl implements PdfEditorViewModel.Factory {
  private final PdfEditorViewModel_Factory delegateFactory;

  public PdfEditorViewModel_Factory_Impl(PdfEditorViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PdfEditorViewModel create(String sourceFilePath, String sessionRoot) {
    // Passes both strings straight through in the same order, and each call yields a new view
    // model.
    return delegateFactory.get(sourceFilePath, sessionRoot);
  }

  public static dagger.internal.Provider<PdfEditorViewModel.Factory> create(
      PdfEditorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PdfEditorViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<PdfEditorViewModel.Factory> createFactoryProvider(
      PdfEditorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PdfEditorViewModel_Factory_Impl(delegateFactory));
  }
}

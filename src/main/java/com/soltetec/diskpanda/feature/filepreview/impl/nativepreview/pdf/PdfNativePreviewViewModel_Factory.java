/*
 * Builds PdfNativePreviewViewModel instances from five per-call values plus a reader port and a
 * PDF port taken from two Dagger providers. The five values are the preview model, virtual path,
 * namespace id, file revision id and back-navigation flag. create wraps the providers; get reads
 * both and passes everything to newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.pdf;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.PdfNativePreviewPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ReaderNativePreviewPort;
import com.soltetec.diskpanda.model.FilePreviewModel;

import dagger.internal.Provider;

public final class PdfNativePreviewViewModel_Factory {
  /**
   * Read in get and cast to ReaderNativePreviewPort, so a provider yielding another type throws
   * ClassCastException there.
   */
  private final Provider readerPortProvider;

  private final Provider pdfNativePreviewPortProvider;

  private PdfNativePreviewViewModel_Factory(Provider readerPortProvider,
      Provider pdfNativePreviewPortProvider) {
    this.readerPortProvider = readerPortProvider;
    this.pdfNativePreviewPortProvider = pdfNativePreviewPortProvider;
  }

  public static PdfNativePreviewViewModel_Factory create(
      Provider readerPortProvider,
      Provider pdfNativePreviewPortProvider) {
    return new PdfNativePreviewViewModel_Factory(readerPortProvider, pdfNativePreviewPortProvider);
  }

  public static PdfNativePreviewViewModel newInstance(FilePreviewModel previewModel,
      String virtualPath, String namespaceId, String fileRevId, boolean canNavigateBack,
      ReaderNativePreviewPort readerPort, PdfNativePreviewPort pdfNativePreviewPort) {
    return new PdfNativePreviewViewModel(previewModel, virtualPath, namespaceId, fileRevId, canNavigateBack, readerPort, pdfNativePreviewPort);
  }

  public PdfNativePreviewViewModel get(FilePreviewModel previewModel, String virtualPath,
      String namespaceId, String fileRevId, boolean canNavigateBack) {
    // Both providers are read on every call, reader port first, then PDF port.
    return newInstance(previewModel, virtualPath, namespaceId, fileRevId, canNavigateBack, (ReaderNativePreviewPort) readerPortProvider.get(), (PdfNativePreviewPort) pdfNativePreviewPortProvider.get());
  }
}

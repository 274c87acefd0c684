/*
 * Supplies a FilePreviewFormatPortImpl, which depends on an application Context and a
 * FilePathFormatPort. Each get() resolves the context, then the path-format port, and constructs a
 * new instance through newInstance(). The path-format port arrives ready-made from its provider,
 * so this factory never builds one itself.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.feature.file.api.bridge.FilePathFormatPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FilePreviewFormatPortImpl_Factory implements Factory {
  private final Provider appContextProvider;

  private final Provider filePathFormatPortProvider;

  private FilePreviewFormatPortImpl_Factory(Provider appContextProvider,
      Provider filePathFormatPortProvider) {
    this.appContextProvider = appContextProvider;
    this.filePathFormatPortProvider = filePathFormatPortProvider;
  }

  @Override
  public FilePreviewFormatPortImpl get() {
    return newInstance((Context) appContextProvider.get(),
        (FilePathFormatPort) filePathFormatPortProvider.get());
  }

  public static FilePreviewFormatPortImpl_Factory create(
      Provider appContextProvider,
      Provider filePathFormatPortProvider) {
    return new FilePreviewFormatPortImpl_Factory(appContextProvider, filePathFormatPortProvider);
  }

  public static FilePreviewFormatPortImpl newInstance(Context appContext,
      FilePathFormatPort filePathFormatPort) {
    return new FilePreviewFormatPortImpl(appContext, filePathFormatPort);
  }
}

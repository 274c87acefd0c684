/*
 * Builds FilePreviewPageItemEncoderImpl from a Gson instance and the file feature's preview format
 * port. create wraps the two providers, and get fetches one of each and hands them to newInstance,
 * which calls the constructor, so every get produces a new encoder.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.google.gson.Gson;
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FilePreviewPageItemEncoderImpl_Factory implements Factory<FilePreviewPageItemEncoderImpl> {
  private final Provider<Gson> gsonProvider;

  private final Provider<FilePreviewFormatPort> filePreviewFormatPortProvider;

  private FilePreviewPageItemEncoderImpl_Factory(Provider<Gson> gsonProvider,
      Provider<FilePreviewFormatPort> filePreviewFormatPortProvider) {
    this.gsonProvider = gsonProvider;
    this.filePreviewFormatPortProvider = filePreviewFormatPortProvider;
  }

  @Override
  public FilePreviewPageItemEncoderImpl get() {
    // Gson comes from its provider on each call, so whether encoders share one instance depends on
    // how Gson is bound.
    return newInstance(gsonProvider.get(), filePreviewFormatPortProvider.get());
  }

  public static FilePreviewPageItemEncoderImpl_Factory create(Provider<Gson> gsonProvider,
      Provider<FilePreviewFormatPort> filePreviewFormatPortProvider) {
    return new FilePreviewPageItemEncoderImpl_Factory(gsonProvider, filePreviewFormatPortProvider);
  }

  public static FilePreviewPageItemEncoderImpl newInstance(Gson gson,
      FilePreviewFormatPort filePreviewFormatPort) {
    return new FilePreviewPageItemEncoderImpl(gson, filePreviewFormatPort);
  }
}

package com.soltetec.diskpanda.feature.file.impl.bridge;

import android.content.Context;

import hq.e_2;

/**
 * Each get() returns a new FilePathFormatPortImpl bound to whatever Context the provider yields.
 */
public final class FilePathFormatPortImpl_Factory implements e_2 {
  private final e_2 appContextProvider;

  private FilePathFormatPortImpl_Factory(e_2 appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public FilePathFormatPortImpl get() {
    // A non-Context provider fails here with ClassCastException.
    return newInstance((Context) appContextProvider.get());
  }

  public static FilePathFormatPortImpl_Factory create(e_2 appContextProvider) {
    return new FilePathFormatPortImpl_Factory(appContextProvider);
  }

  public static FilePathFormatPortImpl newInstance(Context appContext) {
    return new FilePathFormatPortImpl(appContext);
  }
}

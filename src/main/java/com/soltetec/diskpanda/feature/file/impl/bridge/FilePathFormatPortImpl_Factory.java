/*
 * Builds a FilePathFormatPortImpl, whose only dependency is an application Context. get() resolves
 * the context provider on each call and newInstance() passes it to the constructor, producing a
 * new formatter every time.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FilePathFormatPortImpl_Factory implements Factory {
  private final Provider appContextProvider;

  private FilePathFormatPortImpl_Factory(Provider appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public FilePathFormatPortImpl get() {
    return newInstance((Context) appContextProvider.get());
  }

  public static FilePathFormatPortImpl_Factory create(Provider appContextProvider) {
    return new FilePathFormatPortImpl_Factory(appContextProvider);
  }

  public static FilePathFormatPortImpl newInstance(Context appContext) {
    return new FilePathFormatPortImpl(appContext);
  }
}

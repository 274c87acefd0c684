/*
 * Creates PhotoGalleryRuntimePortImpl from an Android Context that is taken from the provider on
 * each get call; create builds the factory and newInstance wraps the constructor.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhotoGalleryRuntimePortImpl_Factory implements Factory<PhotoGalleryRuntimePortImpl> {
  private final Provider<Context> contextProvider;

  private PhotoGalleryRuntimePortImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhotoGalleryRuntimePortImpl get() {
    // Which kind of Context is passed is decided by the binding behind the provider, not here.
    return newInstance(contextProvider.get());
  }

  public static PhotoGalleryRuntimePortImpl_Factory create(Provider<Context> contextProvider) {
    return new PhotoGalleryRuntimePortImpl_Factory(contextProvider);
  }

  public static PhotoGalleryRuntimePortImpl newInstance(Context context) {
    return new PhotoGalleryRuntimePortImpl(context);
  }
}

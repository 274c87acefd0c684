/*
 * Supplies MusicPlayLyricPlatformPortImpl objects for Dagger from an Android Context and a
 * DownloadFileRepository. create keeps both providers. get asks each provider once per call and
 * passes the results, Context first, to newInstance, which is where the constructor is called.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class MusicPlayLyricPlatformPortImpl_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider downloadFileRepositoryProvider;

  private MusicPlayLyricPlatformPortImpl_Factory(Provider contextProvider,
      Provider downloadFileRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
  }

  @Override
  public MusicPlayLyricPlatformPortImpl get() {
    // Each get draws fresh values from both providers. Whether the Context or the repository is
    // shared between objects depends only on how those providers are bound.
    return newInstance((Context) contextProvider.get(), (DownloadFileRepository) downloadFileRepositoryProvider.get());
  }

  public static MusicPlayLyricPlatformPortImpl_Factory create(Provider contextProvider,
      Provider downloadFileRepositoryProvider) {
    return new MusicPlayLyricPlatformPortImpl_Factory(contextProvider, downloadFileRepositoryProvider);
  }

  public static MusicPlayLyricPlatformPortImpl newInstance(Context context,
      DownloadFileRepository downloadFileRepository) {
    return new MusicPlayLyricPlatformPortImpl(context, downloadFileRepository);
  }
}

/*
 * Supplies MoveFileStoreFactoryImpl instances to Dagger. create wraps a MoveFileHostPort provider,
 * and each get() reads that provider once and passes the cast result to newInstance, which calls
 * the constructor.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.MoveFileHostPort;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MoveFileStoreFactoryImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider hostPortProvider;

  // The constructor is private, so create is the only way to obtain this factory.
  private MoveFileStoreFactoryImpl_Factory(dagger.internal.Provider hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public MoveFileStoreFactoryImpl get() {
    return newInstance((MoveFileHostPort) hostPortProvider.get());
  }

  public static MoveFileStoreFactoryImpl_Factory create(dagger.internal.Provider hostPortProvider) {
    return new MoveFileStoreFactoryImpl_Factory(hostPortProvider);
  }

  public static MoveFileStoreFactoryImpl newInstance(MoveFileHostPort hostPort) {
    return new MoveFileStoreFactoryImpl(hostPort);
  }
}

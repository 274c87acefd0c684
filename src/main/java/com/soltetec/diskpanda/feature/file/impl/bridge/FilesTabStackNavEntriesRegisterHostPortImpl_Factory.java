/*
 * Creates FilesTabStackNavEntriesRegisterHostPortImpl objects that depend on the
 * FilesTabNavBindingsHostPort interface type. Because the dependency is the interface rather than
 * the implementation class, any binding of that interface can be supplied.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FilesTabNavBindingsHostPort;

public final class FilesTabStackNavEntriesRegisterHostPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider hostPortProvider;

  private FilesTabStackNavEntriesRegisterHostPortImpl_Factory(
      dagger.internal.Provider hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public FilesTabStackNavEntriesRegisterHostPortImpl get() {
    // Resolution is deferred to this call; nothing is fetched when the factory is created.
    return newInstance((FilesTabNavBindingsHostPort) hostPortProvider.get());
  }

  public static FilesTabStackNavEntriesRegisterHostPortImpl_Factory create(
      dagger.internal.Provider hostPortProvider) {
    return new FilesTabStackNavEntriesRegisterHostPortImpl_Factory(hostPortProvider);
  }

  public static FilesTabStackNavEntriesRegisterHostPortImpl newInstance(
      FilesTabNavBindingsHostPort hostPort) {
    return new FilesTabStackNavEntriesRegisterHostPortImpl(hostPort);
  }
}

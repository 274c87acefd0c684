package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.RecentStackNavEntriesHostPort;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RecentStackNavEntriesRegisterHostPortImpl_Factory implements hq.e_2 {
  private final hq.e_2 hostPortProvider;

  private RecentStackNavEntriesRegisterHostPortImpl_Factory(
      hq.e_2 hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public RecentStackNavEntriesRegisterHostPortImpl get() {
    // The register port wraps the nav-entries host port, so it sits one level above
    // RecentStackNavEntriesHostPortImpl in the dependency chain.
    return newInstance((RecentStackNavEntriesHostPort) hostPortProvider.get());
  }

  public static RecentStackNavEntriesRegisterHostPortImpl_Factory create(
      hq.e_2 hostPortProvider) {
    return new RecentStackNavEntriesRegisterHostPortImpl_Factory(hostPortProvider);
  }

  // Builds the register port from an existing nav-entries host port.
  public static RecentStackNavEntriesRegisterHostPortImpl newInstance(
      RecentStackNavEntriesHostPort hostPort) {
    return new RecentStackNavEntriesRegisterHostPortImpl(hostPort);
  }
}

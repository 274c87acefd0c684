package com.soltetec.diskpanda.core.network.client;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.network.v2.FebBoxApiEncryptV2;

import hq.e_2;

/**
 * Builds the request encryptor from a Gson and a version 2 encrypt provider.
 */
public final class DefaultFebBoxRequestEncryptor_Factory implements e_2 {
  private final e_2 gsonProvider;

  private final e_2 apiEncryptV2Provider;

  private DefaultFebBoxRequestEncryptor_Factory(e_2 gsonProvider,
      e_2 apiEncryptV2Provider) {
    this.gsonProvider = gsonProvider;
    this.apiEncryptV2Provider = apiEncryptV2Provider;
  }

  @Override
  public DefaultFebBoxRequestEncryptor get() {
    // Gson comes first, then the encrypt helper, matching the constructor order.
    return newInstance((Gson) gsonProvider.get(), (FebBoxApiEncryptV2) apiEncryptV2Provider.get());
  }

  public static DefaultFebBoxRequestEncryptor_Factory create(e_2 gsonProvider,
      e_2 apiEncryptV2Provider) {
    return new DefaultFebBoxRequestEncryptor_Factory(gsonProvider, apiEncryptV2Provider);
  }

  /**
   * Direct construction path without providers.
   */
  public static DefaultFebBoxRequestEncryptor newInstance(Gson gson,
      FebBoxApiEncryptV2 apiEncryptV2) {
    return new DefaultFebBoxRequestEncryptor(gson, apiEncryptV2);
  }
}

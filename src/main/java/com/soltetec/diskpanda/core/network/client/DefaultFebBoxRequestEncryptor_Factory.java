/*
 * Builds DefaultFebBoxRequestEncryptor instances for Dagger from a Gson provider and a
 * FebBoxApiEncryptV2 provider. Each get call resolves both and passes them to newInstance, which
 * calls the constructor.
 */
package com.soltetec.diskpanda.core.network.client;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.network.v2.FebBoxApiEncryptV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultFebBoxRequestEncryptor_Factory implements Factory {
  private final Provider gsonProvider;

  private final Provider apiEncryptV2Provider;

  private DefaultFebBoxRequestEncryptor_Factory(Provider gsonProvider,
      Provider apiEncryptV2Provider) {
    this.gsonProvider = gsonProvider;
    this.apiEncryptV2Provider = apiEncryptV2Provider;
  }

  @Override
  public DefaultFebBoxRequestEncryptor get() {
    // Gson is resolved before the v2 encryptor, matching the constructor's argument order; a wrong
    // type from either provider throws ClassCastException here.
    return newInstance((Gson) gsonProvider.get(), (FebBoxApiEncryptV2) apiEncryptV2Provider.get());
  }

  public static DefaultFebBoxRequestEncryptor_Factory create(Provider gsonProvider,
      Provider apiEncryptV2Provider) {
    return new DefaultFebBoxRequestEncryptor_Factory(gsonProvider, apiEncryptV2Provider);
  }

  public static DefaultFebBoxRequestEncryptor newInstance(Gson gson,
      FebBoxApiEncryptV2 apiEncryptV2) {
    return new DefaultFebBoxRequestEncryptor(gson, apiEncryptV2);
  }
}

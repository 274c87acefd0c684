/*
 * Assembles FebBoxV2RequestPipeline from five collaborators: the crypto mode resolver, the request
 * encryptor, the outer params builder, the API session store and the wire verify gate. create
 * stores one provider for each. get pulls all five and passes them to newInstance, which calls the
 * pipeline constructor directly.
 */
package com.soltetec.diskpanda.core.network.v2;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkWireVerifyGate;
import com.soltetec.diskpanda.core.network.client.FebBoxRequestEncryptor;
import com.soltetec.diskpanda.core.network.session.FebBoxApiSessionStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxV2RequestPipeline_Factory implements Factory {
  /**
   * Every field is a raw Provider, so the casts in get are not checked by the compiler; a binding
   * of the wrong type shows up only at runtime.
   */
  private final Provider cryptoModeResolverProvider;

  private final Provider encryptorProvider;

  private final Provider outerParamsBuilderProvider;

  private final Provider sessionStoreProvider;

  private final Provider wireVerifyGateProvider;

  /**
   * Private; create is the only way to get a factory, and it does no checks on the providers.
   */
  private FebBoxV2RequestPipeline_Factory(
      Provider cryptoModeResolverProvider,
      Provider encryptorProvider,
      Provider outerParamsBuilderProvider,
      Provider sessionStoreProvider,
      Provider wireVerifyGateProvider) {
    this.cryptoModeResolverProvider = cryptoModeResolverProvider;
    this.encryptorProvider = encryptorProvider;
    this.outerParamsBuilderProvider = outerParamsBuilderProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.wireVerifyGateProvider = wireVerifyGateProvider;
  }

  @Override
  public FebBoxV2RequestPipeline get() {
    // Each provider is asked once per get, in constructor order. Whether it returns a new or a
    // shared object depends on that provider's binding, not on this factory.
    return newInstance((FebBoxV2CryptoModeResolver) cryptoModeResolverProvider.get(), (FebBoxRequestEncryptor) encryptorProvider.get(), (FebBoxV2OuterParamsBuilder) outerParamsBuilderProvider.get(), (FebBoxApiSessionStore) sessionStoreProvider.get(), (FebBoxNetworkWireVerifyGate) wireVerifyGateProvider.get());
  }

  public static FebBoxV2RequestPipeline_Factory create(
      Provider cryptoModeResolverProvider,
      Provider encryptorProvider,
      Provider outerParamsBuilderProvider,
      Provider sessionStoreProvider,
      Provider wireVerifyGateProvider) {
    return new FebBoxV2RequestPipeline_Factory(cryptoModeResolverProvider, encryptorProvider, outerParamsBuilderProvider, sessionStoreProvider, wireVerifyGateProvider);
  }

  /**
   * All five parameters have different types, so a call with its arguments swapped fails to
   * compile instead of quietly mixing up dependencies.
   */
  public static FebBoxV2RequestPipeline newInstance(FebBoxV2CryptoModeResolver cryptoModeResolver,
      FebBoxRequestEncryptor encryptor, FebBoxV2OuterParamsBuilder outerParamsBuilder,
      FebBoxApiSessionStore sessionStore, FebBoxNetworkWireVerifyGate wireVerifyGate) {
    return new FebBoxV2RequestPipeline(cryptoModeResolver, encryptor, outerParamsBuilder, sessionStore, wireVerifyGate);
  }
}

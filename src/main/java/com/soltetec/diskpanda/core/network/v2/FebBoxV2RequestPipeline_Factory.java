package com.soltetec.diskpanda.core.network.v2;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkWireVerifyGate;
import com.soltetec.diskpanda.core.network.client.FebBoxRequestEncryptor;
import com.soltetec.diskpanda.core.network.session.FebBoxApiSessionStore;

import hq.e_2;

/**
 * Holds five providers, one for each pipeline dependency, and resolves all of them on every get
 * call.
 */
public final class FebBoxV2RequestPipeline_Factory implements e_2 {
  private final e_2 cryptoModeResolverProvider;

  private final e_2 encryptorProvider;

  private final e_2 outerParamsBuilderProvider;

  private final e_2 sessionStoreProvider;

  private final e_2 wireVerifyGateProvider;

  /**
   * Parameter order must match create and newInstance; all five share the type e_2, so swapped
   * arguments compile but fail only when cast in get.
   */
  private FebBoxV2RequestPipeline_Factory(
      e_2 cryptoModeResolverProvider,
      e_2 encryptorProvider,
      e_2 outerParamsBuilderProvider,
      e_2 sessionStoreProvider,
      e_2 wireVerifyGateProvider) {
    this.cryptoModeResolverProvider = cryptoModeResolverProvider;
    this.encryptorProvider = encryptorProvider;
    this.outerParamsBuilderProvider = outerParamsBuilderProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.wireVerifyGateProvider = wireVerifyGateProvider;
  }

  @Override
  public FebBoxV2RequestPipeline get() {
    // Providers are resolved left to right in constructor order; a wrong type from any of them
    // throws ClassCastException before the pipeline is built.
    return newInstance((FebBoxV2CryptoModeResolver) cryptoModeResolverProvider.get(), (FebBoxRequestEncryptor) encryptorProvider.get(), (FebBoxV2OuterParamsBuilder) outerParamsBuilderProvider.get(), (FebBoxApiSessionStore) sessionStoreProvider.get(), (FebBoxNetworkWireVerifyGate) wireVerifyGateProvider.get());
  }

  public static FebBoxV2RequestPipeline_Factory create(
      e_2 cryptoModeResolverProvider,
      e_2 encryptorProvider,
      e_2 outerParamsBuilderProvider,
      e_2 sessionStoreProvider,
      e_2 wireVerifyGateProvider) {
    return new FebBoxV2RequestPipeline_Factory(cryptoModeResolverProvider, encryptorProvider, outerParamsBuilderProvider, sessionStoreProvider, wireVerifyGateProvider);
  }

  /**
   * Lets callers build a pipeline from instances they already hold, without going through the
   * providers.
   */
  public static FebBoxV2RequestPipeline newInstance(FebBoxV2CryptoModeResolver cryptoModeResolver,
      FebBoxRequestEncryptor encryptor, FebBoxV2OuterParamsBuilder outerParamsBuilder,
      FebBoxApiSessionStore sessionStore, FebBoxNetworkWireVerifyGate wireVerifyGate) {
    return new FebBoxV2RequestPipeline(cryptoModeResolver, encryptor, outerParamsBuilder, sessionStore, wireVerifyGate);
  }
}

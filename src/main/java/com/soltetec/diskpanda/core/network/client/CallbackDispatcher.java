package com.soltetec.diskpanda.core.network.client;

import kotlin.Pair;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Single function object that runs one of several lambda bodies, chosen by {@code selector}. */
public final class CallbackDispatcher implements Function1 {
    /**
     * Fixed at construction; picks which body invoke runs for the object's whole lifetime.
     */
    public final int selector;

    public CallbackDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        // Values 0 to 4 map to named cases; any other value, negative included, falls to the
        // default entry check, so adding a case means reserving a new number before the default.
        switch (this.selector) {
            case 0:
                return DefaultFebBoxNetworkClient.identityTransportResult$lambda$3((DefaultFebBoxNetworkClient.TransportResult) obj);
            case 1:
                return DefaultFebBoxNetworkClient.describeMultipartFile$lambda$8$lambda$7((FebBoxMultipartFilePart) obj);
            case 2:
                return DefaultFebBoxNetworkClient.identityBytes$lambda$10((byte[]) obj);
            case 3:
                return FebBoxNetworkClientProviderModule.logKeystoreWrapFailure$lambda$3((Exception) obj);
            case 4:
                return FebBoxUrlBuilder.formatEncryptedPair$lambda$3((Pair) obj);
            default:
                // The argument must be a Map.Entry here; any other object throws
                // ClassCastException.
                return FebBoxUrlBuilder.isPresentEntry$lambda$2$lambda$1((Map.Entry) obj);
        }
    }
}

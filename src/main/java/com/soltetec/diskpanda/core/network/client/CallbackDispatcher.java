/*
 * Routes one Function1 call to one of six static helpers, picked by a fixed integer given at
 * construction, so a single class can serve as several one-argument callbacks.
 */
package com.soltetec.diskpanda.core.network.client;

import kotlin.Pair;
import kotlin.Unit;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Single function object that runs one of several lambda bodies, chosen by {@code selector}. */
public final class CallbackDispatcher implements Function1 {
    /**
     * Set once in the constructor; values 0 to 4 pick their own case, and any other value,
     * negative ones included, reaches the default branch.
     */
    public final int selector;

    public CallbackDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts the argument to its helper's parameter type, so passing an object of
        // another type throws ClassCastException.
        switch (this.selector) {
            case 0:
                return DefaultFebBoxNetworkClientKt.identityTransportResult((DefaultFebBoxNetworkClient.TransportResult) obj);
            case 1:
                return DefaultFebBoxNetworkClientKt.describeMultipartFile((FebBoxMultipartFilePart) obj);
            case 2:
                return DefaultFebBoxNetworkClientKt.identityBytes((byte[]) obj);
            case 3:
                // The helper returns nothing, so Unit is returned to satisfy Function1.
                FebBoxNetworkClientProviderModuleKt.logKeystoreWrapFailure((Exception) obj);
                return Unit.INSTANCE;
            case 4:
                return FebBoxUrlBuilderKt.formatEncryptedPair((Pair) obj);
            default:
                return FebBoxUrlBuilderKt.isPresentEntry((Map.Entry) obj);
        }
    }
}

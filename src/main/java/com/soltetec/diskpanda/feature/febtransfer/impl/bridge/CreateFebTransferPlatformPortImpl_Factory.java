/*
 * Assembles CreateFebTransferPlatformPortImpl objects from three other platform ports: an icon-set
 * port, a navigation port and a UI feedback port. create keeps one provider for each port. Each
 * get resolves the providers in that order and passes the ports to newInstance, so every call
 * builds a new combined port, while each sub-port is whatever its own provider returns. Callers
 * that already hold the three ports can use newInstance directly.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CreateFebTransferNavPlatformPort;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferIconSetPlatformPort;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferUiFeedbackPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateFebTransferPlatformPortImpl_Factory implements Factory {
    private final Provider iconSetPortProvider;

    private final Provider navPlatformPortProvider;

    private final Provider uiFeedbackPortProvider;

    /**
     * The order here, in create and in newInstance is icon set, navigation, feedback. Because the
     * providers are raw, swapping two of them would still compile, and the mismatch would surface
     * as a ClassCastException in get.
     */
    private CreateFebTransferPlatformPortImpl_Factory(Provider iconSetPortProvider,
            Provider navPlatformPortProvider, Provider uiFeedbackPortProvider) {
        this.iconSetPortProvider = iconSetPortProvider;
        this.navPlatformPortProvider = navPlatformPortProvider;
        this.uiFeedbackPortProvider = uiFeedbackPortProvider;
    }

    public static CreateFebTransferPlatformPortImpl_Factory create(Provider iconSetPortProvider,
            Provider navPlatformPortProvider, Provider uiFeedbackPortProvider) {
        return new CreateFebTransferPlatformPortImpl_Factory(iconSetPortProvider, navPlatformPortProvider, uiFeedbackPortProvider);
    }

    public static CreateFebTransferPlatformPortImpl newInstance(
            FebTransferIconSetPlatformPort iconSetPort, CreateFebTransferNavPlatformPort navPlatformPort,
            FebTransferUiFeedbackPlatformPort uiFeedbackPort) {
        return new CreateFebTransferPlatformPortImpl(iconSetPort, navPlatformPort, uiFeedbackPort);
    }

    @Override
    public CreateFebTransferPlatformPortImpl get() {
        return newInstance(
                (FebTransferIconSetPlatformPort) iconSetPortProvider.get(),
                (CreateFebTransferNavPlatformPort) navPlatformPortProvider.get(),
                (FebTransferUiFeedbackPlatformPort) uiFeedbackPortProvider.get());
    }
}

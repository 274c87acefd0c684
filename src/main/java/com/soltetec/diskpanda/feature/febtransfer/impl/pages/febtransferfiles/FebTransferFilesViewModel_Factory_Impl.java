/*
 * Implements the view model's own Factory interface by forwarding create to the delegate's get.
 * Two static helpers each wrap a new implementation in an InstanceFactory: one returns it as a
 * javax.inject Provider and the other as Dagger's Provider. Each returned provider gives back the
 * same implementation instance on every call.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferfiles;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class FebTransferFilesViewModel_Factory_Impl implements FebTransferFilesViewModel.Factory {
    private final FebTransferFilesViewModel_Factory delegateFactory;

    public FebTransferFilesViewModel_Factory_Impl(FebTransferFilesViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public FebTransferFilesViewModel create(String transferId) {
        // The transfer id is the only input per call; the store comes from the delegate's
        // provider.
        return this.delegateFactory.get(transferId);
    }

    public static javax.inject.Provider create(FebTransferFilesViewModel_Factory delegateFactory) {
        FebTransferFilesViewModel_Factory_Impl impl = new FebTransferFilesViewModel_Factory_Impl(delegateFactory);
        return InstanceFactory.create(impl);
    }

    public static Provider createFactoryProvider(FebTransferFilesViewModel_Factory delegateFactory) {
        FebTransferFilesViewModel_Factory_Impl impl = new FebTransferFilesViewModel_Factory_Impl(delegateFactory);
        return InstanceFactory.create(impl);
    }
}

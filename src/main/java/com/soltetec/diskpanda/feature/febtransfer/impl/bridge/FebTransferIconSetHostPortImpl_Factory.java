/*
 * Supplies new FebTransferIconSetHostPortImpl objects, which take no dependencies, from one shared
 * factory.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge;

import dagger.internal.Factory;

public final class FebTransferIconSetHostPortImpl_Factory implements Factory {
    @Override
    public FebTransferIconSetHostPortImpl get() {
        return newInstance();
    }

    public static FebTransferIconSetHostPortImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FebTransferIconSetHostPortImpl newInstance() {
        return new FebTransferIconSetHostPortImpl();
    }

    /**
     * INSTANCE is created when this holder class is first initialised, so every create call
     * returns that same factory.
     */
    public static final class InstanceHolder {
        static final FebTransferIconSetHostPortImpl_Factory INSTANCE = new FebTransferIconSetHostPortImpl_Factory();

        private InstanceHolder() {
        }
    }
}

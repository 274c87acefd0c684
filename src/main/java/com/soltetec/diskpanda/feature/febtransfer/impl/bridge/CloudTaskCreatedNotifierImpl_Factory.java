/*
 * Supplies new CloudTaskCreatedNotifierImpl objects, which need no dependencies, from one shared
 * factory instance.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge;

import dagger.internal.Factory;

public final class CloudTaskCreatedNotifierImpl_Factory implements Factory {
    @Override
    public CloudTaskCreatedNotifierImpl get() {
        return newInstance();
    }

    public static CloudTaskCreatedNotifierImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CloudTaskCreatedNotifierImpl newInstance() {
        return new CloudTaskCreatedNotifierImpl();
    }

    /**
     * INSTANCE is set up the first time it is used, so create returns the same factory on every
     * call.
     */
    public static final class InstanceHolder {
        static final CloudTaskCreatedNotifierImpl_Factory INSTANCE = new CloudTaskCreatedNotifierImpl_Factory();

        private InstanceHolder() {
        }
    }
}

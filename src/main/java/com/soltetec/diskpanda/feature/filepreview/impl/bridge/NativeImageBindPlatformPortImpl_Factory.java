/*
 * Supplies NativeImageBindPlatformPortImpl objects for Dagger. The implementation takes no
 * dependencies, so one shared factory serves all callers, and get simply calls the no-argument
 * constructor through newInstance.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import dagger.internal.Factory;

public final class NativeImageBindPlatformPortImpl_Factory implements Factory {

    public static final class InstanceHolder {
        /**
         * The JVM initializes this holder class once, on first access from create, so the single
         * factory is built lazily.
         */
        static final NativeImageBindPlatformPortImpl_Factory INSTANCE = new NativeImageBindPlatformPortImpl_Factory();

        private InstanceHolder() {
        }
    }

    public static NativeImageBindPlatformPortImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static NativeImageBindPlatformPortImpl newInstance() {
        return new NativeImageBindPlatformPortImpl();
    }

    @Override
    public NativeImageBindPlatformPortImpl get() {
        return newInstance();
    }
}

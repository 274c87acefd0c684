/*
 * Supplies NativeImageOriginLabelPlatformPortImpl objects for Dagger. With no dependencies to
 * hold, the factory is a single shared object, and get just calls newInstance, which runs the
 * no-argument constructor.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import dagger.internal.Factory;

public final class NativeImageOriginLabelPlatformPortImpl_Factory implements Factory {

    public static final class InstanceHolder {
        static final NativeImageOriginLabelPlatformPortImpl_Factory INSTANCE = new NativeImageOriginLabelPlatformPortImpl_Factory();

        private InstanceHolder() {
        }
    }

    public static NativeImageOriginLabelPlatformPortImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static NativeImageOriginLabelPlatformPortImpl newInstance() {
        return new NativeImageOriginLabelPlatformPortImpl();
    }

    @Override
    public NativeImageOriginLabelPlatformPortImpl get() {
        // A new port is constructed on every call, even though the factory itself is shared.
        return newInstance();
    }
}

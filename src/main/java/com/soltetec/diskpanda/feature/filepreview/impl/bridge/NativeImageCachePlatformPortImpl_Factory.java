/*
 * Supplies NativeImageCachePlatformPortImpl objects for Dagger with no dependencies. create
 * returns one shared factory, and each get builds a new port through newInstance.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import dagger.internal.Factory;

public final class NativeImageCachePlatformPortImpl_Factory implements Factory {

    public static final class InstanceHolder {
        static final NativeImageCachePlatformPortImpl_Factory INSTANCE = new NativeImageCachePlatformPortImpl_Factory();

        private InstanceHolder() {
        }
    }

    /**
     * Every call returns the same factory held by InstanceHolder, which is created when that class
     * is first initialized.
     */
    public static NativeImageCachePlatformPortImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static NativeImageCachePlatformPortImpl newInstance() {
        return new NativeImageCachePlatformPortImpl();
    }

    @Override
    public NativeImageCachePlatformPortImpl get() {
        return newInstance();
    }
}

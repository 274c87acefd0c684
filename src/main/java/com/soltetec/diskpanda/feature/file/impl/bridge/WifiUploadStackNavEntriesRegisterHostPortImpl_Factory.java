/*
 * Dagger factory for WifiUploadStackNavEntriesRegisterHostPortImpl, which takes no dependencies.
 * create returns one shared factory, while get still builds a new instance on each call.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import dagger.internal.Factory;

public final class WifiUploadStackNavEntriesRegisterHostPortImpl_Factory implements Factory {

    /**
     * Holder idiom: INSTANCE is created when this nested class is first initialized on the first
     * create call, and the JVM's class initialization makes that thread-safe.
     */
    public static final class InstanceHolder {
        static final WifiUploadStackNavEntriesRegisterHostPortImpl_Factory INSTANCE = new WifiUploadStackNavEntriesRegisterHostPortImpl_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public WifiUploadStackNavEntriesRegisterHostPortImpl get() {
        return newInstance();
    }

    public static WifiUploadStackNavEntriesRegisterHostPortImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static WifiUploadStackNavEntriesRegisterHostPortImpl newInstance() {
        return new WifiUploadStackNavEntriesRegisterHostPortImpl();
    }
}

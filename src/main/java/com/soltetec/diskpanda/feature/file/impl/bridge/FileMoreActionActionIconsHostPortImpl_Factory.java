/*
 * Supplies FileMoreActionActionIconsHostPortImpl objects without inputs: create returns the one
 * shared factory kept in InstanceHolder, and get delegates to newInstance, which calls the
 * no-argument constructor anew each time.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import javax.inject.Provider;

/**
 * <p>
 * 提供 {@link FileMoreActionActionIconsHostPortImpl} 的 Dagger 工厂（无构造依赖）。
 * </p>
 *
 * @see FileMoreActionActionIconsHostPortImpl
 */
public final class FileMoreActionActionIconsHostPortImpl_Factory
        implements Provider<FileMoreActionActionIconsHostPortImpl> {

    @Override
    public FileMoreActionActionIconsHostPortImpl get() {
        return newInstance();
    }

    public static FileMoreActionActionIconsHostPortImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FileMoreActionActionIconsHostPortImpl newInstance() {
        return new FileMoreActionActionIconsHostPortImpl();
    }

    public static final class InstanceHolder {
        /**
         * Initialized once, when create first loads InstanceHolder; JVM class initialization makes
         * that single factory safe to share between threads.
         */
        static final FileMoreActionActionIconsHostPortImpl_Factory INSTANCE =
                new FileMoreActionActionIconsHostPortImpl_Factory();

        private InstanceHolder() {}
    }
}

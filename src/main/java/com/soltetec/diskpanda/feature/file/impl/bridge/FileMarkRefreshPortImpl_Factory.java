/*
 * Supplies FileMarkRefreshPortImpl objects without any inputs; create always returns the single
 * shared factory from InstanceHolder, while get and newInstance build a new object on every call.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import javax.inject.Provider;

/**
 * <p>
 * 提供 {@link FileMarkRefreshPortImpl} 的 Dagger 工厂。
 * 无构造依赖。
 * </p>
 *
 * @see FileMarkRefreshPortImpl
 */
public final class FileMarkRefreshPortImpl_Factory implements Provider<FileMarkRefreshPortImpl> {

    @Override
    public FileMarkRefreshPortImpl get() {
        return newInstance();
    }

    public static FileMarkRefreshPortImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FileMarkRefreshPortImpl newInstance() {
        return new FileMarkRefreshPortImpl();
    }

    public static final class InstanceHolder {
        /**
         * Made when InstanceHolder is first initialized, which the JVM does once and
         * thread-safely.
         */
        static final FileMarkRefreshPortImpl_Factory INSTANCE = new FileMarkRefreshPortImpl_Factory();

        private InstanceHolder() {}
    }
}

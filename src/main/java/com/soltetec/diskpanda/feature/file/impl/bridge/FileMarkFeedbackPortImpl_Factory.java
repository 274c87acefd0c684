/*
 * Turns a provider of Context into FileMarkFeedbackPortImpl objects: create stores the provider,
 * get pulls a Context from it and hands it to newInstance, and newInstance calls the constructor,
 * so each get yields a new instance.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import android.content.Context;

import javax.inject.Provider;

/**
 * <p>
 * 提供 {@link FileMarkFeedbackPortImpl} 的 Dagger 工厂，
 * 注入 {@link Context}。
 * </p>
 *
 * @see FileMarkFeedbackPortImpl
 */
public final class FileMarkFeedbackPortImpl_Factory implements Provider<FileMarkFeedbackPortImpl> {

    /**
     * Read on every get call rather than once, so each new instance receives whatever Context the
     * provider returns at that moment.
     */
    private final Provider<Context> contextProvider;

    private FileMarkFeedbackPortImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static FileMarkFeedbackPortImpl_Factory create(Provider<Context> contextProvider) {
        return new FileMarkFeedbackPortImpl_Factory(contextProvider);
    }

    public static FileMarkFeedbackPortImpl newInstance(Context context) {
        return new FileMarkFeedbackPortImpl(context);
    }

    @Override
    public FileMarkFeedbackPortImpl get() {
        return newInstance(contextProvider.get());
    }
}

/*
 * Creates FileMoreActionDownloadFeedbackPortImpl objects from a Context and a
 * CurrentUserUidProvider: create stores both providers, get reads each once per call and passes
 * the pair to newInstance, which hands them to the constructor with the context first.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider;

import javax.inject.Provider;

/**
 * <p>
 * 提供 {@link FileMoreActionDownloadFeedbackPortImpl} 的 Dagger 工厂。
 * 注入 {@link Context}、{@link CurrentUserUidProvider}。
 * </p>
 *
 * @see FileMoreActionDownloadFeedbackPortImpl
 */
public final class FileMoreActionDownloadFeedbackPortImpl_Factory
        implements Provider<FileMoreActionDownloadFeedbackPortImpl> {

    private final Provider<Context> appContextProvider;
    /**
     * Despite the name, this field is the Provider wrapper; get calls its get to obtain the
     * CurrentUserUidProvider object.
     */
    private final Provider<CurrentUserUidProvider> currentUserUidProvider;

    private FileMoreActionDownloadFeedbackPortImpl_Factory(
            Provider<Context> appContextProvider,
            Provider<CurrentUserUidProvider> currentUserUidProvider) {
        this.appContextProvider = appContextProvider;
        this.currentUserUidProvider = currentUserUidProvider;
    }

    public static FileMoreActionDownloadFeedbackPortImpl_Factory create(
            Provider<Context> appContextProvider,
            Provider<CurrentUserUidProvider> currentUserUidProvider) {
        return new FileMoreActionDownloadFeedbackPortImpl_Factory(
                appContextProvider, currentUserUidProvider);
    }

    public static FileMoreActionDownloadFeedbackPortImpl newInstance(
            Context appContext, CurrentUserUidProvider currentUserUidProvider) {
        return new FileMoreActionDownloadFeedbackPortImpl(appContext, currentUserUidProvider);
    }

    @Override
    public FileMoreActionDownloadFeedbackPortImpl get() {
        // Both providers are queried on every call, context before uid provider, so each new port
        // receives whatever values they return at that moment.
        return newInstance(appContextProvider.get(), currentUserUidProvider.get());
    }
}

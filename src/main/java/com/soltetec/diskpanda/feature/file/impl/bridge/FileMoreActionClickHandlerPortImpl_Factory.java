/*
 * Produces FileMoreActionClickHandlerPortImpl objects backed by a
 * FileMoreActionClickHandlersFactory: create wraps the provider of that factory, get fetches one
 * and passes it through newInstance to the constructor, so each get returns a new port.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.impl.filemoreaction.FileMoreActionClickHandlersFactory;

import javax.inject.Provider;

/**
 * <p>
 * 提供 {@link FileMoreActionClickHandlerPortImpl} 的 Dagger 工厂。
 * 注入 {@link FileMoreActionClickHandlersFactory}。
 * </p>
 *
 * @see FileMoreActionClickHandlerPortImpl
 */
public final class FileMoreActionClickHandlerPortImpl_Factory
        implements Provider<FileMoreActionClickHandlerPortImpl> {

    /**
     * Supplies the click-handler factory; this provider is called on each get, and its result is
     * not cached here.
     */
    private final Provider<FileMoreActionClickHandlersFactory> clickHandlersFactoryProvider;

    private FileMoreActionClickHandlerPortImpl_Factory(
            Provider<FileMoreActionClickHandlersFactory> clickHandlersFactoryProvider) {
        this.clickHandlersFactoryProvider = clickHandlersFactoryProvider;
    }

    public static FileMoreActionClickHandlerPortImpl_Factory create(
            Provider<FileMoreActionClickHandlersFactory> clickHandlersFactoryProvider) {
        return new FileMoreActionClickHandlerPortImpl_Factory(clickHandlersFactoryProvider);
    }

    /**
     * Lets a caller that already holds a click-handler factory build the port without a provider.
     */
    public static FileMoreActionClickHandlerPortImpl newInstance(
            FileMoreActionClickHandlersFactory clickHandlersFactory) {
        return new FileMoreActionClickHandlerPortImpl(clickHandlersFactory);
    }

    @Override
    public FileMoreActionClickHandlerPortImpl get() {
        return newInstance(clickHandlersFactoryProvider.get());
    }
}

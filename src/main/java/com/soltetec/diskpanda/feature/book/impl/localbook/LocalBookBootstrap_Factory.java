/*
 * Dagger factory that builds a LocalBookBootstrap from a Context supplied by a provider. Each get
 * call asks the provider again and creates a fresh instance, with no caching here.
 */
package com.soltetec.diskpanda.feature.book.impl.localbook;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocalBookBootstrap_Factory implements Factory {
    private final Provider contextProvider;

    private LocalBookBootstrap_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static LocalBookBootstrap_Factory create(Provider contextProvider) {
        return new LocalBookBootstrap_Factory(contextProvider);
    }

    public static LocalBookBootstrap newInstance(Context context) {
        return new LocalBookBootstrap(context);
    }

    @Override
    public LocalBookBootstrap get() {
        // The cast assumes the provider yields a Context.
        return newInstance((Context) contextProvider.get());
    }
}

/*
 * Dagger factory that builds MainTabFileActionStackUploadPickerBindings from three providers: the
 * upload platform port, the file-select router port and the nav-entries platform port. create
 * stores the providers. Each get call asks every provider for its current value and passes the
 * three, in that order, to newInstance, which calls the constructor directly.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation;

import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectRouterPort;
import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackNavEntriesPlatformPort;
import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackUploadPlatformPort;

public final class MainTabFileActionStackUploadPickerBindings_Factory implements dagger.internal.Factory {
    private final dagger.internal.Provider uploadPlatformPortProvider;
    private final dagger.internal.Provider fileSelectRouterPortProvider;
    private final dagger.internal.Provider navEntriesPlatformPortProvider;

    /**
     * Private, so instances come only through create. The order in which providers are stored must
     * match the constructor argument order used in get, because all three are cast separately.
     */
    private MainTabFileActionStackUploadPickerBindings_Factory(dagger.internal.Provider provider, dagger.internal.Provider provider2, dagger.internal.Provider provider3) {
        this.uploadPlatformPortProvider = provider;
        this.fileSelectRouterPortProvider = provider2;
        this.navEntriesPlatformPortProvider = provider3;
    }

    public static MainTabFileActionStackUploadPickerBindings_Factory create(dagger.internal.Provider provider, dagger.internal.Provider provider2, dagger.internal.Provider provider3) {
        return new MainTabFileActionStackUploadPickerBindings_Factory(provider, provider2, provider3);
    }

    /**
     * Builds the bindings straight from ready port objects, without going through providers.
     */
    public static MainTabFileActionStackUploadPickerBindings newInstance(MainTabFileActionStackUploadPlatformPort mainTabFileActionStackUploadPlatformPort, FileSelectRouterPort fileSelectRouterPort, MainTabFileActionStackNavEntriesPlatformPort mainTabFileActionStackNavEntriesPlatformPort) {
        return new MainTabFileActionStackUploadPickerBindings(mainTabFileActionStackUploadPlatformPort, fileSelectRouterPort, mainTabFileActionStackNavEntriesPlatformPort);
    }

    @Override
    public MainTabFileActionStackUploadPickerBindings get() {
        return newInstance((MainTabFileActionStackUploadPlatformPort) uploadPlatformPortProvider.get(), (FileSelectRouterPort) fileSelectRouterPortProvider.get(), (MainTabFileActionStackNavEntriesPlatformPort) navEntriesPlatformPortProvider.get());
    }
}

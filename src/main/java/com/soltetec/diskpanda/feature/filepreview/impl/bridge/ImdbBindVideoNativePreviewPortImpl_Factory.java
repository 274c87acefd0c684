/*
 * Constructs ImdbBindVideoNativePreviewPortImpl objects for Dagger from three providers: a
 * DeviceLocaleTagProvider, a ShellNavigationHostPort and a FilePreviewToastPlatformPort. create
 * stores them, and every get call reads all three and passes them, in that order, to newInstance,
 * which builds a new port.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.core.common.runtime.DeviceLocaleTagProvider;
import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewToastPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImdbBindVideoNativePreviewPortImpl_Factory implements Factory {
    /**
     * This field holds a Dagger Provider whose value is itself a DeviceLocaleTagProvider. The
     * field and that type share a name but are different types.
     */
    private final Provider deviceLocaleTagProvider;
    private final Provider shellNavigationHostPortProvider;
    private final Provider toastPlatformPortProvider;

    private ImdbBindVideoNativePreviewPortImpl_Factory(Provider deviceLocaleTagProvider, Provider shellNavigationHostPortProvider, Provider toastPlatformPortProvider) {
        this.deviceLocaleTagProvider = deviceLocaleTagProvider;
        this.shellNavigationHostPortProvider = shellNavigationHostPortProvider;
        this.toastPlatformPortProvider = toastPlatformPortProvider;
    }

    public static ImdbBindVideoNativePreviewPortImpl_Factory create(Provider deviceLocaleTagProvider, Provider shellNavigationHostPortProvider, Provider toastPlatformPortProvider) {
        return new ImdbBindVideoNativePreviewPortImpl_Factory(deviceLocaleTagProvider, shellNavigationHostPortProvider, toastPlatformPortProvider);
    }

    /**
     * Lets callers that already have the dependencies build the port without providers. The
     * parameter order follows the constructor.
     */
    public static ImdbBindVideoNativePreviewPortImpl newInstance(DeviceLocaleTagProvider deviceLocaleTagProvider, ShellNavigationHostPort shellNavigationHostPort, FilePreviewToastPlatformPort filePreviewToastPlatformPort) {
        return new ImdbBindVideoNativePreviewPortImpl(deviceLocaleTagProvider, shellNavigationHostPort, filePreviewToastPlatformPort);
    }

    @Override
    public ImdbBindVideoNativePreviewPortImpl get() {
        // If any provider yields an object of the wrong type, its cast throws ClassCastException
        // before the constructor runs.
        return newInstance((DeviceLocaleTagProvider) this.deviceLocaleTagProvider.get(), (ShellNavigationHostPort) this.shellNavigationHostPortProvider.get(), (FilePreviewToastPlatformPort) this.toastPlatformPortProvider.get());
    }
}

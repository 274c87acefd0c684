/*
 * Window layout provider implementation that exposes, as a public final field, the layout backend
 * it was constructed with.
 */
package androidx.window.layout;

import backend.LayoutBackend;

import dispatch.Dispatcher;

public final class WindowLayoutProviderImpl implements WindowLayoutProvider {

    public final LayoutBackend windowLayoutProvider;

    public WindowLayoutProviderImpl(SdkLayoutComponent sdkLayoutComponent, LayoutBackend windowLayoutProvider, Dispatcher mainDispatcher) {
        this.windowLayoutProvider = windowLayoutProvider;
    }
}

/*
 * Supplies HomeStackRootNavBindingsHostPortImpl to Dagger from three ports: file selection
 * navigation, the home file list host and the share file list host. create() captures one provider
 * per port, and get() resolves them and passes them to newInstance, which calls the constructor.
 * The lambda classes in this package reach the home and share list ports through getters on that
 * implementation type.
 */
package com.soltetec.diskpanda.feature.home.impl.navigation;

import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectNavigationPort;
import com.soltetec.diskpanda.feature.file.api.bridge.HomeFileListHostPort;
import com.soltetec.diskpanda.feature.file.api.bridge.ShareFileListHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeStackRootNavBindingsHostPortImpl_Factory implements Factory {
  private final Provider fileSelectNavigationPortProvider;

  private final Provider homeFileListHostPortProvider;

  private final Provider shareFileListHostPortProvider;

  private HomeStackRootNavBindingsHostPortImpl_Factory(
      Provider fileSelectNavigationPortProvider,
      Provider homeFileListHostPortProvider,
      Provider shareFileListHostPortProvider) {
    this.fileSelectNavigationPortProvider = fileSelectNavigationPortProvider;
    this.homeFileListHostPortProvider = homeFileListHostPortProvider;
    this.shareFileListHostPortProvider = shareFileListHostPortProvider;
  }

  @Override
  public HomeStackRootNavBindingsHostPortImpl get() {
    // Providers are resolved in field order and each raw result is cast, so a provider bound to
    // the wrong port type throws ClassCastException. Every call builds a new instance.
    return newInstance((FileSelectNavigationPort) fileSelectNavigationPortProvider.get(), (HomeFileListHostPort) homeFileListHostPortProvider.get(), (ShareFileListHostPort) shareFileListHostPortProvider.get());
  }

  public static HomeStackRootNavBindingsHostPortImpl_Factory create(
      Provider fileSelectNavigationPortProvider,
      Provider homeFileListHostPortProvider,
      Provider shareFileListHostPortProvider) {
    // All three parameters are raw Provider, so swapping the two host port providers here still
    // compiles and fails only at the casts in get().
    return new HomeStackRootNavBindingsHostPortImpl_Factory(fileSelectNavigationPortProvider, homeFileListHostPortProvider, shareFileListHostPortProvider);
  }

  public static HomeStackRootNavBindingsHostPortImpl newInstance(
      FileSelectNavigationPort fileSelectNavigationPort,
      HomeFileListHostPort homeFileListHostPort, ShareFileListHostPort shareFileListHostPort) {
    return new HomeStackRootNavBindingsHostPortImpl(fileSelectNavigationPort, homeFileListHostPort, shareFileListHostPort);
  }
}

/*
 * Creates NewMessageUiPortImpl for Dagger from an Android Context, a FileOpenPort from core
 * navigation and a HomeOpenShareNoticeRouterPort from the home API. create holds the three
 * providers without resolving them. Each get fetches all three in that order, and newInstance
 * forwards them unchanged to the constructor, yielding a new object per call.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.navigation.FileOpenPort;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeOpenShareNoticeRouterPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewMessageUiPortImpl_Factory implements Factory<NewMessageUiPortImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<FileOpenPort> fileOpenPortProvider;

  private final Provider<HomeOpenShareNoticeRouterPort> homeOpenShareNoticeRouterPortProvider;

  private NewMessageUiPortImpl_Factory(Provider<Context> contextProvider,
      Provider<FileOpenPort> fileOpenPortProvider,
      Provider<HomeOpenShareNoticeRouterPort> homeOpenShareNoticeRouterPortProvider) {
    this.contextProvider = contextProvider;
    this.fileOpenPortProvider = fileOpenPortProvider;
    this.homeOpenShareNoticeRouterPortProvider = homeOpenShareNoticeRouterPortProvider;
  }

  @Override
  public NewMessageUiPortImpl get() {
    // Resolution happens at call time, so a provider that throws stops construction before the
    // later providers are asked. Nothing is cached between calls.
    return newInstance(contextProvider.get(), fileOpenPortProvider.get(), homeOpenShareNoticeRouterPortProvider.get());
  }

  public static NewMessageUiPortImpl_Factory create(Provider<Context> contextProvider,
      Provider<FileOpenPort> fileOpenPortProvider,
      Provider<HomeOpenShareNoticeRouterPort> homeOpenShareNoticeRouterPortProvider) {
    return new NewMessageUiPortImpl_Factory(contextProvider, fileOpenPortProvider, homeOpenShareNoticeRouterPortProvider);
  }

  /**
   * The parameter order mirrors the constructor and create, and because the three types are
   * distinct, a mismatched order would not compile.
   */
  public static NewMessageUiPortImpl newInstance(Context context, FileOpenPort fileOpenPort,
      HomeOpenShareNoticeRouterPort homeOpenShareNoticeRouterPort) {
    return new NewMessageUiPortImpl(context, fileOpenPort, homeOpenShareNoticeRouterPort);
  }
}

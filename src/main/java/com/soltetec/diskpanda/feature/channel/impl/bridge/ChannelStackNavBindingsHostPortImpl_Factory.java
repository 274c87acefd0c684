/*
 * Supplies ChannelStackNavBindingsHostPortImpl objects to a Dagger object graph. It holds one
 * Provider for each of the seventeen ports that class's constructor takes. create only stores the
 * providers, and nothing is resolved until get() is called. Each get() then asks every provider
 * for a value and hands the results to newInstance, which is the one place the constructor is
 * called. newInstance can also be called directly with ready-made ports, which skips the providers
 * entirely.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeNetworkPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeUiHostPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatAttachmentHostPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatFileIconPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatMessageFileOpenPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatMessageSignalPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatRouterPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelFileOpenHostPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileHintPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileRefreshNotifier;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileXPopupPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelPublishFileSelectPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelRenewRouterPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelSearchArticleXPopupPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelShareHostPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelToastPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTtsDialogHostPort;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Silences unchecked, raw-type, cast, deprecation and Kotlin-internal warnings across the whole
 * class, so warnings raised by the referenced port types do not surface here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ChannelStackNavBindingsHostPortImpl_Factory implements Factory<ChannelStackNavBindingsHostPortImpl> {
  // One provider is kept per constructor argument of the built class. Every provider has a
  // distinct port type, so passing them to newInstance in the wrong order would fail to compile
  // rather than silently swap two ports.
  private final Provider<ChannelBridgeNetworkPort> bridgeNetworkPortProvider;

  private final Provider<ChannelBridgeUiHostPort> bridgeUiHostPortProvider;

  private final Provider<ChannelShareHostPort> shareHostPortProvider;

  private final Provider<ChannelFileOpenHostPort> fileOpenHostPortProvider;

  private final Provider<ChannelChatMessageFileOpenPort> chatMessageFileOpenPortProvider;

  private final Provider<ChannelChatAttachmentHostPort> chatAttachmentHostPortProvider;

  private final Provider<ChannelChatMessageSignalPort> chatMessageSignalPortProvider;

  private final Provider<ChannelChatRouterPort> chatRouterPortProvider;

  private final Provider<ChannelChatFileIconPort> chatFileIconPortProvider;

  private final Provider<ChannelRenewRouterPort> renewRouterPortProvider;

  private final Provider<ChannelProfileRefreshNotifier> profileRefreshNotifierProvider;

  private final Provider<ChannelProfileHintPort> profileHintPortProvider;

  private final Provider<ChannelPublishFileSelectPort> publishFileSelectPortProvider;

  private final Provider<ChannelProfileXPopupPort> profileXPopupPortProvider;

  private final Provider<ChannelSearchArticleXPopupPort> searchArticleXPopupPortProvider;

  private final Provider<ChannelToastPort> toastPortProvider;

  private final Provider<ChannelTtsDialogHostPort> ttsDialogHostPortProvider;

  // The constructor is private, so create is the only way to obtain a factory. It stores the
  // providers without calling or null-checking them, so a null provider only fails with a
  // NullPointerException later, when get() dereferences it.
  private ChannelStackNavBindingsHostPortImpl_Factory(
      Provider<ChannelBridgeNetworkPort> bridgeNetworkPortProvider,
      Provider<ChannelBridgeUiHostPort> bridgeUiHostPortProvider,
      Provider<ChannelShareHostPort> shareHostPortProvider,
      Provider<ChannelFileOpenHostPort> fileOpenHostPortProvider,
      Provider<ChannelChatMessageFileOpenPort> chatMessageFileOpenPortProvider,
      Provider<ChannelChatAttachmentHostPort> chatAttachmentHostPortProvider,
      Provider<ChannelChatMessageSignalPort> chatMessageSignalPortProvider,
      Provider<ChannelChatRouterPort> chatRouterPortProvider,
      Provider<ChannelChatFileIconPort> chatFileIconPortProvider,
      Provider<ChannelRenewRouterPort> renewRouterPortProvider,
      Provider<ChannelProfileRefreshNotifier> profileRefreshNotifierProvider,
      Provider<ChannelProfileHintPort> profileHintPortProvider,
      Provider<ChannelPublishFileSelectPort> publishFileSelectPortProvider,
      Provider<ChannelProfileXPopupPort> profileXPopupPortProvider,
      Provider<ChannelSearchArticleXPopupPort> searchArticleXPopupPortProvider,
      Provider<ChannelToastPort> toastPortProvider,
      Provider<ChannelTtsDialogHostPort> ttsDialogHostPortProvider) {
    this.bridgeNetworkPortProvider = bridgeNetworkPortProvider;
    this.bridgeUiHostPortProvider = bridgeUiHostPortProvider;
    this.shareHostPortProvider = shareHostPortProvider;
    this.fileOpenHostPortProvider = fileOpenHostPortProvider;
    this.chatMessageFileOpenPortProvider = chatMessageFileOpenPortProvider;
    this.chatAttachmentHostPortProvider = chatAttachmentHostPortProvider;
    this.chatMessageSignalPortProvider = chatMessageSignalPortProvider;
    this.chatRouterPortProvider = chatRouterPortProvider;
    this.chatFileIconPortProvider = chatFileIconPortProvider;
    this.renewRouterPortProvider = renewRouterPortProvider;
    this.profileRefreshNotifierProvider = profileRefreshNotifierProvider;
    this.profileHintPortProvider = profileHintPortProvider;
    this.publishFileSelectPortProvider = publishFileSelectPortProvider;
    this.profileXPopupPortProvider = profileXPopupPortProvider;
    this.searchArticleXPopupPortProvider = searchArticleXPopupPortProvider;
    this.toastPortProvider = toastPortProvider;
    this.ttsDialogHostPortProvider = ttsDialogHostPortProvider;
  }

  // Builds a fresh object on every call. No result is cached in this factory, so two calls return
  // two distinct instances, each wired to whatever the providers return at that moment.
  @Override
  public ChannelStackNavBindingsHostPortImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, from
    // the bridge network port through the TTS dialog port. If any provider throws, the later ones
    // are never called and no object is constructed.
    return newInstance(bridgeNetworkPortProvider.get(), bridgeUiHostPortProvider.get(), shareHostPortProvider.get(), fileOpenHostPortProvider.get(), chatMessageFileOpenPortProvider.get(), chatAttachmentHostPortProvider.get(), chatMessageSignalPortProvider.get(), chatRouterPortProvider.get(), chatFileIconPortProvider.get(), renewRouterPortProvider.get(), profileRefreshNotifierProvider.get(), profileHintPortProvider.get(), publishFileSelectPortProvider.get(), profileXPopupPortProvider.get(), searchArticleXPopupPortProvider.get(), toastPortProvider.get(), ttsDialogHostPortProvider.get());
  }

  // Wraps the given providers in a new factory. Each call yields a separate factory object, unlike
  // the zero-argument display-port factory below, which hands out one shared instance.
  public static ChannelStackNavBindingsHostPortImpl_Factory create(
      Provider<ChannelBridgeNetworkPort> bridgeNetworkPortProvider,
      Provider<ChannelBridgeUiHostPort> bridgeUiHostPortProvider,
      Provider<ChannelShareHostPort> shareHostPortProvider,
      Provider<ChannelFileOpenHostPort> fileOpenHostPortProvider,
      Provider<ChannelChatMessageFileOpenPort> chatMessageFileOpenPortProvider,
      Provider<ChannelChatAttachmentHostPort> chatAttachmentHostPortProvider,
      Provider<ChannelChatMessageSignalPort> chatMessageSignalPortProvider,
      Provider<ChannelChatRouterPort> chatRouterPortProvider,
      Provider<ChannelChatFileIconPort> chatFileIconPortProvider,
      Provider<ChannelRenewRouterPort> renewRouterPortProvider,
      Provider<ChannelProfileRefreshNotifier> profileRefreshNotifierProvider,
      Provider<ChannelProfileHintPort> profileHintPortProvider,
      Provider<ChannelPublishFileSelectPort> publishFileSelectPortProvider,
      Provider<ChannelProfileXPopupPort> profileXPopupPortProvider,
      Provider<ChannelSearchArticleXPopupPort> searchArticleXPopupPortProvider,
      Provider<ChannelToastPort> toastPortProvider,
      Provider<ChannelTtsDialogHostPort> ttsDialogHostPortProvider) {
    // Arguments are forwarded in declaration order into the private constructor, which assigns
    // each one to its matching field.
    return new ChannelStackNavBindingsHostPortImpl_Factory(bridgeNetworkPortProvider, bridgeUiHostPortProvider, shareHostPortProvider, fileOpenHostPortProvider, chatMessageFileOpenPortProvider, chatAttachmentHostPortProvider, chatMessageSignalPortProvider, chatRouterPortProvider, chatFileIconPortProvider, renewRouterPortProvider, profileRefreshNotifierProvider, profileHintPortProvider, publishFileSelectPortProvider, profileXPopupPortProvider, searchArticleXPopupPortProvider, toastPortProvider, ttsDialogHostPortProvider);
  }

  // Receives already-resolved ports and passes them straight to the constructor in the same order.
  // Keeping this static means callers holding concrete port objects can build the target without
  // creating any providers.
  public static ChannelStackNavBindingsHostPortImpl newInstance(
      ChannelBridgeNetworkPort bridgeNetworkPort, ChannelBridgeUiHostPort bridgeUiHostPort,
      ChannelShareHostPort shareHostPort, ChannelFileOpenHostPort fileOpenHostPort,
      ChannelChatMessageFileOpenPort chatMessageFileOpenPort,
      ChannelChatAttachmentHostPort chatAttachmentHostPort,
      ChannelChatMessageSignalPort chatMessageSignalPort, ChannelChatRouterPort chatRouterPort,
      ChannelChatFileIconPort chatFileIconPort, ChannelRenewRouterPort renewRouterPort,
      ChannelProfileRefreshNotifier profileRefreshNotifier, ChannelProfileHintPort profileHintPort,
      ChannelPublishFileSelectPort publishFileSelectPort, ChannelProfileXPopupPort profileXPopupPort,
      ChannelSearchArticleXPopupPort searchArticleXPopupPort, ChannelToastPort toastPort,
      ChannelTtsDialogHostPort ttsDialogHostPort) {
    return new ChannelStackNavBindingsHostPortImpl(bridgeNetworkPort, bridgeUiHostPort, shareHostPort, fileOpenHostPort, chatMessageFileOpenPort, chatAttachmentHostPort, chatMessageSignalPort, chatRouterPort, chatFileIconPort, renewRouterPort, profileRefreshNotifier, profileHintPort, publishFileSelectPort, profileXPopupPort, searchArticleXPopupPort, toastPort, ttsDialogHostPort);
  }
}

/*
 * Builds ChannelTabStackNavEntriesRegisterHostPortImpl from three ports: file opening, tab display
 * and the stack navigation bindings host. The dependencies are requested by interface type, so the
 * objects arriving here are whatever the providers passed to create return. These may or may not
 * be the Impl classes built by the other factories in this package. Each get() resolves the three
 * providers in order and constructs a new instance.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelFileOpenHostPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelStackNavBindingsHostPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTabDisplayPort;
import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ChannelTabStackNavEntriesRegisterHostPortImpl_Factory implements Factory<ChannelTabStackNavEntriesRegisterHostPortImpl> {
  private final Provider<ChannelFileOpenHostPort> fileOpenHostPortProvider;

  private final Provider<ChannelTabDisplayPort> tabDisplayPortProvider;

  // This dependency is the bindings host port interface, which sits on top of the seventeen ports
  // gathered by ChannelStackNavBindingsHostPortImpl_Factory. Resolving this provider can therefore
  // fan out into many further resolutions.
  private final Provider<ChannelStackNavBindingsHostPort> stackNavBindingsHostPortProvider;

  private ChannelTabStackNavEntriesRegisterHostPortImpl_Factory(
      Provider<ChannelFileOpenHostPort> fileOpenHostPortProvider,
      Provider<ChannelTabDisplayPort> tabDisplayPortProvider,
      Provider<ChannelStackNavBindingsHostPort> stackNavBindingsHostPortProvider) {
    this.fileOpenHostPortProvider = fileOpenHostPortProvider;
    this.tabDisplayPortProvider = tabDisplayPortProvider;
    this.stackNavBindingsHostPortProvider = stackNavBindingsHostPortProvider;
  }

  @Override
  public ChannelTabStackNavEntriesRegisterHostPortImpl get() {
    // Providers are queried in field order, with file opening first and the stack navigation
    // bindings last. A throw from an earlier provider skips the rest, and nothing is constructed.
    return newInstance(fileOpenHostPortProvider.get(), tabDisplayPortProvider.get(), stackNavBindingsHostPortProvider.get());
  }

  public static ChannelTabStackNavEntriesRegisterHostPortImpl_Factory create(
      Provider<ChannelFileOpenHostPort> fileOpenHostPortProvider,
      Provider<ChannelTabDisplayPort> tabDisplayPortProvider,
      Provider<ChannelStackNavBindingsHostPort> stackNavBindingsHostPortProvider) {
    return new ChannelTabStackNavEntriesRegisterHostPortImpl_Factory(fileOpenHostPortProvider, tabDisplayPortProvider, stackNavBindingsHostPortProvider);
  }

  // Calls the constructor directly with already-resolved ports in the same order. The three
  // parameter types are distinct, so a reorder cannot compile.
  public static ChannelTabStackNavEntriesRegisterHostPortImpl newInstance(
      ChannelFileOpenHostPort fileOpenHostPort, ChannelTabDisplayPort tabDisplayPort,
      ChannelStackNavBindingsHostPort stackNavBindingsHostPort) {
    return new ChannelTabStackNavEntriesRegisterHostPortImpl(fileOpenHostPort, tabDisplayPort, stackNavBindingsHostPort);
  }
}

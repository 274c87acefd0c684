/*
 * Builds PhotoTabNavBindingsAssembler from a PhotoTabNavBindingsHostPort. The assembler type it
 * yields is the dependency both nav-entry register factories ask for.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge;

import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoTabNavBindingsHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhotoTabNavBindingsAssembler_Factory implements Factory<PhotoTabNavBindingsAssembler> {
  private final Provider<PhotoTabNavBindingsHostPort> hostPortProvider;

  private PhotoTabNavBindingsAssembler_Factory(
      Provider<PhotoTabNavBindingsHostPort> hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public PhotoTabNavBindingsAssembler get() {
    // The host port is read from its provider on each call, so each assembler gets whatever that
    // binding returns at the time.
    return newInstance(hostPortProvider.get());
  }

  public static PhotoTabNavBindingsAssembler_Factory create(
      Provider<PhotoTabNavBindingsHostPort> hostPortProvider) {
    return new PhotoTabNavBindingsAssembler_Factory(hostPortProvider);
  }

  public static PhotoTabNavBindingsAssembler newInstance(PhotoTabNavBindingsHostPort hostPort) {
    return new PhotoTabNavBindingsAssembler(hostPort);
  }
}

/*
 * Adapts a held AppFebBoxOkHttpClientProvider to Kotlin's no-argument Function0: each invoke call
 * passes that provider to one of its two static initializers and returns the result as a plain
 * Object.
 */
package com.soltetec.diskpanda.di;

public final class FebBoxProviderDispatcher implements kotlin.jvm.functions.Function0 {
  public final AppFebBoxOkHttpClientProvider provider;
  /**
   * Set once at construction; negative values also fall through to the default branch.
   */
  public final int selector;

  public FebBoxProviderDispatcher(final AppFebBoxOkHttpClientProvider provider, final int selector) {
    this.selector = selector;
    this.provider = provider;
  }

  // Selector 0 runs the first initializer, any other value the second
  @Override
  public final Object invoke() {
    switch(this.selector) {
      case 0: {
        return AppFebBoxOkHttpClientProvider.initTransportClient(this.provider);
      }
      default: {
        return AppFebBoxOkHttpClientProvider.initDownloadClient(this.provider);
      }
    }
  }
}

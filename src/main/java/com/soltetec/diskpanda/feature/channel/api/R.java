package com.soltetec.diskpanda.feature.channel.api;

/**
 * Android 资源 ID 入口类。
 */
public final class R {
  private R() {
  }
}

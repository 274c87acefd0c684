package com.soltetec.diskpanda.feature.home.api;

public final class R {
  private R() {}
}

package com.soltetec.diskpanda.feature.home.impl;

public final class R {
  private R() {}
}

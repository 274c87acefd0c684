package com.soltetec.diskpanda.core.navigation;

public final class R {
  private R() {
  }
}

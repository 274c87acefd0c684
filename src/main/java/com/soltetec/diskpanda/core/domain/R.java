package com.soltetec.diskpanda.core.domain;

public final class R {
  private R() {
  }
}

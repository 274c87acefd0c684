package com.soltetec.diskpanda.core.model;

public final class R {
  private R() {
  }
}

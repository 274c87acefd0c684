package com.soltetec.diskpanda.feature.tickets.api;

public final class R {
  private R() {
  }
}

package com.soltetec.diskpanda.feature.payment.api;

public final class R {
  private R() {}
}

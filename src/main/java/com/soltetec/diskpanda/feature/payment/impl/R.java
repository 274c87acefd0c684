package com.soltetec.diskpanda.feature.payment.impl;

public final class R {
  private R() {}
}

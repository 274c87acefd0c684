package com.soltetec.diskpanda.core.datastore;

public final class R {
   private R() {
   }
}

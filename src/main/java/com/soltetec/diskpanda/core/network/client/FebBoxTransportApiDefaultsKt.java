/*
 * Supplies default-argument helpers for two suspending FebBoxTransportApi calls, encryptedPostV2
 * and encryptedPostV2Streaming. Each helper reads the bit mask i to decide which of the last three
 * optional strings fall back to null. It then forwards every argument, including the continuation,
 * to the same-named method on the given instance.
 */
package com.soltetec.diskpanda.core.network.client;

import kotlin.coroutines.Continuation;

public abstract class FebBoxTransportApiDefaultsKt {
  /**
   * Bits 64, 128 and 256 select forcePasswdInUrl, raw and raw_rename in turn. For example, i = 192
   * (64 + 128) nulls the first two and passes raw_rename through unchanged. The first six strings
   * are always forwarded as given.
   */
  public static /* synthetic */ Object encryptedPostV2$default$JKM(FebBoxTransportApi $tmp0, String api, String method, String jsonData, String extraApi, String extraVersion, String extraMethod, String forcePasswdInUrl, String raw, String raw_rename, Continuation $completion, int i, Object obj) {
    // A non-null obj marks a super call, and the helper refuses it by throwing.
    if (obj != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: encryptedPostV2");
    }
    return $tmp0.encryptedPostV2(api, method, jsonData, extraApi, extraVersion, extraMethod, (i & 64) != 0 ? null : forcePasswdInUrl, (i & 128) != 0 ? null : raw, (i & 256) != 0 ? null : raw_rename, $completion);
  }

  public static /* synthetic */ Object encryptedPostV2Streaming$default$JKM(FebBoxTransportApi $tmp1, String api, String method, String jsonData, String extraApi, String extraVersion, String extraMethod, String forcePasswdInUrl, String raw, String raw_rename, Continuation $completion, int i, Object obj) {
    if (obj != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: encryptedPostV2Streaming");
    }
    return $tmp1.encryptedPostV2Streaming(api, method, jsonData, extraApi, extraVersion, extraMethod, (i & 64) != 0 ? null : forcePasswdInUrl, (i & 128) != 0 ? null : raw, (i & 256) != 0 ? null : raw_rename, $completion);
  }
}

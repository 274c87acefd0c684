/*
 * Supplies the default for the error argument of updateStatusByFid, then forwards the call to the
 * repository passed in as $this.
 */
package com.soltetec.diskpanda.core.data.download;

public abstract class DownloadFileRepositoryDefaults {
  public static void updateStatusByFidWithDefaults(DownloadFileRepository $this, String fid,
      String uid, int status, String error, int mask, Object defaultsMarker) {
    if (defaultsMarker != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateStatusByFid");
    }
    // Only bit 8 is tested here: a mask of 8 or 9 replaces error with an empty string, while a
    // mask of 0 keeps the caller's value.
    if ((mask & 8) != 0) {
      error = "";
    }
    $this.updateStatusByFid(fid, uid, status, error);
  }
}

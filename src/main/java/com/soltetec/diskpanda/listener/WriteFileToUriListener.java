/*
 * Callback receiving write progress as a long value.
 */
package com.soltetec.diskpanda.listener;

public interface WriteFileToUriListener {
    void onProgress(long progress);
}

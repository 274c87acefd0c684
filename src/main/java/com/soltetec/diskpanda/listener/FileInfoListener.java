/*
 * Callback receiving a file's preview model, which may be null.
 */
package com.soltetec.diskpanda.listener;

import androidx.annotation.Nullable;

import com.soltetec.diskpanda.model.FilePreviewModel;

public interface FileInfoListener {
    void onFileInfo(@Nullable FilePreviewModel fileInfo);
}

/*
 * Callback invoked when a directory entry is clicked, receiving its preview model.
 */
package com.soltetec.diskpanda.listener;

import com.soltetec.diskpanda.model.FilePreviewModel;

public interface DirClickListener {
    void onDirClick(FilePreviewModel dir);
}

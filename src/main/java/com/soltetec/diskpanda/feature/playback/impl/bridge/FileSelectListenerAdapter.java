/*
 * Routes three file-picker and copy callbacks to static helpers, so one stateless instance can be
 * registered as the selection listener, the filter listener and the replace listener at once. Each
 * method passes its arguments through unchanged and returns the helper's result, so any change in
 * behaviour belongs in the helpers rather than here.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import com.soltetec.diskpanda.core.common.FileIoUtils;
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectFilterListener;
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectSelectionListener;
import com.soltetec.diskpanda.model.FilePreviewModel;

import java.io.File;
import java.util.ArrayList;

public final class FileSelectListenerAdapter implements FileIoUtils.OnReplaceListener, FileSelectFilterListener, FileSelectSelectionListener {
    @Override // com.soltetec.diskpanda.feature.file.api.bridge.FileSelectSelectionListener
    public void fileSelect(ArrayList arrayList, String str, String str2, String str3, boolean z) {
        // Arguments keep their order, and the raw ArrayList is passed on without any element type
        // check.
        PlaybackFileSelectPlatformPortImpl.dispatchExternalAudioFiles(arrayList, str, str2, str3, z);
    }

    @Override // com.soltetec.diskpanda.core.common.FileIoUtils.OnReplaceListener
    public boolean onReplace(File file, File file2) {
        boolean confirmOverwrite;
        // The boolean comes straight from the helper; this adapter adds no default of its own.
        confirmOverwrite = SubtitleSearchWebPlatformPortImpl$installDownloadedSubtitle$2.confirmOverwrite(file, file2);
        return confirmOverwrite;
    }

    @Override // com.soltetec.diskpanda.feature.file.api.bridge.FileSelectFilterListener
    public boolean onSelect(FilePreviewModel filePreviewModel, String str, String str2, int i) {
        boolean isAudioTrackFileAllowed;
        isAudioTrackFileAllowed = PlaybackFileSelectPlatformPortImpl.isAudioTrackFileAllowed(filePreviewModel, str, str2, i);
        return isAudioTrackFileAllowed;
    }
}

/*
 * Accepts a file only when SubtitleSearchWebPlatformPortImplKt.isSubtitleFile returns true for it,
 * and keeps no state.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import java.io.File;
import java.io.FileFilter;

public final class FileAcceptFilter implements FileFilter {
    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        return SubtitleSearchWebPlatformPortImplKt.isSubtitleFile(file);
    }
}

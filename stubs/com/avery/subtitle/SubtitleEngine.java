// Stand-in for the unserved library avery subtitle: only the members this app calls.
package com.avery.subtitle;

import com.avery.subtitle.model.Subtitle;

import java.util.List;

/** Listener types of the subtitle engine. */
public interface SubtitleEngine {

    interface OnSubtitlePreparedListener {
        void onSubtitlePrepared(List<Subtitle> subtitles);
    }
}

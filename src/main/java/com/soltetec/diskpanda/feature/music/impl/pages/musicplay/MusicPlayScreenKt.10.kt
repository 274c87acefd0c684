package com.soltetec.diskpanda.feature.music.impl.pages.musicplay

import android.content.Context
import com.zlm.hp.lyrics.widget.ManyLyricsView

// Factory for the lyrics view host: returns the already created view instead of building a new one.
private fun lyricViewContent(view: ManyLyricsView, context: Context): ManyLyricsView {
    // The context parameter is ignored; the same view instance is returned on every call.
    return view
}

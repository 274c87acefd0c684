// Stand-in for the unserved library zlm lyrics (HappyPlayer): only the members this app calls.
package com.zlm.hp.lyrics.model;

/** One timed lyric line. */
public class LyricsLineInfo {
    private final int startTime;
    private final String lineLyrics;

    public LyricsLineInfo(int startTime, String lineLyrics) {
        this.startTime = startTime;
        this.lineLyrics = lineLyrics;
    }

    /** Start in milliseconds, offset applied. */
    public int getStartTime() {
        return startTime;
    }

    public String getLineLyrics() {
        return lineLyrics;
    }
}

// Stand-in for the unserved library avery subtitle: only the members this app calls.
package com.avery.subtitle.model;

import java.util.TreeMap;

/** A parsed subtitle file: its captions keyed and ordered by start time in milliseconds. */
public class TimedTextObject {
    public String title = "";
    public String fileName = "";
    public TreeMap<Integer, Subtitle> captions = new TreeMap<>();
    public String warnings = "";

    /** Adds a caption; a second caption with the same start is moved one millisecond later. */
    public void addCaption(Subtitle subtitle) {
        int key = subtitle.start == null ? 0 : subtitle.start.mseconds;
        while (captions.containsKey(key)) key++;
        captions.put(key, subtitle);
    }
}

// Stand-in for the unserved library avery subtitle: only the members this app calls.
package com.avery.subtitle.model;

/** One caption: its time range and its text. */
public class Subtitle {
    public Time start;
    public Time end;
    public String content;

    @Override
    public String toString() {
        return "Subtitle{" + (start == null ? "" : start.getTime("hh:mm:ss,ms")) + " --> "
                + (end == null ? "" : end.getTime("hh:mm:ss,ms")) + ", " + content + "}";
    }
}

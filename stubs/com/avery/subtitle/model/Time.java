// Stand-in for the unserved library avery subtitle: only the members this app calls.
package com.avery.subtitle.model;

import java.util.Locale;

/** A caption time in milliseconds. */
public class Time {
    public int mseconds;

    public Time(int mseconds) {
        this.mseconds = mseconds;
    }

    /**
     * Parses {@code value} written in {@code format}: "hh:mm:ss,ms" (SRT), "hh:mm:ss.ms" (WebVTT,
     * hours optional) or "h:mm:ss.cs" (ASS, centiseconds).
     */
    public Time(String format, String value) {
        String v = value.trim();
        if ("h:mm:ss.cs".equals(format)) {
            String[] hms = v.split(":");
            int h = Integer.parseInt(hms[0].trim());
            int m = Integer.parseInt(hms[1].trim());
            String[] sc = hms[2].split("\\.");
            int s = Integer.parseInt(sc[0].trim());
            int cs = sc.length > 1 ? Integer.parseInt(pad(sc[1].trim(), 2)) : 0;
            mseconds = ((h * 60 + m) * 60 + s) * 1000 + cs * 10;
            return;
        }
        String[] parts = v.replace(',', '.').split(":");
        int h = 0;
        int m;
        String secPart;
        if (parts.length == 3) {
            h = Integer.parseInt(parts[0].trim());
            m = Integer.parseInt(parts[1].trim());
            secPart = parts[2];
        } else if (parts.length == 2) {
            m = Integer.parseInt(parts[0].trim());
            secPart = parts[1];
        } else {
            throw new NumberFormatException("Bad time: " + value);
        }
        String[] sm = secPart.trim().split("\\.");
        int s = Integer.parseInt(sm[0].trim());
        int ms = sm.length > 1 ? Integer.parseInt(pad(sm[1].trim(), 3)) : 0;
        mseconds = ((h * 60 + m) * 60 + s) * 1000 + ms;
    }

    private static String pad(String digits, int len) {
        if (digits.length() > len) return digits.substring(0, len);
        StringBuilder b = new StringBuilder(digits);
        while (b.length() < len) b.append('0');
        return b.toString();
    }

    /** Formats this time as "hh:mm:ss,ms", "hh:mm:ss.ms" or "h:mm:ss.cs". */
    public String getTime(String format) {
        int ms = mseconds % 1000;
        int total = mseconds / 1000;
        int s = total % 60;
        int m = (total / 60) % 60;
        int h = total / 3600;
        if ("h:mm:ss.cs".equals(format)) {
            return String.format(Locale.US, "%d:%02d:%02d.%02d", h, m, s, ms / 10);
        }
        char sep = "hh:mm:ss.ms".equals(format) ? '.' : ',';
        return String.format(Locale.US, "%02d:%02d:%02d%c%03d", h, m, s, sep, ms);
    }
}

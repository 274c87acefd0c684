/*
 * Describes one screen visit by name, class and start time; active starts false and is the only
 * field that can change later. The three-argument constructor sets timeoutMs to 0 and manual to
 * false.
 */
package app.analytics;

public final class ScreenSession {
    public boolean active;
    public final String screenClass;
    public final String screenName;
    public final long startTime;
    public final boolean manual;
    public final long timeoutMs;

    public ScreenSession(String str, String str2, long startTime) {
        this(startTime, 0L, false, str, str2);
    }

    public ScreenSession(long startTime, long timeoutMs, boolean z, String str, String str2) {
        this.screenName = str;
        this.screenClass = str2;
        this.startTime = startTime;
        this.active = false;
        this.manual = z;
        this.timeoutMs = timeoutMs;
    }
}

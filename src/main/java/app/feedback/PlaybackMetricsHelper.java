/*
 * Wraps calls on the Android media metrics builders and two WindowInsets rounded-corner lookups as
 * plain static methods, so callers never touch those types directly. The class is abstract with
 * only static members and is never instantiated. All of these platform classes exist only from API
 * level 31, so every call must stay behind a version check. Some setters return the builder for
 * chaining and others discard it.
 */
package app.feedback;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

public abstract class PlaybackMetricsHelper {
    public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    public static void setTrackWidth(TrackChangeEvent.Builder builder, int width) {
        builder.setWidth(width);
    }

    public static void setTrackCodecName(TrackChangeEvent.Builder builder, String codecName) {
        builder.setCodecName(codecName);
    }

    public static void setTrackHeight(TrackChangeEvent.Builder builder, int height) {
        builder.setHeight(height);
    }

    public static void setTrackChannelCount(TrackChangeEvent.Builder builder, int channelCount) {
        builder.setChannelCount(channelCount);
    }

    /**
     * Returns the builder so the caller can keep chaining on it.
     */
    public static android.media.metrics.PlaybackMetrics.Builder setPlayerName(android.media.metrics.PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("AndroidXMedia3");
    }

    public static android.view.RoundedCorner getRoundedTopLeftCorner(android.view.WindowInsets insets) {
        // Position 0 is RoundedCorner.POSITION_TOP_LEFT. The result is null when the display
        // reports no rounded corner there.
        return insets.getRoundedCorner(0);
    }

    public static void setDrmType(android.media.metrics.PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }

    public static void setTrackStateSelected(android.media.metrics.TrackChangeEvent.Builder builder) {
        // Track state 1 is TrackChangeEvent.TRACK_STATE_ON.
        builder.setTrackState(1);
    }

    public static void setTrackChangeReason(android.media.metrics.TrackChangeEvent.Builder builder, int reason) {
        builder.setTrackChangeReason(reason);
    }

    public static void setContainerMimeType(android.media.metrics.TrackChangeEvent.Builder builder, String mimeType) {
        builder.setContainerMimeType(mimeType);
    }

    public static android.media.metrics.PlaybackMetrics.Builder setPlayerVersion(android.media.metrics.PlaybackMetrics.Builder builder) {
        // Returns the builder just like setPlayerName, so the two are meant to be chained into a
        // single player-identity step.
        return builder.setPlayerVersion("1.8.0");
    }

    public static android.view.RoundedCorner getRoundedTopRightCorner(android.view.WindowInsets insets) {
        // Position 1 is RoundedCorner.POSITION_TOP_RIGHT, and the result can be null just as it
        // can for the top left.
        return insets.getRoundedCorner(1);
    }

    public static void setTrackBitrate(android.media.metrics.TrackChangeEvent.Builder builder, int bitrate) {
        builder.setBitrate(bitrate);
    }

    public static void setSampleMimeType(android.media.metrics.TrackChangeEvent.Builder builder, String mimeType) {
        builder.setSampleMimeType(mimeType);
    }
}

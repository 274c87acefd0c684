/*
 * Declares the contract for a video sink without behaviour of its own. It covers lifecycle calls
 * (initialize, onEnabled, onStarted, onStopped, onDisabled, release), stream setup per format and
 * effect list, frame queueing, rendering by position with an h0_2 on failure, and control of the
 * output surface, playback speed and frame rate strategy.
 */
package player;

import android.view.Surface;

import player.h0_2;
import player.v_2;

import java.util.List;

public interface VideoSink {
    boolean queueFrame(long presentationTimeUs, StreamInfo frame);

    void setListener(DelegatingCallback listener);

    void setTimestampOffset(long offsetUs);

    void onDisabled();

    void onStreamChanged(z5.p_2 format, long startPositionUs, int type, List effects);

    void setEffects(List effects);

    boolean isReady(boolean otherwiseReady);

    void onStarted();

    void onStopped();

    boolean isEnded();

    boolean isInitialized();

    Surface getInputSurface();

    void clearOutputSurface();

    void allowStartOfStreamRender();

    void setOutputSurface(Surface surface, c6.b0_2 size);

    void setFrameRateStrategy(int strategy);

    void endCurrentStream();

    void flush(boolean resetPosition);

    void onEnabled(boolean mayRenderStartOfStream);

    void setFrameMetadataListener(v_2 listener);

    void release();

    void render(long positionUs, long elapsedRealtimeUs) throws h0_2;

    boolean initialize(z5.p_2 format);

    void setPlaybackSpeed(float speed);
}

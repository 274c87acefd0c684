/*
 * Routes each accepted value by the kind fixed at construction: the stored target and the incoming
 * value are cast to the pair of types that kind expects, then used together. Kind 0 sends a window
 * layout info into a producer's channel, kind 1 signals through the encoder, kind 2 posts one
 * rotation update per output, kind 3 logs and runs an optional release callback, and every other
 * kind completes a completer with the surface result. Kind and target type are never checked
 * against each other, so a mismatched pair shows up as a ClassCastException at the first cast.
 */
package androidx.window.layout;

import androidx.camera.core.impl.SurfaceReleaseCallback;

import camera.SurfaceResult;
import camera.TransformationInfo;

import com.google.android.gms.internal.measurement.ValueEncoder;

import consumer.Consumer;

import event.Event;

import handler.ResultHandler;

import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

import log.Logger;

import output.OutputConfig;

import processing.RotationUpdate;
import processing.SurfaceOutput;

import transform.Rotations;

public final class ConsumerDispatcher implements Consumer {

    public final Object target;
    public final int kind;

    public ConsumerDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int selector = this.kind;
        Object captured = this.target;
        switch (selector) {
            case 0:
                ProducerScope scope = (ProducerScope) captured;
                WindowLayoutInfo windowLayoutInfo = (WindowLayoutInfo) obj;
                ((SendChannel) scope).trySend(windowLayoutInfo);
                return;
            case 1:
                ResultHandler handler = (ResultHandler) captured;
                Event event = (Event) obj;
                // Throws NullPointerException if the captured handler is null, before the signal
                // is sent.
                handler.getClass();
                ValueEncoder.signal();
                return;
            case 2:
                Map map = (Map) captured;
                TransformationInfo info = (TransformationInfo) obj;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Relative rotation between the incoming info and this output; for example 90
                    // minus an output's 270 gives -180, which becomes 180 when the output is
                    // mirrored, before it is normalized.
                    int rotation = info.rotationDegrees - ((OutputConfig) entry.getKey()).rotationDegrees;
                    // Mirrored outputs rotate the other way.
                    if (((OutputConfig) entry.getKey()).mirroring) {
                        rotation = -rotation;
                    }
                    int normalized = Rotations.normalizeDegrees(rotation);
                    SurfaceOutput surfaceOutput = (SurfaceOutput) entry.getValue();
                    surfaceOutput.getClass();
                    ValueEncoder.post(new RotationUpdate(surfaceOutput, normalized, -1));
                }
                return;
            case 3:
                SurfaceReleaseCallback releaseCallback = (SurfaceReleaseCallback) captured;
                SurfaceResult surfaceResult = (SurfaceResult) obj;
                Logger.debug("SurfaceViewImpl", "Safe to release surface.");
                // A null callback is allowed; then only the log line runs.
                if (releaseCallback != null) {
                    releaseCallback.onReleased();
                    return;
                }
                return;
            default:
                ((androidx.concurrent.futures.Completer) captured).set((SurfaceResult) obj);
                return;
        }
    }
}

/*
 * Supplies the Kotlin default for the callback parameter of playVideoFullScreen and forwards to
 * the platform port. Only bit 0x40 is checked; it is the seventh parameter counting from context.
 */
package app.filepreview.defaults;

import android.content.Context;

import androidx.compose.material3.internal.t0;
import androidx.lifecycle.LifecycleOwner;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailPanePlatformPort;
import com.soltetec.diskpanda.model.FilePreviewModel;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public abstract class MetadataDetailPanePlatformDefaults {

    public static void playVideoFullScreen(
            MetadataDetailPanePlatformPort $this,
            Context context,
            LifecycleOwner filePath,
            FilePreviewModel folder,
            String voiceId,
            String article,
            boolean token,
            Function1 callback,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: playVideoFullScreen");
        }
        if ((mask & 0x40) != 0) {
            // An omitted callback is replaced by a new t0 instance on each call, so it does not
            // reach the port as null.
            callback = new t0(23);
        }
        $this.playVideoFullScreen(context, filePath, folder, voiceId, article, token, callback);
    }

    // Body of the default callback: ignores its argument.
    public static Unit emptyCallback(boolean streamRequested) {
        // Returns the shared Unit instance, as every Kotlin function with no result does.
        return Unit.INSTANCE;
    }
}

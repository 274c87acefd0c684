/*
 * Plays a short beep from a raw resource and holds the device vibrator. Both are set up in the
 * constructor through initResources, which fills only whichever of the two is still null. A failed
 * load leaves the player null and logs the error instead of throwing. When the player reports an
 * error, it is released and built again in the same locked call. close frees only the player and
 * keeps the vibrator.
 */
package app.feedback;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Vibrator;
import android.os.VibratorManager;

import com.king.logx.LogX;
import com.topspeed.febbox2.R;

import java.io.Closeable;

public final class BeepVibrator implements MediaPlayer.OnErrorListener, Closeable {

    public final Context context;
    public MediaPlayer beepPlayer;
    public Vibrator vibrator;

    public BeepVibrator(final Context context) {
        this.context = context;
        this.beepPlayer = null;
        // Runs under the instance lock while the object is still being built, so both resources
        // exist before any other method can run.
        initResources();
    }

    public final void synchronizeLock() {
        synchronized (this) {

            synchronized (this) {

            }
        }
    }

    public final synchronized void initResources() {
        // The null check makes a repeated call harmless. After close, a second call builds a fresh
        // player, and that is how onError recovers.
        if (this.beepPlayer == null) {
            Context context = this.context;
            MediaPlayer mpTemp = new MediaPlayer();
            try {
                try (AssetFileDescriptor file = context.getResources().openRawResourceFd(R.raw.camera_scan_beep)) {
                    mpTemp.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                }
                mpTemp.setOnErrorListener(this);
                mpTemp.setLooping(false);
                mpTemp.prepare();
            } catch (Exception e) {
                LogX.w((Throwable) e);
                mpTemp.release();
                mpTemp = null;
            }
            this.beepPlayer = mpTemp;
        }
        if (this.vibrator == null) {
            // API level 31 and above get the default vibrator from VibratorManager; older levels
            // read the vibrator service directly. Each cast throws ClassCastException if the
            // service has another type.
            if (Build.VERSION.SDK_INT >= 31) {
                this.vibrator = ((VibratorManager) this.context.getSystemService("vibrator_manager")).getDefaultVibrator();
            } else {
                this.vibrator = (Vibrator) this.context.getSystemService("vibrator");
            }
        }
    }

    @Override
    public final synchronized void close() {
        try {
            MediaPlayer mediaPlayer = this.beepPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.release();
                this.beepPlayer = null;
            }
        } catch (Exception e) {
            LogX.w((Throwable) e);
        }
    }

    @Override
    public final synchronized boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        close();
        initResources();
        return true;
    }
}

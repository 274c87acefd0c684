// The app's player view: the shared GSY player's surface (EmptyControlVideo) with a plain overlay for cast, quality, hints and subtitles.
package com.bradetro.videoplayer.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.mediarouter.app.MediaRouteButton;

import com.avery.subtitle.SubtitleLoader;
import com.avery.subtitle.model.TimedTextObject;
import com.avery.subtitle.widget.SimpleSubtitleView;
import com.bradetro.videoplayer.listener.PlayerSettingListener;
import com.bradetro.videoplayer.listener.SubtitleColorTarget;
import com.bradetro.videoplayer.listener.SubtitleSettingListener;
import com.bradetro.videoplayer.listener.VideoPlayerEngineHost;
import com.bradetro.videoplayer.listener.VideoPlayerEngineHostRegistry;
import com.bradetro.videoplayer.listener.VideoPlayerListener;
import com.bradetro.videoplayer.listener.VideoPlayerNavDialogHost;
import com.bradetro.videoplayer.model.OnlineAudioTrack;
import com.bradetro.videoplayer.player.SimplePlayerController;
import com.bradetro.videoplayer.util.SettingUtils;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * Plays the set URL through the shared GSY manager and reports start, buffering and completion to
 * the listener given to init. The overlay ("controller") holds the cast button, the quality icon,
 * a hint line and a row of controls (subtitles, quality, settings, next episode, audio) that hand
 * their requests to the listener and the dialog host; the subtitle line under it shows the caption
 * at the current position plus the subtitle delay, with the subtitle controller (delay, translate,
 * last said) while a subtitle is shown.
 */
public class VideoPlayerView extends EmptyControlVideo {

    /** What the hosting screen is told beyond the VideoPlayerListener events. */
    public interface PlayerListener {
        void onFullscreen(boolean fullscreen);

        /**
         * Fired on auto-completion right after VideoPlayerListener.onVideoComplete, when that
         * listener is also set.
         */
        void onAutoComplete();
    }

    /** Told when the screen lock is switched on or off. */
    public interface OnScreenLockChangedListener {
        /**
         * Called only when the lock state really changes, after the overlay has been updated.
         */
        void onScreenLockChanged(boolean locked);
    }

    /**
     * The overlay layout; its top padding keeps the controls below the status bar in portrait,
     * and is dropped in landscape.
     */
    public static class ControlLayout extends FrameLayout {
        private int topStatusBarInsetPx;
        private boolean landscape;

        public ControlLayout(Context context) {
            super(context);
        }

        public void setTopControlStatusBarInsetPx(int insetPx) {
            topStatusBarInsetPx = insetPx;
            applyTopInset();
        }

        void setLandscape(boolean landscape) {
            this.landscape = landscape;
            applyTopInset();
        }

        private void applyTopInset() {
            // Left, right and bottom padding are kept. With an inset of 72px the top padding is 72
            // in portrait and 0 in landscape; the inset stays stored, so turning back to portrait
            // restores 72.
            setPadding(getPaddingLeft(), landscape ? 0 : topStatusBarInsetPx, getPaddingRight(), getPaddingBottom());
        }
    }

    /**
     * The caption is checked every 200ms, so a caption appears or leaves at most about that long
     * after its time.
     */
    private static final long SUBTITLE_TICK_MS = 200;
    /**
     * The continue hint hides 3000ms after the last showContinueText call.
     */
    private static final long CONTINUE_TEXT_MS = 3000;

    /** Path of the subtitle file the player shows now, or null when none is shown from a file. */
    public static String currSubtitlePath;

    /**
     * Subtitle ticks and the hint hide run on the main thread; both are removed when the view
     * leaves the window.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ControlLayout controller;
    private ImageView lockView;
    private FrameLayout castLayout;
    private MediaRouteButton castButton;
    private ImageView qualityView;
    private TextView hintView;
    private SimpleSubtitleView subtitleView;
    private SubtitleSettingView subtitleSettingView;

    private FragmentManager fragmentManager;
    private String fid;
    private String currAudioUrl;
    private String currAudioLanguage = "";
    private boolean simpleMode;
    private boolean landscape;
    private boolean lastBtnHidden;
    private boolean nextBtnHidden;
    private boolean topActionHidden;
    /**
     * Reset by startPlayLogic so onVideoStart is reported once per start, not on every resume.
     */
    private boolean started;
    /**
     * Only a positive value seeks in onPrepared; 0 means start from the beginning.
     */
    private long seekOnStart;
    /**
     * -1 means no seek is pending; 0 is a valid target (the start of the video).
     */
    private long pendingSeekPosition = -1;
    private boolean screenLocked;
    private OnScreenLockChangedListener onScreenLockChanged;
    /**
     * Visibilities the cast and quality views had when the screen was locked, restored on unlock.
     */
    private int castVisibilityBeforeLock = View.GONE;
    private int qualityVisibilityBeforeLock = View.GONE;
    private VideoPlayerNavDialogHost navDialogHost;

    private VideoPlayerListener videoPlayerListener;
    private PlayerListener playerListener;
    private SimplePlayerController.SimplePlayerListener expandListener;

    private List<com.avery.subtitle.model.Subtitle> subtitles = new ArrayList<>();
    private com.bradetro.videoplayer.model.Subtitle currSubtitle;
    private List<OnlineAudioTrack> audioTracks = new ArrayList<>();

    /**
     * Reposts itself every 200ms until removed; startSubtitleTick removes it before posting, so at
     * most one chain runs.
     */
    private final Runnable subtitleTick = new Runnable() {
        @Override
        public void run() {
            showCaptionAt(getCurrentPosition());
            mainHandler.postDelayed(this, SUBTITLE_TICK_MS);
        }
    };

    private final Runnable hideHint = () -> {
        if (hintView != null) hintView.setVisibility(View.GONE);
    };

    public VideoPlayerView(Context context) {
        super(context);
        buildOverlay(context);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        buildOverlay(context);
    }

    private void buildOverlay(Context context) {
        // Added before the controller, so the overlay draws above the subtitle line; the lock
        // button, added last, draws above everything.
        subtitleView = new SimpleSubtitleView(context);
        // The subtitle colour and font the user chose last (white and the default font when none).
        subtitleView.setTextColor(SettingUtils.INSTANCE.getSubtitleColor());
        // Needs subtitleView to exist already, so it comes after its creation.
        setSubtitleFont(SettingUtils.INSTANCE.getSubtitleFont());
        subtitleView.setShadowLayer(2f, 1f, 1f, Color.BLACK);
        subtitleView.setGravity(Gravity.CENTER);
        LayoutParams subtitleParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        subtitleParams.bottomMargin = dp(32);
        addView(subtitleView, subtitleParams);

        controller = new ControlLayout(context);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        castLayout = new FrameLayout(context);
        castButton = new MediaRouteButton(context);
        castLayout.addView(castButton, new LayoutParams(dp(40), dp(40)));
        // Hidden until the host shows it through getCastLayout.
        castLayout.setVisibility(View.GONE);
        LayoutParams castParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END);
        castParams.setMargins(dp(8), dp(8), dp(8), dp(8));
        controller.addView(castLayout, castParams);

        qualityView = new ImageView(context);
        qualityView.setVisibility(View.GONE);
        LayoutParams qualityParams = new LayoutParams(dp(32), dp(32), Gravity.BOTTOM | Gravity.END);
        qualityParams.setMargins(dp(8), dp(8), dp(8), dp(8));
        controller.addView(qualityView, qualityParams);

        hintView = new TextView(context);
        hintView.setTextColor(Color.WHITE);
        hintView.setBackgroundColor(0x99000000);
        hintView.setPadding(dp(8), dp(4), dp(8), dp(4));
        hintView.setVisibility(View.GONE);
        LayoutParams hintParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.START);
        hintParams.setMargins(dp(16), dp(16), dp(16), dp(72));
        controller.addView(hintView, hintParams);

        LinearLayout controls = new LinearLayout(context);
        // Each button reads the listener at click time, so buttons built here work once init sets
        // it; clicks before init do nothing.
        controls.addView(controlButton(context, "Subtitle", v -> {
            if (videoPlayerListener != null) videoPlayerListener.showSubtitle();
        }));
        controls.addView(controlButton(context, "Quality", v -> {
            if (videoPlayerListener != null) videoPlayerListener.showQuality();
        }));
        controls.addView(controlButton(context, "Settings", v -> showPlayerSetting()));
        controls.addView(controlButton(context, "Next", v -> {
            if (videoPlayerListener != null) videoPlayerListener.nextEpisode();
        }));
        controls.addView(controlButton(context, "Audio", v -> {
            if (videoPlayerListener != null) videoPlayerListener.switchToAudio();
        }));
        controller.addView(controls, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START));

        subtitleSettingView = new SubtitleSettingView(context);
        subtitleSettingView.init(subtitleView, new SubtitleSettingListener() {
            @Override
            public void lastSaidSubtitle() {
                VideoPlayerNavDialogHost host = dialogHost();
                if (host != null) {
                    // Gets a copy of the captions so replacing the list later does not change what
                    // the dialog shows; the position is cut to int milliseconds.
                    host.showLastSaidSubtitle(new ArrayList<>(subtitles), (int) getCurrentPosition(),
                            subtitle -> {
                                // Captions are matched against position plus delay, so seeking to
                                // start minus delay shows this caption: start 10000ms, delay 500
                                // seeks to 9500, and 9500 + 500 = 10000.
                                if (subtitle.start != null) getGSYVideoManager().seekTo(subtitle.start.mseconds - subtitleView.getDelay());
                                return kotlin.Unit.INSTANCE;
                            }, () -> kotlin.Unit.INSTANCE);
                }
            }

            @Override
            public void translateSubtitle() {
                if (videoPlayerListener != null) videoPlayerListener.translateSubtitle();
            }

            @Override
            public void onSubtitleDelayChanged(long delay) {
                if (videoPlayerListener != null) videoPlayerListener.onSubtitleDelayChanged(delay);
            }

            @Override
            public void rePostDelay() {
            }

            @Override
            public void showSubtitlePos() {
            }
        });
        // Shown by setSubtitles only when captions were loaded.
        subtitleSettingView.setVisibility(View.GONE);
        controller.addView(subtitleSettingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        lockView = new ImageView(context);
        lockView.setImageResource(android.R.drawable.ic_lock_lock);
        lockView.setPadding(dp(8), dp(8), dp(8), dp(8));
        // The lock button stays on the overlay in both states, so it is the way back out.
        lockView.setOnClickListener(v -> setScreenLocked(!screenLocked));
        LayoutParams lockParams = new LayoutParams(dp(40), dp(40), Gravity.START | Gravity.CENTER_VERTICAL);
        lockParams.setMargins(dp(16), 0, dp(16), 0);
        controller.addView(lockView, lockParams);
    }

    private TextView controlButton(Context context, String word, View.OnClickListener onClick) {
        TextView button = new TextView(context);
        button.setText(word);
        button.setTextColor(Color.WHITE);
        button.setPadding(dp(8), dp(8), dp(8), dp(8));
        button.setOnClickListener(onClick);
        return button;
    }

    /** The host the view's dialogs go to: the one set on this view, else the registered engine host. */
    private VideoPlayerNavDialogHost dialogHost() {
        // A host set with setNavDialogHost wins; otherwise the registry's host; null means the
        // dialogs are not opened.
        return navDialogHost != null ? navDialogHost : VideoPlayerEngineHostRegistry.INSTANCE.getHost();
    }

    /** The player settings, changed through this view: speed, scale, decoder, the floating window. */
    private void showPlayerSetting() {
        VideoPlayerNavDialogHost host = dialogHost();
        // Needs both a host and the listener (for the HLS flag); otherwise the click does nothing.
        if (host == null || videoPlayerListener == null) return;
        host.showPlayerSetting(mOriginUrl != null ? mOriginUrl : "", videoPlayerListener.isHlsFile(), new PlayerSettingListener() {
            @Override
            public void turnOnFloatWindow() {
                VideoPlayerEngineHost engineHost = VideoPlayerEngineHostRegistry.INSTANCE.getHost();
                if (engineHost != null) engineHost.onFloatWindowRequested();
            }

            @Override
            public void speedChanged(float speed) {
                // Before a player exists the new speed is dropped.
                if (getGSYVideoManager().getPlayer() != null) getGSYVideoManager().getPlayer().setSpeedPlaying(speed, true);
            }

            @Override
            public void scaleTypeChanged(int type) {
                // The show type is a global GSY setting, so it applies to every player;
                // requestLayout measures the surface again with it.
                GSYVideoType.setShowType(type);
                requestLayout();
            }

            @Override
            public void encodeChanged(boolean hardwareEncode) {
            }
        });
    }

    private int dp(int value) {
        // Rounded to the nearest pixel: at density 2.75, 32dp gives 88 + 0.5, so 88px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void init(FragmentManager fragmentManager, boolean simpleMode, String fid, String audioUrl,
                     VideoPlayerListener listener) {
        initCommon(fragmentManager, simpleMode, fid, audioUrl);
        // Each init sets one of the two listeners and leaves the other as it was.
        this.videoPlayerListener = listener;
    }

    public void init(FragmentManager fragmentManager, boolean simpleMode, String fid, String audioUrl,
                     PlayerListener listener) {
        initCommon(fragmentManager, simpleMode, fid, audioUrl);
        this.playerListener = listener;
    }

    /** As the five-argument init, with the fragment manager of the hosting activity. */
    public void init(boolean simpleMode, String fid, String audioUrl, VideoPlayerListener listener) {
        // The fragment manager is null when the context is not a FragmentActivity.
        FragmentManager manager = getContext() instanceof FragmentActivity
                ? ((FragmentActivity) getContext()).getSupportFragmentManager() : null;
        init(manager, simpleMode, fid, audioUrl, listener);
    }

    private void initCommon(FragmentManager fragmentManager, boolean simpleMode, String fid, String audioUrl) {
        this.fragmentManager = fragmentManager;
        this.simpleMode = simpleMode;
        this.fid = fid;
        this.currAudioUrl = audioUrl;
    }

    public void setExpandListener(SimplePlayerController.SimplePlayerListener listener) {
        this.expandListener = listener;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // Passes null for the two middle arguments of the inherited setUp.
        return setUp(url, cacheWithPlay, null, null, title);
    }

    @Override
    public void startPlayLogic() {
        started = false;
        super.startPlayLogic();
    }

    @Override
    public void onPrepared() {
        // Runs before super.onPrepared so playback begins at the saved position.
        if (seekOnStart > 0) {
            getGSYVideoManager().seekTo(seekOnStart);
        }
        super.onPrepared();
    }

    /** Hands the player's state changes to the listeners. */
    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);
        // Stored again after super so isPause reads exactly this state.
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_PLAYING:
                // Only the first PLAYING after a start reports onVideoStart, with the duration in
                // milliseconds cut to int; resumes after pause or buffering do not.
                if (!started) {
                    started = true;
                    if (videoPlayerListener != null) {
                        videoPlayerListener.onVideoStart((int) getVideoDuration());
                    }
                }
                // Every PLAYING, including a resume, restarts the caption tick.
                startSubtitleTick();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                if (videoPlayerListener != null) videoPlayerListener.onVideoBufferStart();
                break;
            case CURRENT_STATE_PAUSE:
                // Stopping the tick on pause leaves the last caption on screen.
                mainHandler.removeCallbacks(subtitleTick);
                if (videoPlayerListener != null) videoPlayerListener.onVideoPause();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                mainHandler.removeCallbacks(subtitleTick);
                if (videoPlayerListener != null) videoPlayerListener.onVideoComplete();
                if (playerListener != null) playerListener.onAutoComplete();
                break;
            case CURRENT_STATE_NORMAL:
            case CURRENT_STATE_ERROR:
                mainHandler.removeCallbacks(subtitleTick);
                break;
            default:
                break;
        }
    }

    // Playback state, as the hosting screens read it

    public boolean isPlaying() {
        // Reads the shared GSY manager, so it reflects whatever the manager is playing.
        return getGSYVideoManager().isPlaying();
    }

    public void pause() {
        onVideoPause();
    }

    public long getCurrentPosition() {
        return getGSYVideoManager().getCurrentPosition();
    }

    public long getVideoDuration() {
        return getGSYVideoManager().getDuration();
    }

    public boolean isPause() {
        return mCurrentState == CURRENT_STATE_PAUSE;
    }

    // Seeking from the remote's repeated key presses: the target moves first, the seek comes later.

    public void showUi() {
        controller.setVisibility(View.VISIBLE);
    }

    public void seekProgressBar(int offsetMs) {
        // Presses add up on the pending target, not on the playback position: at 60000ms three
        // presses of +10000 give 70000, 80000, then 90000. The target is kept at 0 or more, and at
        // most the duration only when the duration is known (above 0).
        long base = pendingSeekPosition >= 0 ? pendingSeekPosition : getCurrentPosition();
        long target = base + offsetMs;
        long duration = getVideoDuration();
        if (target < 0) target = 0;
        if (duration > 0 && target > duration) target = duration;
        pendingSeekPosition = target;
    }

    public void seekToProgressBarProgress() {
        if (pendingSeekPosition >= 0) {
            // Resetting to -1 makes the next press start again from the real position.
            getGSYVideoManager().seekTo(pendingSeekPosition);
            pendingSeekPosition = -1;
        }
    }

    public void setSeekOnStart(long seekOnStart) {
        this.seekOnStart = seekOnStart;
    }

    public long getSeekOnStart() {
        return seekOnStart;
    }

    public void showContinueText(String time) {
        hintView.setText("Continue from " + time);
        hintView.setVisibility(View.VISIBLE);
        // Removing first means repeated calls restart the 3-second countdown instead of hiding
        // early.
        mainHandler.removeCallbacks(hideHint);
        mainHandler.postDelayed(hideHint, CONTINUE_TEXT_MS);
    }

    // Overlay

    public ControlLayout getController() {
        return controller;
    }

    /** Applies the orientation the view is shown in now to the overlay's insets. */
    public void syncControlInsetsForCurrentOrientation() {
        // Reads the orientation from the current configuration, for use after the view was
        // attached or re-laid out.
        onOrientationChanged(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    public void setNavDialogHost(VideoPlayerNavDialogHost host) {
        this.navDialogHost = host;
    }

    public VideoPlayerNavDialogHost getNavDialogHost() {
        return navDialogHost;
    }

    // Screen lock: while locked, only the lock button is shown on the overlay.

    public void setOnScreenLockChanged(OnScreenLockChangedListener listener) {
        this.onScreenLockChanged = listener;
    }

    public boolean isScreenLocked() {
        return screenLocked;
    }

    public void setScreenLocked(boolean locked) {
        // Returns early when unchanged, so a second lock does not overwrite the saved visibilities
        // with GONE, and the listener is not told.
        if (screenLocked == locked) return;
        screenLocked = locked;
        lockView.setImageResource(locked ? android.R.drawable.ic_lock_idle_lock : android.R.drawable.ic_lock_lock);
        if (locked) {
            // Saved before hiding, so unlocking restores what the host had set, shown or hidden.
            castVisibilityBeforeLock = castLayout.getVisibility();
            qualityVisibilityBeforeLock = qualityView.getVisibility();
            castLayout.setVisibility(View.GONE);
            qualityView.setVisibility(View.GONE);
        } else {
            castLayout.setVisibility(castVisibilityBeforeLock);
            qualityView.setVisibility(qualityVisibilityBeforeLock);
        }
        if (onScreenLockChanged != null) onScreenLockChanged.onScreenLockChanged(locked);
    }

    /** Unlocks the screen if it is locked, as back does; returns whether it was locked. */
    public boolean consumeLockedScreenBack() {
        // Back is consumed only to unlock; when unlocked the caller handles back itself.
        if (!screenLocked) return false;
        setScreenLocked(false);
        return true;
    }

    public void clearScreenLock() {
        setScreenLocked(false);
    }

    public MediaRouteButton getCastButton() {
        return castButton;
    }

    public View getCastLayout() {
        return castLayout;
    }

    public void setQualityIcon(int resId) {
        // A resource id of 0 hides the icon.
        if (resId != 0) {
            qualityView.setImageResource(resId);
            qualityView.setVisibility(View.VISIBLE);
        } else {
            qualityView.setVisibility(View.GONE);
        }
    }

    /** The plain overlay has no previous, next or top action buttons; only the request is kept. */
    public void hideLastBtn() {
        lastBtnHidden = true;
    }

    public void hideNextBtn() {
        nextBtnHidden = true;
    }

    public void hideTopAction() {
        topActionHidden = true;
    }

    public boolean isSimpleMode() {
        return simpleMode;
    }

    public void exitSimpleMode() {
        simpleMode = false;
    }

    public void onOrientationChanged(boolean landscape) {
        this.landscape = landscape;
        controller.setLandscape(landscape);
    }

    // Audio tracks

    /** The plain overlay has no track menu; the list is kept for the current audio selection. */
    public void showAudioTracks(List<OnlineAudioTrack> tracks) {
        // Null becomes an empty list.
        audioTracks = tracks != null ? tracks : new ArrayList<>();
    }

    public String getCurrAudioUrl() {
        return currAudioUrl;
    }

    public String getCurrAudioLanguage() {
        return currAudioLanguage;
    }

    // Subtitles

    /**
     * Takes either parsed captions, shown from now on, or subtitle entries of the file (with a
     * URL), of which the first is loaded.
     */
    public void setSubtitles(List<?> subtitles) {
        List<com.avery.subtitle.model.Subtitle> captions = new ArrayList<>();
        if (subtitles != null) {
            for (Object item : subtitles) {
                // The first subtitle entry found is loaded and the method returns, leaving the
                // captions shown so far in place; captions before it in the list are ignored, and
                // items of other types are skipped.
                if (item instanceof com.bradetro.videoplayer.model.Subtitle) {
                    setSubtitle((com.bradetro.videoplayer.model.Subtitle) item);
                    return;
                }
                if (item instanceof com.avery.subtitle.model.Subtitle) {
                    captions.add((com.avery.subtitle.model.Subtitle) item);
                }
            }
        }
        this.subtitles = captions;
        // The old caption is cleared at once; the tick shows the matching one of the new list, and
        // it is started here whatever the play state.
        subtitleView.setText("");
        subtitleSettingView.setVisibility(captions.isEmpty() ? View.GONE : View.VISIBLE);
        startSubtitleTick();
    }

    public List<com.avery.subtitle.model.Subtitle> getSubtitles() {
        return subtitles;
    }

    public int getSubtitleDelay() {
        return subtitleView.getDelay();
    }

    /** Loads the chosen subtitle from its URL. */
    public void setSubtitle(com.bradetro.videoplayer.model.Subtitle subtitle) {
        currSubtitle = subtitle;
        // A subtitle loaded from a URL is not from a file, so the path is cleared; for null or a
        // missing URL the method stops here and the current captions stay.
        currSubtitlePath = null;
        if (subtitle == null || subtitle.getUrl() == null) return;
        // The delay is set before loading, so the first caption shown already uses it.
        subtitleView.setDelay((int) subtitle.getDelay());
        subtitleSettingView.setDelayText(subtitle.getDelay());
        loadSubtitle(subtitle.getUrl());
    }

    /** Shows a subtitle that was downloaded into [file], keeping [subtitle] as the current one. */
    public void setExternalSubtitle(com.bradetro.videoplayer.model.Subtitle subtitle, File file) {
        currSubtitle = subtitle;
        // With a null file the current subtitle changes but nothing is loaded.
        setSubtitleFile(file);
    }

    public void setSubtitleFile(File file) {
        if (file == null) return;
        // Keeps the path as given while loading from the absolute path.
        currSubtitlePath = file.getPath();
        loadSubtitle(file.getAbsolutePath());
    }

    private void loadSubtitle(String path) {
        SubtitleLoader.loadSubtitle(path, new SubtitleLoader.Callback() {
            @Override
            public void onSuccess(TimedTextObject timedTextObject) {
                // A null result loads an empty list, which clears the captions and hides the
                // subtitle controller.
                setSubtitles(timedTextObject == null ? Collections.emptyList()
                        : new ArrayList<>(timedTextObject.captions.values()));
            }

            @Override
            public void onError(Exception exception) {
                // On failure the captions shown so far stay.
                exception.printStackTrace();
            }
        });
    }

    /** Opens the host's subtitle list of this video, grouped by language, with the current selection. */
    public void showSubtitleDialog(Map<String, ? extends List<com.bradetro.videoplayer.model.Subtitle>> subtitles,
                                   Pair<Integer, com.bradetro.videoplayer.model.Subtitle> selected) {
        // The selection is kept even when no host can show the dialog.
        if (selected != null) currSubtitle = selected.getSecond();
        VideoPlayerNavDialogHost host = dialogHost();
        if (host == null) return;
        // Keeps the order in which the caller's map iterates, copying each group into the list
        // type the host takes.
        LinkedHashMap<String, ArrayList<com.bradetro.videoplayer.model.Subtitle>> byLanguage = new LinkedHashMap<>();
        for (Map.Entry<String, ? extends List<com.bradetro.videoplayer.model.Subtitle>> e : subtitles.entrySet()) {
            byLanguage.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
        // The file name is empty when no VideoPlayerListener is set.
        host.showSubtitleList(fid, videoPlayerListener != null ? videoPlayerListener.getFilename() : "", byLanguage, selected);
    }

    public void showSubtitleDialog(List<com.bradetro.videoplayer.model.Subtitle> subtitles,
                                   Pair<Integer, com.bradetro.videoplayer.model.Subtitle> selected) {
        Map<String, List<com.bradetro.videoplayer.model.Subtitle>> byLanguage = new HashMap<>();
        // All subtitles go into one group under the empty key; a null list gives an empty map.
        if (subtitles != null) byLanguage.put("", subtitles);
        showSubtitleDialog(byLanguage, selected);
    }

    public void setSubtitleFont(String fontPath) {
        // A null or blank path selects the default font.
        if (fontPath == null || fontPath.trim().isEmpty()) {
            subtitleView.setTypeface(Typeface.DEFAULT);
            return;
        }
        try {
            subtitleView.setTypeface(Typeface.createFromFile(fontPath));
        } catch (RuntimeException e) {
            subtitleView.setTypeface(Typeface.DEFAULT);
        }
    }

    /** Colours the subtitle line's text or background as chosen in the subtitle settings, and keeps the choice. */
    public void setSubtitleColor(SubtitleColorTarget target, int color) {
        if (target == SubtitleColorTarget.TEXT) {
            subtitleView.setTextColor(color);
            subtitleSettingView.setTextColor(color);
            SettingUtils.INSTANCE.saveSubtitleColor(color);
        } else {
            // The background is painted only while it is switched on, but the colour is always
            // saved and shown in the swatch.
            if (SettingUtils.INSTANCE.getSubtitleBgStatus()) subtitleView.setBackgroundColor(color);
            subtitleSettingView.setBackgroundColorSwatch(color);
            SettingUtils.INSTANCE.saveSubtitleBgColor(color);
        }
    }

    /** Hides the subtitle line and drops the loaded captions. */
    public void stopSubtitle() {
        // Unlike clearSubtitle, also forgets which subtitle and file were chosen.
        currSubtitle = null;
        currSubtitlePath = null;
        clearSubtitle();
    }

    /**
     * Keeps the chosen subtitle and path, so only the shown captions and the controller go away.
     */
    public void clearSubtitle() {
        subtitles = new ArrayList<>();
        mainHandler.removeCallbacks(subtitleTick);
        subtitleView.setText("");
        subtitleSettingView.setVisibility(View.GONE);
    }

    private void startSubtitleTick() {
        mainHandler.removeCallbacks(subtitleTick);
        // Nothing is posted when there are no captions, so no tick runs idle.
        if (!subtitles.isEmpty()) mainHandler.post(subtitleTick);
    }

    private void showCaptionAt(long positionMs) {
        // The delay shifts the lookup time: position 9500ms with delay 500 looks for a caption
        // covering 10000.
        long at = positionMs + subtitleView.getDelay();
        CharSequence text = "";
        // The first caption whose start and end both include the time wins; captions missing
        // either bound are skipped, and when none match the line is emptied.
        for (com.avery.subtitle.model.Subtitle caption : subtitles) {
            if (caption.start != null && caption.end != null
                    && at >= caption.start.mseconds && at <= caption.end.mseconds) {
                text = caption.content == null ? "" : caption.content;
                break;
            }
        }
        // Text is set only when it changes, so the 200ms tick does not relayout the line each
        // time.
        if (!text.toString().contentEquals(subtitleView.getText())) subtitleView.setText(text);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing both callbacks stops the main-thread handler from running this view's tasks
        // after it left the window.
        mainHandler.removeCallbacks(subtitleTick);
        mainHandler.removeCallbacks(hideHint);
        super.onDetachedFromWindow();
    }
}

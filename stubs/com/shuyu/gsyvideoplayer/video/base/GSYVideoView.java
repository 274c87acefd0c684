// Stand-in for the unserved library GSYVideoPlayer: only the members this app calls.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Plain video view: a TextureView in {@link #mTextureViewContainer} shows the shared player's
 * output. setUp() takes the URL, prepareVideo() asks the manager for a player, which starts once
 * prepared. The subclass supplies its layout (-1 for none), UI state hooks and the manager.
 */
public abstract class GSYVideoView extends FrameLayout implements GSYVideoViewBridge.GSYMediaPlayerListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected Context mContext;
    protected AudioManager mAudioManager;
    protected ViewGroup mTextureViewContainer;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected boolean mIfCurrentIsFullscreen;
    protected String mUrl;
    protected String mOriginUrl;
    protected Map<String, String> mMapHeadData = new HashMap<>();
    protected boolean mLooping;
    protected float mSpeed = 1f;
    protected boolean mCache;
    protected File mCachePath;
    protected String mOverrideExtension;
    protected Surface mSurface;
    protected String mTitle;
    protected VideoAllCallBack mVideoAllCallBack;
    /** When the view last switched back from fullscreen, in milliseconds. */
    protected long mSaveChangeViewTIme;

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public abstract int getLayoutId();

    public abstract void startPlayLogic();

    protected abstract void setStateAndUi(int state);

    protected abstract void setSmallVideoTextureView();

    protected abstract void onBackFullscreen();

    protected abstract boolean backFromFull(Context context);

    protected abstract void releaseVideos();

    public abstract GSYVideoViewBridge getGSYVideoManager();

    protected void init(Context context) {
        mContext = context;
        int layout = getLayoutId();
        if (layout > 0) LayoutInflater.from(context).inflate(layout, this, true);
        if (mTextureViewContainer == null) {
            FrameLayout container = new FrameLayout(context);
            addView(container, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mTextureViewContainer = container;
        }
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        mOriginUrl = url;
        mTitle = title;
        mUrl = url;
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        if (mapHeadData != null) {
            mMapHeadData.clear();
            mMapHeadData.putAll(mapHeadData);
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void setIfCurrentIsFullscreen(boolean ifCurrentIsFullscreen) {
        mIfCurrentIsFullscreen = ifCurrentIsFullscreen;
    }

    /** Network-state watching; the stand-in watches nothing. */
    protected void createNetWorkState() {
    }

    protected void addTextureView() {
        if (mTextureViewContainer == null) return;
        // This plain TextureView always fills the container and ignores GSYVideoType's show type,
        // while the library's render view measures itself by that type and the video size.
        TextureView textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
                mSurface = new Surface(st);
                getGSYVideoManager().setDisplay(mSurface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
                getGSYVideoManager().setDisplay(null);
                mSurface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture st) {
            }
        });
        mTextureViewContainer.addView(textureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, android.view.Gravity.CENTER));
    }

    /** Asks the manager for a player for the set URL. */
    protected void prepareVideo() {
        // Unlike the library, which also requests audio focus when it starts preparing, this stub
        // only adds a surface and asks the manager for a player.
        if (mTextureViewContainer != null && mTextureViewContainer.getChildCount() == 0) addTextureView();
        getGSYVideoManager().prepare(mUrl, mMapHeadData, mLooping, mSpeed, mCache, mCachePath, mOverrideExtension, this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    /**
     * This has an empty body in the stub; in the library, losing audio focus pauses the video or
     * releases it.
     */
    public void onLossAudio() {
    }

    @Override
    public void onPrepared() {
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    @Override
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
    }

    @Override
    public void onBufferingUpdate(int percent) {
    }

    @Override
    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
    }

    /**
     * Nothing happens here in the stub, while the library's view re-lays out its render view to
     * the new video size.
     */
    @Override
    public void onVideoSizeChanged() {
    }

    public void onVideoPause() {
        getGSYVideoManager().pause();
        setStateAndUi(CURRENT_STATE_PAUSE);
    }

    public void onVideoResume() {
        getGSYVideoManager().start();
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    public long getCurrentPositionWhenPlaying() {
        // The stub reads the position in any state; the library's view returns 0 unless the state
        // is playing or paused.
        return getGSYVideoManager().getCurrentPosition();
    }

    public long getDuration() {
        return getGSYVideoManager().getDuration();
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void release() {
        releaseVideos();
        setStateAndUi(CURRENT_STATE_NORMAL);
    }
}

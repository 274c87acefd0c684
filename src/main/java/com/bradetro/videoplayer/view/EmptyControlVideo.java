/*
 * Hosts playback in a GSYVideoView that has no control UI, and lets a VlcPlayerManager draw into a
 * VLCVideoLayout placed full size in mTextureViewContainer. init creates that layout when
 * PlayerFactory is set to a VLC manager, and keeps the context if it is an Activity. The first
 * getGSYVideoManager call sets up the shared GSYVideoManager and registers a listener. Once a
 * player is ready, that listener hands the layout, the activity and a PlayListener to the VLC
 * manager. The PlayListener turns VLC events into setStateAndUi states, and attachVlcView and
 * detachVlcView later replace or remove the layout.
 */
package com.bradetro.videoplayer.view;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bradetro.videoplayer.PlayListener;
import com.bradetro.videoplayer.player.VlcPlayerManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.model.GSYModel;
import com.shuyu.gsyvideoplayer.player.IPlayerInitSuccessListener;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import org.videolan.libvlc.util.VLCVideoLayout;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class EmptyControlVideo extends GSYVideoView {


    /**
     * Set once this view has set up the shared manager and registered its init listener, so later
     * getGSYVideoManager calls skip that setup.
     */
    private boolean initVideoManager = false;

    /**
     * The layout now in mTextureViewContainer. It is null after detachVlcView, or when init found
     * a manager that is not VLC-based.
     */
    private VLCVideoLayout vlcVideoLayout;
    /**
     * Null when the view was built with a context that is not an Activity; attachVlcView then only
     * detaches and adds no layout.
     */
    private Activity activity;
    /**
     * Last buffer value reported by VLC, kept as a float; setBufferPercent only gets its truncated
     * int.
     */
    protected float bufferPercent;

    public EmptyControlVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }


    private void addVlcVideoLayout(VLCVideoLayout vlcVideoLayout) {

        // MATCH_PARENT on both axes, so the VLC surface fills the same area as the container.
        FrameLayout.LayoutParams gsyVideoLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        mTextureViewContainer.addView(vlcVideoLayout, gsyVideoLayoutParams);
    }


    public void attachVlcView() {

        // Detaching first keeps at most one VLCVideoLayout in the container and asks the VLC
        // manager to detach its views before a new layout is given.
        detachVlcView();

        if (activity != null) {
            vlcVideoLayout = new VLCVideoLayout(activity);
            addVlcVideoLayout(vlcVideoLayout);
            if (GSYVideoManager.instance().getPlayer() instanceof VlcPlayerManager) {
                ((VlcPlayerManager) GSYVideoManager.instance().getPlayer()).setVlcVideoLayout(vlcVideoLayout);

            }
        }
    }

    @Override
    public boolean backFromFull(Context context) {
        return GSYVideoManager.backFromWindowFull(context);
    }

    public void detachVlcView() {

        // Player views are detached before the layout is removed and forgotten, so a later
        // attachVlcView starts with an empty slot.
        if (GSYVideoManager.instance().getPlayer() instanceof VlcPlayerManager) {
            ((VlcPlayerManager) GSYVideoManager.instance().getPlayer()).detachVlcViews();
        }

        if (vlcVideoLayout != null) {
            mTextureViewContainer.removeView(vlcVideoLayout);
            vlcVideoLayout = null;
        }
    }

    @Override
    public void releaseVideos() {
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void startPlayLogic() {
        prepareVideo();
    }


    public EmptyControlVideo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public EmptyControlVideo(Context context) {
        super(context);
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public int getLayoutId() {
        return -1;
    }

    @Override
    public void setStateAndUi(int state) {

    }

    @Override
    public void setSmallVideoTextureView() {

    }


    @Override
    public void onBackFullscreen() {

    }

    @Override
    public void onLossAudio() {
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Taken from the application context, so the stored AudioManager does not hold the view's
        // own context.
        mAudioManager = (AudioManager)mContext.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);

        // Checks the manager type set in PlayerFactory; with any other manager no layout is
        // created here and vlcVideoLayout stays null.
        if (PlayerFactory.getPlayManager() instanceof VlcPlayerManager) {
            vlcVideoLayout = new VLCVideoLayout(context);
            addVlcVideoLayout(vlcVideoLayout);
        }
        // Any other context type, such as a wrapper, leaves activity null.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {

    }

    @Override
    public void prepareVideo() {
        super.prepareVideo();
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        // Runs once per view instance. It sets up the shared singleton with the application
        // context and registers the init listener, then returns the singleton.
        if (!initVideoManager) {
            GSYVideoManager.instance().initContext(getContext().getApplicationContext());
            GSYVideoManager.instance().setPlayerInitSuccessListener(new IPlayerInitSuccessListener() {
                @Override
                public void onPlayerInitSuccess(IMediaPlayer player, GSYModel gsyModel) {

                    // The layout and activity are read through the static getters when the player
                    // finishes setting up. It passes the values current at that moment, including
                    // a layout set later by attachVlcView.
                    if (GSYVideoManager.instance().getPlayer() instanceof VlcPlayerManager) {
                        ((VlcPlayerManager) GSYVideoManager.instance().getPlayer()).setVlcVideoLayout(getVlcVideoLayout(EmptyControlVideo.this),getActivity(EmptyControlVideo.this), new PlayListener() {
                            @Override
                            public void onBuffer(float buffer) {
                                bufferPercent = buffer;
                                Log.d("getBufferProgress1", "getBufferProgress: " + bufferPercent);
                                // The float is truncated, so 99.7 gives 99. The state switches to
                                // playing only once buffer reaches 100 or more.
                                setBufferPercent((int) bufferPercent);
                                if (buffer >= 100) {
                                    setStateAndUi(CURRENT_STATE_PLAYING);
                                }
                            }

                            @Override
                            public void onComplete() {
                                setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
                            }

                            @Override
                            public void onPause() {
                                setStateAndUi(CURRENT_STATE_PAUSE);
                            }

                            @Override
                            public void onPlay() {
                                setStateAndUi(CURRENT_STATE_PLAYING);
                            }

                            @Override
                            public void onPositionChanged() {

                            }

                            @Override
                            public void onStart() {
                                // Two state changes in this order, so the view passes through
                                // preparing before entering buffering start.
                                setStateAndUi(CURRENT_STATE_PREPAREING);
                                setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
                            }

                            @Override
                            public void onError() {
                                setStateAndUi(CURRENT_STATE_ERROR);
                            }
                        });
                    }
                }
            });
            initVideoManager = true;
        }
        return GSYVideoManager.instance();
    }


    public void setBufferPercent(int bufferPercent) {

    }

    /**
     * Static accessors let the anonymous listener read this view's fields by passing
     * EmptyControlVideo.this.
     */
    public static VLCVideoLayout getVlcVideoLayout(EmptyControlVideo emptyControlVideo) {
        return emptyControlVideo.vlcVideoLayout;
    }

    public static Activity getActivity(EmptyControlVideo emptyControlVideo) {
        return emptyControlVideo.activity;
    }
}

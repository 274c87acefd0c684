// Stand-in for the unserved library GSYVideoPlayer: only the members this app calls.
package com.shuyu.gsyvideoplayer.listener;

/** Hears a video view's fullscreen changes; objects carry the title and, on quit, the view. */
public interface VideoAllCallBack {
    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}

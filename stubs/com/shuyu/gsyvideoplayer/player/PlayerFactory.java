// Stand-in for the unserved library GSYVideoPlayer: only the members this app calls.
package com.shuyu.gsyvideoplayer.player;

/** Which player manager class new players are made from; IjkPlayerManager by default. */
public final class PlayerFactory {
    private static Class<? extends IPlayerManager> playManager;

    private PlayerFactory() {
    }

    public static void setPlayManager(Class<? extends IPlayerManager> manager) {
        playManager = manager;
    }

    public static IPlayerManager getPlayManager() {
        if (playManager == null) playManager = IjkPlayerManager.class;
        try {
            return playManager.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + playManager.getName(), e);
        }
    }
}

/*
 * Wraps one stored Function1 in a no-argument function whose invoke passes that callback to one
 * static function, chosen by the integer given at construction. Values 0 to 28 each name their own
 * target. Value 0 goes to the music home screen, 1 to 22 to the music play screen, and 23 to 28 to
 * the replace-music-info screen. Any other value goes to the album cover update screen. Both
 * fields are final and set only in the constructor, so an instance always calls the same target
 * with the same callback, and invoke returns that target's result unchanged.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome;

import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo.ReplaceMusicInfoScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover.UpdateMusicListCoverScreenKt;

import kotlin.jvm.functions.Function1;

// No-argument lambda wrapping a captured callback; the selector picks the target function.
public final class MusicHomeFunction0Adapter implements kotlin.jvm.functions.Function0 {
    /**
     * Used only as a switch selector in invoke, not as a count of parameters, so its value decides
     * which static function runs.
     */
    public final int $arity;
    /**
     * Handed unchanged to whichever target the selector picks; this class never calls it directly.
     */
    public final Function1 $callback;

    @Override
    public final Object invoke() {
        // For example, a selector of 7 calls MusicPlayScreenKt.invokeRightPanelAction with the
        // callback, and a selector of 26 calls ReplaceMusicInfoScreenKt.onPreviewClick.
        switch ($arity) {
            case 0:
                return MusicHomeScreenKt.searchClickHandler($callback);
            case 1:
                return MusicPlayScreenKt.musicContentBottomAlt($callback);
            case 2:
                return MusicPlayScreenKt.invokeBottomPlayAction($callback);
            case 3:
                return MusicPlayScreenKt.musicContentBottomEnd($callback);
            case 4:
                return MusicPlayScreenKt.invokeMusicContentBottomAction($callback);
            case 5:
                return MusicPlayScreenKt.musicContentBottom($callback);
            case 6:
                return MusicPlayScreenKt.musicContentRight($callback);
            case 7:
                return MusicPlayScreenKt.invokeRightPanelAction($callback);
            case 8:
                return MusicPlayScreenKt.invokeMusicContentRightAction($callback);
            case 9:
                return MusicPlayScreenKt.musicContentRightAction($callback);
            case 10:
                return MusicPlayScreenKt.musicContentRightEnd($callback);
            case 11:
                return MusicPlayScreenKt.invokeMusicContentAction($callback);
            case 12:
                return MusicPlayScreenKt.musicContentCallbackC($callback);
            case 13:
                return MusicPlayScreenKt.invokeMusicContentSpeedAction($callback);
            case 14:
                return MusicPlayScreenKt.invokeMusicContentCallback($callback);
            case 15:
                return MusicPlayScreenKt.musicContentEndSlot($callback);
            case 16:
                return MusicPlayScreenKt.musicContentCallbackD($callback);
            case 17:
                return MusicPlayScreenKt.invokeMusicContentTrackAction($callback);
            case 18:
                return MusicPlayScreenKt.invokeMusicContentHandler($callback);
            case 19:
                return MusicPlayScreenKt.musicContentCallback($callback);
            case 20:
                return MusicPlayScreenKt.musicContentCallbackB($callback);
            case 21:
                return MusicPlayScreenKt.musicContentEnd($callback);
            case 22:
                return MusicPlayScreenKt.invokeMusicPlayContentAction($callback);
            case 23:
                return ReplaceMusicInfoScreenKt.onPreviewSecondaryClick($callback);
            case 24:
                return ReplaceMusicInfoScreenKt.onConfirmSecondaryClick($callback);
            case 25:
                return ReplaceMusicInfoScreenKt.onSearchAgainSecondaryClick($callback);
            case 26:
                return ReplaceMusicInfoScreenKt.onPreviewClick($callback);
            case 27:
                return ReplaceMusicInfoScreenKt.onConfirmClick($callback);
            case 28:
                return ReplaceMusicInfoScreenKt.onSearchAgainClick($callback);
            // Catches 29 and every value outside 0 to 28, negatives included, so an unexpected
            // selector calls onOnlineSearchAlbumCover instead of throwing.
            default:
                return UpdateMusicListCoverScreenKt.onOnlineSearchAlbumCover($callback);
        }
    }

    /**
     * The callback comes first and the selector second, which is the reverse of the order in which
     * the fields are assigned below.
     */
    public MusicHomeFunction0Adapter(Function1 callback, int arity) {
        this.$arity = arity;
        this.$callback = callback;
    }
}

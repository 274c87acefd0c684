/*
 * Wraps one callback and, when invoked, hands it to one of thirty screen functions across the
 * music, offline, photo and playback features, chosen by the index set at construction. The
 * callback is passed on unchanged and the target's result is returned unchanged, so the target
 * decides whether and when the callback runs. Eighteen of the cases, 2 through 19, go to
 * MusicPlayScreenKt.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.listdetail;

import com.soltetec.diskpanda.feature.music.impl.pages.music.MusicScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksScaffoldKt;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinehub.OfflineHubScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail.AlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.createalbum.CreateAlbumScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.OpenSubtitleOverlayKt;

import kotlin.jvm.functions.Function0;

// Shared no-argument lambda wrapping a callback; the index selects which body runs.
public final class ScreenCallDispatcher implements Function0 {
    /**
     * The index is final, so an instance always calls the same target. Values 0 to 28 pick a named
     * case; anything else reaches the default.
     */
    public final int fxMonitorScope;
    /**
     * This is the callback given to the constructor, forwarded as is to whichever target the index
     * selects; invoke itself never calls it.
     */
    public final Function0 FileMonitor;

    /**
     * The index comes first here, unlike ListDetailActionDispatcher, whose index follows the view
     * model.
     */
    public ScreenCallDispatcher(int i, Function0 function0) {
        this.fxMonitorScope = i;
        this.FileMonitor = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.fxMonitorScope) {
            case 0:
                return MusicListDetailScaffoldKt.invokeCallback(this.FileMonitor);
            case 1:
                return MusicScreenKt.invokeAction(this.FileMonitor);
            case 2:
                // Cases 2 to 19 all target MusicPlayScreenKt. A new play-screen action needs a
                // fresh index and its own case, because reusing a number would send that call to a
                // different function.
                return MusicPlayScreenKt.invokeBottomControlAction(this.FileMonitor);
            case 3:
                return MusicPlayScreenKt.musicContentBottomSlot(this.FileMonitor);
            case 4:
                return MusicPlayScreenKt.invokeSimilarItemClick(this.FileMonitor);
            case 5:
                return MusicPlayScreenKt.rotationPoster(this.FileMonitor);
            case 6:
                return MusicPlayScreenKt.invokeLabelClick(this.FileMonitor);
            case 7:
                return MusicPlayScreenKt.invokeMusicContentTopAction(this.FileMonitor);
            case 8:
                return MusicPlayScreenKt.invokeTopControlAction(this.FileMonitor);
            case 9:
                return MusicPlayScreenKt.musicContentTopSlot(this.FileMonitor);
            case 10:
                return MusicPlayScreenKt.invokeControlCallback(this.FileMonitor);
            case 11:
                return MusicPlayScreenKt.musicContentRightPanel(this.FileMonitor);
            case 12:
                return MusicPlayScreenKt.invokeLeftContentAction(this.FileMonitor);
            case 13:
                return MusicPlayScreenKt.invokeLeftPanelAction(this.FileMonitor);
            case 14:
                return MusicPlayScreenKt.runBottomAction(this.FileMonitor);
            case 15:
                return MusicPlayScreenKt.switchMusicConfirmSlot(this.FileMonitor);
            case 16:
                return MusicPlayScreenKt.runSwitchMusicAction(this.FileMonitor);
            case 17:
                return MusicPlayScreenKt.invokeMusicListItemAction(this.FileMonitor);
            case 18:
                return MusicPlayScreenKt.invokePanelCallback(this.FileMonitor);
            case 19:
                return MusicPlayScreenKt.playButtonAction(this.FileMonitor);
            case 20:
                return MusicNewAddHiResScreenKt.invokeCallback(this.FileMonitor);
            case 21:
                return MusicStationScaffoldKt.invokeCallback(this.FileMonitor);
            case 22:
                return MusicTagDetailScaffoldKt.invokeClickAction(this.FileMonitor);
            case 23:
                return MusicTopTracksScaffoldKt.invokeClickAction(this.FileMonitor);
            case 24:
                return OfflineHubScreenKt.invokeCallback(this.FileMonitor);
            case 25:
                // For example, new ScreenCallDispatcher(25, cb).invoke() returns whatever
                // AlbumDetailScreenKt.confirmDeleteAlbum(cb) returns.
                return AlbumDetailScreenKt.confirmDeleteAlbum(this.FileMonitor);
            case 26:
                // Cases 26 to 28 all target CreateAlbumScreenKt, each calling a different function
                // with the same callback.
                return CreateAlbumScreenKt.invokeAfterSave(this.FileMonitor);
            case 27:
                return CreateAlbumScreenKt.invokeItemClick(this.FileMonitor);
            case 28:
                return CreateAlbumScreenKt.invokeCallback(this.FileMonitor);
            // Index 29 and any out-of-range value land here, so a wrong index does not fail but
            // calls invokeDismissCallback.
            default:
                return OpenSubtitleOverlayKt.invokeDismissCallback(this.FileMonitor);
        }
    }
}

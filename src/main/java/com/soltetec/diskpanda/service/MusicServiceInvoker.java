/*
 * Function0 bound to one MusicService whose invoke runs one of six static MusicService helpers
 * picked by selector and returns its result.
 */
package com.soltetec.diskpanda.service;

public final class MusicServiceInvoker implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final MusicService service;

    public MusicServiceInvoker(MusicService musicService, int i) {
        this.selector = i;
        this.service = musicService;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 4 are explicit. Selector 5 or any value outside 0 to 4 goes to
        // createAlbumDataSources$lambda6, so an unlisted selector runs that helper rather than
        // failing.
        switch (this.selector) {
            case 0:
                return MusicService.createExoPlayer$lambda0(this.service);
            case 1:
                return MusicService.createBrowseTree$lambda4(this.service);
            case 2:
                return MusicService.createReplaceableForwardingPlayer$lambda2(this.service);
            case 3:
                return MusicService.onTimerDurationFinished$lambda9(this.service);
            case 4:
                return MusicService.onTimerDurationFinished$lambda12(this.service);
            default:
                return MusicService.createAlbumDataSources$lambda6(this.service);
        }
    }
}

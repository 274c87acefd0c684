/*
 * Forwards a stored int and Function0 to one of ten screen composables picked by screenId, once
 * Compose supplies a Composer and an int. Every target takes the same four arguments in the same
 * order, so only screenId varies between uses. Ids 0 to 8 each have their own target; any other
 * id, negatives included, reaches topRecommendContent.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.account.impl.pages.device.DeviceScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ReadFontListOverlayKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel.JoinChannelScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.sharefilelist.ShareFileListScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata.ImdbBindDetailSectionKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata.TranscodeStatusSectionKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.photosfileselect.PhotosFileSelectScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareDialogScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theatermovielists.TheaterMovieListsTopRecommendContentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenSingletonsLambda implements Function2 {
    // Selects which screen composable this instance forwards to.
    public final int screenId;
    public final Function0 content;
    /**
     * Passed unchanged as the first argument of whichever composable screenId picks.
     */
    public final int level;

    /**
     * Fixes screenId at 7, so an instance built this way always calls
     * photosFileSelectScreenContent.
     */
    public ScreenSingletonsLambda(int level, Function0 content) {
        this.screenId = 7;
        this.level = level;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.screenId;
        Composer composer = (Composer) obj;
        // Both arguments are cast before the switch, so a wrong Composer or a null int fails
        // whatever the id.
        int intValue = (Integer) obj2;
        switch (id) {
            // Id 0's target is referenced without an import, so it lives in this package; the
            // others are imported from feature packages.
            case 0:
                return LoadingDialogContainerKt.loadingDialogContainerContent(this.level, this.content, composer, intValue);
            case 1:
                return DeviceScreenKt.deviceScreenContent(this.level, this.content, composer, intValue);
            case 2:
                return ReadFontListOverlayKt.readFontListOverlayContent(this.level, this.content, composer, intValue);
            case 3:
                return JoinChannelScreenKt.joinChannelScreenContent(this.level, this.content, composer, intValue);
            case 4:
                return ShareFileListScreenKt.shareFileListScreenContent(this.level, this.content, composer, intValue);
            case 5:
                return ImdbBindDetailSectionKt.imdbBindDetailSectionContent(this.level, this.content, composer, intValue);
            case 6:
                return TranscodeStatusSectionKt.transcodeStatusSectionContent(this.level, this.content, composer, intValue);
            case 7:
                return PhotosFileSelectScreenKt.photosFileSelectScreenContent(this.level, this.content, composer, intValue);
            case 8:
                return ShareDialogScreenKt.shareDialogScreenContent(this.level, this.content, composer, intValue);
            default:
                return TheaterMovieListsTopRecommendContentKt.topRecommendContent(this.level, this.content, composer, intValue);
        }
    }

    /**
     * General form with the id third, after content and level. Since both are ints, swapping level
     * and id still compiles but routes the call to another screen.
     */
    public ScreenSingletonsLambda(Function0 function0, int i, int i2) {
        this.screenId = i2;
        this.content = function0;
        this.level = i;
    }
}

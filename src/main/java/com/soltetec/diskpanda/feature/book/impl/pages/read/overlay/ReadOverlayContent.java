/*
 * Holds one composable call's arguments so that the call can be replayed later. The constructor
 * captures a modifier, a content function, two int values and an index. Each invoke passes them
 * unchanged, together with the composer and int it receives, to one of eight restart functions.
 * Because every field is final, repeated invocations of one instance always target the same
 * function with the same captured values, and only the composer and the trailing int differ
 * between calls.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read.overlay;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.filepreview.impl.pages.metadatadetail.EpubPreviewPaneKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.metadatadetail.TextFileBrowserPaneKt;
import com.soltetec.diskpanda.feature.media.impl.pages.metadatadetail.TvSeasonBrowserPaneKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.paydialog.PayDialogScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.allphotos.AllPhotosEntryProviderKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.allvideos.AllVideosEntryProviderKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.PlayerSettingOverlayKt;

import kotlin.jvm.functions.Function2;

/**
 * Shared restart lambda for composables taking a modifier and a content slot;
 * {@code lambdaIndex} selects which composable is re-invoked.
 */
public final class ReadOverlayContent implements Function2 {
    /**
     * Values 0 to 6 each pick a specific function; any other value, including a negative one,
     * reaches the default branch and calls restartPlayerSettingOverlay.
     */
    public final int lambdaIndex;
    public final Modifier $modifier;
    public final Function2 $content;
    public final int $$changed;
    public final int $$default;

    /**
     * Both constructors take the same five values and differ only in whether the modifier or the
     * content function comes first; in each, the third argument becomes $$changed, the fourth
     * $$default and the fifth lambdaIndex.
     */
    public ReadOverlayContent(Modifier modifier, Function2 content, int i, int i2, int i3) {
        this.lambdaIndex = i3;
        this.$modifier = modifier;
        this.$content = content;
        this.$$changed = i;
        this.$$default = i2;
    }

    public ReadOverlayContent(Function2 content, Modifier modifier, int i, int i2, int i3) {
        this.lambdaIndex = i3;
        this.$content = content;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * The first argument is cast to Composer and the second is unboxed as an Integer, so any other
     * types throw ClassCastException; every branch passes $$changed, modifier, content, composer,
     * $$default and then the unboxed int, in that order, and returns whatever the callee returns.
     */
    @Override
    public final Object invoke(Object composer, Object i) {
        switch (this.lambdaIndex) {
            case 0:
                return ReadColorPickerOverlayKt.restartReadColorPickerOverlay(this.$$changed, this.$modifier, this.$content, (Composer) composer, this.$$default, ((Integer) i).intValue());
            case 1:
                return EpubPreviewPaneKt.restartEpubPreviewPane(this.$$changed, this.$modifier, this.$content, (Composer) composer, this.$$default, ((Integer) i).intValue());
            case 2:
                return TextFileBrowserPaneKt.restartTextFileBrowserPane(this.$$changed, this.$modifier, this.$content, (Composer) composer, this.$$default, ((Integer) i).intValue());
            case 3:
                return TvSeasonBrowserPaneKt.restartTvSeasonBrowserPane(this.$$changed, this.$modifier, this.$content, (Composer) composer, this.$$default, ((Integer) i).intValue());
            case 4:
                return PayDialogScreenKt.restartPayDialogContent(this.$$changed, this.$modifier, this.$content, (Composer) composer, this.$$default, ((Integer) i).intValue());
            case 5:
                return AllPhotosEntryProviderKt.restartAllPhotosEntry(this.$$changed, this.$modifier, this.$content, (Composer) composer, this.$$default, ((Integer) i).intValue());
            case 6:
                return AllVideosEntryProviderKt.restartAllVideosEntry(this.$$changed, this.$modifier, this.$content, (Composer) composer, this.$$default, ((Integer) i).intValue());
            default:
                return PlayerSettingOverlayKt.restartPlayerSettingOverlay(this.$$changed, this.$modifier, this.$content, (Composer) composer, this.$$default, ((Integer) i).intValue());
        }
    }
}

/*
 * Stores two strings, a boolean, a Modifier and two ints for deferred calls to one of seven
 * composables with the same parameter shape. It exposes them as a Composer-and-Integer callback.
 * Both constructors fill the same fields and differ only in parameter order: the boolean is third
 * in one and first in the other. In both, kind comes from the caller's last argument. invoke()
 * then passes title, subtitle, enabled, modifier, changed and changedFlags in one fixed order to
 * the target that kind selects.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.account.impl.pages.febcoinsub.FebCoinSubScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew.ChannelRenewScreenKt;
import com.soltetec.diskpanda.feature.main.impl.pages.user.UserTabScreenKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.febcoinpaydialog.FebCoinPayDialogScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.photosfileselect.PhotosFileSelectScreenKt;

import kotlin.jvm.functions.Function2;

public final class ScreenParamsLambda implements Function2 {
    
    /**
     * Strings-first constructor: the first two arguments become title and subtitle, followed by
     * the boolean, the Modifier and two ints.
     */
    public ScreenParamsLambda(String cache_key, String sharedArticleId,
            boolean showSharedArticle, Modifier preheatPrewikiWeight,
            int selectedTab, int compressor, int hasLoadedDownload) {
        // The last argument always selects the target; 0 to 5 are fixed and anything else calls
        // restartPhotoSelectItem.
        this.kind = hasLoadedDownload;
        this.title = cache_key;
        this.subtitle = sharedArticleId;
        this.enabled = showSharedArticle;
        this.modifier = preheatPrewikiWeight;
        this.changed = selectedTab;
        this.changedFlags = compressor;
    }
    
    
    /**
     * Boolean-first constructor: stores the same kinds of values in the same fields, so equal
     * inputs give identical field values whichever form is used.
     */
    public ScreenParamsLambda(boolean pullRefreshStateParams, String coverImageResId,
            String authorName, Modifier onFavoriteTileClicked,
            int selectedTab, int calendar, int hasLoadedDownload) {
        this.kind = hasLoadedDownload;
        this.enabled = pullRefreshStateParams;
        this.title = coverImageResId;
        this.subtitle = authorName;
        this.modifier = onFavoriteTileClicked;
        this.changed = selectedTab;
        this.changedFlags = calendar;
    }


    // Selects which composable invoke() calls.
    public final int kind;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final Modifier modifier;
    public final int changed;
    public final int changedFlags;


    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every branch casts p1 to Composer and unboxes p2, so a null p2 throws
        // NullPointerException in whichever branch runs.
        switch (kind) {
            case 0: {
                return ChannelUserAvatarKt.invokeChannelUserAvatar(this.title, this.subtitle,
                        this.enabled, this.modifier, this.changed, this.changedFlags,
                        (Composer) p1, (Integer) p2);
            }
            case 1: {
                return FileProgressPercentKt.invokeFileProgressPercent(this.title, this.subtitle,
                        this.enabled, this.modifier, this.changed, this.changedFlags,
                        (Composer) p1, (Integer) p2);
            }
            // Cases 2, 3 and 5 reach functions in three separate feature packages that take the
            // same six values, so editing one target leaves the others unaffected.
            case 2: {
                return FebCoinSubScreenKt.coinPackageListItemContent(this.title, this.subtitle,
                        this.enabled, this.modifier, this.changed, this.changedFlags,
                        (Composer) p1, (Integer) p2);
            }
            case 3: {
                return ChannelRenewScreenKt.febCoinPackageListItemContent(this.title, this.subtitle,
                        this.enabled, this.modifier, this.changed, this.changedFlags,
                        (Composer) p1, (Integer) p2);
            }
            case 4: {
                return UserTabScreenKt.updateUserTabItem(this.title, this.subtitle,
                        this.enabled, this.modifier, this.changed, this.changedFlags,
                        (Composer) p1, (Integer) p2);
            }
            case 5: {
                return FebCoinPayDialogScreenKt.composeFebCoinPackageListItem(this.title, this.subtitle,
                        this.enabled, this.modifier, this.changed, this.changedFlags,
                        (Composer) p1, (Integer) p2);
            }
            
            case 6:
            // Kind 6 and any value outside 0 to 5 end here.
            default:
                return PhotosFileSelectScreenKt.restartPhotoSelectItem(this.title, this.subtitle,
                        this.enabled, this.modifier, this.changed, this.changedFlags,
                        (Composer) p1, (Integer) p2);
        }
    
    }
}

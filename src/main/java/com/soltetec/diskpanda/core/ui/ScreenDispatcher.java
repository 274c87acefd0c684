/*
 * Turns a captured item and a one-argument callback into a no-argument Function0, so a click can
 * be wired as a plain lambda while the item stays bound. The caller-chosen variant selects one of
 * 28 handler calls, each made as handler(item, action), and invoke() returns whatever that handler
 * returns. No handler is called at construction; the item stays untyped here and each handler
 * receives it as Object.
 */
package com.soltetec.diskpanda.core.ui;

import com.soltetec.diskpanda.feature.account.impl.pages.notificationlist.NotificationListScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.transactions.TransactionsScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.recentlist.MusicRecentListScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail.AlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.allphotos.AllPhotosScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.allvideos.AllVideosScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover.ChooseAlbumCoverScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.photosfileselect.PhotosFileSelectScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenDispatcher implements Function0 {
    // Picks which screen callback invoke() forwards the item to.
    public final int variant;

    /**
     * Callback passed on unchanged as the second argument of the selected handler.
     */
    public final Function1 action;
    /**
     * Untyped here; it reaches the handler as Object, so its expected type is set by the handler
     * the variant picks.
     */
    public final Object item;

    /**
     * Variant comes first and the callback last, yet item is passed before the callback to every
     * handler.
     */
    public ScreenDispatcher(int n, Object object, Function1 function1) {
        this.variant = n;
        this.action = function1;
        this.item = object;
    }

    @Override
    public final Object invoke() {
        // 0 leaves the switch through its empty case and reaches the filter handler at the end; 1
        // to 26 each map to one handler; anything else, for example 27 or -1, falls to default and
        // the photo file select handler.
        switch (this.variant) {
            default: {
                // Range map: 1 to 14 reach notification list handlers, 15 to 20 transaction
                // handlers, 21 and 22 recent music handlers, 23 to 26 photo screen handlers;
                // changing a number redirects every caller using it.
                Function1 function1 = this.action;
                // Every branch has the same shape: the stored action is read into a local and
                // passed second, after item.
                return PhotosFileSelectScreenKt.invokeItemClick(this.item, function1);
            }
            case 26: {
                Function1 function1 = this.action;
                return ChooseAlbumCoverScreenKt.onAlbumFileClick(this.item, function1);
            }
            case 25: {
                Function1 function1 = this.action;
                return AllVideosScreenKt.onVideoItemClick(this.item, function1);
            }
            case 24: {
                Function1 function1 = this.action;
                return AllPhotosScreenKt.invokePhotoClick(this.item, function1);
            }
            case 23: {
                Function1 function1 = this.action;
                return AlbumDetailScreenKt.onItemClick(this.item, function1);
            }
            case 22: {
                Function1 function1 = this.action;
                return MusicRecentListScreenKt.notifyItemMoreClick(this.item, function1);
            }
            case 21: {
                Function1 function1 = this.action;
                // 21 and 22 both go to the recent music screen, one for the item and one for its
                // more action, with the same item and callback.
                return MusicRecentListScreenKt.notifyItemClick(this.item, function1);
            }
            case 20: {
                Function1 function1 = this.action;
                return TransactionsScreenKt.invokeItemCallback(this.item, function1);
            }
            case 19: {
                Function1 function1 = this.action;
                return TransactionsScreenKt.onContinueUrlClick(this.item, function1);
            }
            case 18: {
                Function1 function1 = this.action;
                return TransactionsScreenKt.onTransactionFromTypeClick(this.item, function1);
            }
            case 17: {
                Function1 function1 = this.action;
                return TransactionsScreenKt.onTransactionTypeClick(this.item, function1);
            }
            case 16: {
                Function1 function1 = this.action;
                return TransactionsScreenKt.onOrderIdSelected(this.item, function1);
            }
            case 15: {
                Function1 function1 = this.action;
                return TransactionsScreenKt.invokeSelectCallback(this.item, function1);
            }
            case 14: {
                Function1 function1 = this.action;
                return NotificationListScreenKt.onArticleTap(this.item, function1);
            }
            case 13: {
                Function1 function1 = this.action;
                return NotificationListScreenKt.onArticleItemTap(this.item, function1);
            }
            case 12: {
                Function1 function1 = this.action;
                return NotificationListScreenKt.onFileAvatarTap(this.item, function1);
            }
            case 11: {
                Function1 function1 = this.action;
                return NotificationListScreenKt.onFileTap(this.item, function1);
            }
            case 10: {
                Function1 function1 = this.action;
                return NotificationListScreenKt.onNormalItemTap(this.item, function1);
            }
            case 9: {
                Function1 function1 = this.action;
                return NotificationListScreenKt.onNormalAvatarTap(this.item, function1);
            }
            case 8: {
                Function1 function1 = this.action;
                return NotificationListScreenKt.onActorTap(this.item, function1);
            }
            case 7: {
                Function1 function1 = this.action;
                return NotificationListScreenKt.onMediaItemTap(this.item, function1);
            }
            case 6: {
                Function1 function1 = this.action;
                return NotificationListScreenKt.onArticleUserTap(this.item, function1);
            }
            case 5: {
                Function1 function1 = this.action;
                return NotificationListScreenKt.onActorItemTap(this.item, function1);
            }
            case 4: {
                Function1 function1 = this.action;
                return NotificationListScreenKt.onActorAvatarTap(this.item, function1);
            }
            case 3: {
                Function1 function1 = this.action;
                return NotificationListScreenKt.onFileIconTap(this.item, function1);
            }
            case 2: {
                Function1 function1 = this.action;
                return NotificationListScreenKt.onNormalUserTap(this.item, function1);
            }
            case 1: {
                Function1 function1 = this.action;
                return NotificationListScreenKt.onFileUserTap(this.item, function1);
            }
            case 0: 
        }
        // Variant 0 only: the filter handler is the one target outside the screen packages, living
        // in this class's own package.
        Function1 function1 = this.action;
        return FilterKt.invokeOnSelected(this.item, function1);
    }
}

/*
 * Acts as one Function0 whose result is picked by an integer index fixed at construction, so a
 * single class stands in for many zero-argument suppliers across the share screens. Indices 0–1,
 * 23–24 and 27–28 return composable lambdas from singleton holders, 2–7, 20–22, 25 and 26 return
 * initial state values from screen files, and 8–19 return lambdas from the open-share and
 * share-dialog holders. The index is the only state an instance holds.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.createsharelink;

import com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.openshare.ComposableSingletons$OpenShareScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ComposableSingletons$ShareDialogScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedlink.SharedLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ComposableSingletons$ShareFilePreviewScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFileListPreviewScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFilePreviewScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail.ComposableSingletons$ShareMemberDetailScreenKt;

import kotlin.jvm.functions.Function0;

public final class ComposableSingletonProvider implements Function0 {
    /**
     * The branch is chosen once here; since index is final, invoke on the same instance always
     * takes the same switch branch.
     */
    public ComposableSingletonProvider(int index) {
        this.index = index;
    }

    /**
     * Values 0 to 28 map to listed cases; every other value, for example 29 or -1, reaches the
     * default branch.
     */
    public final int index;

    @Override
    public final Object invoke() {
        // Nothing is cached: each call runs the target getter or factory again and passes its
        // result straight through as Object, so callers must cast it to the lambda or state type
        // they expect.
        switch (this.index) {
            case 0:
                return ComposableSingletons$CreateShareLinkScreenKt.getLambda$2138204134$share_impl_debug();
            case 1:
                return ComposableSingletons$CreateShareLinkScreenKt.getLambda$520473756$share_impl_debug();
            case 2:
                // Branches 2 to 7 call state factory functions, and whether each call yields a
                // fresh object depends on those functions.
                return com.soltetec.diskpanda.feature.share.impl.pages.createsharelink.CreateShareLinkScreenKt.initialPasswordVisibleState();
            case 3:
                return com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksScreenKt.initialFilterMenuState();
            case 4:
                return com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksScreenKt.initialDeleteDialogState();
            case 5:
                return com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksScreenKt.initialSelectedLinkState();
            case 6:
                return com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksScreenKt.initialSearchTextState();
            case 7:
                return com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksScreenKt.initialRefreshingState();
            case 8:
                return ComposableSingletons$OpenShareScreenKt.getTopBarLambda();
            case 9:
                return ComposableSingletons$OpenShareScreenKt.getContentLambda();
            case 10:
                return ComposableSingletons$ShareDialogScreenKt.getTitleLambda();
            case 11:
                return ComposableSingletons$ShareDialogScreenKt.getCloseIconLambda();
            case 12:
                return ComposableSingletons$ShareDialogScreenKt.getCopyLinkLambda();
            case 13:
                return ComposableSingletons$ShareDialogScreenKt.getShareLinkLambda();
            case 14:
                return ComposableSingletons$ShareDialogScreenKt.getManageLinksLambda();
            case 15:
                return ComposableSingletons$ShareDialogScreenKt.getMemberListLambda();
            case 16:
                return ComposableSingletons$ShareDialogScreenKt.getAddMemberLambda();
            case 17:
                return ComposableSingletons$ShareDialogScreenKt.getPermissionLambda();
            case 18:
                return ComposableSingletons$ShareDialogScreenKt.getConfirmButtonLambda();
            case 19:
                return ComposableSingletons$ShareDialogScreenKt.getCancelButtonLambda();
            case 20:
                return SharedLinkScreenKt.initialPasswordDialogState();
            case 21:
                return SharedLinkScreenKt.initialExpiryDialogState();
            case 22:
                return SharedLinkScreenKt.initialDeleteDialogState();
            case 23:
                return ComposableSingletons$ShareFilePreviewScreenKt.getLambda$37606750$share_impl_debug();
            case 24:
                return ComposableSingletons$ShareFilePreviewScreenKt.getLambda$292575558$share_impl_debug();
            case 25:
                return ShareFileListPreviewScreenKt.initialSelectionState();
            case 26:
                return ShareFilePreviewScreenKt.initialPreviewPageState();
            case 27:
                return ComposableSingletons$ShareMemberDetailScreenKt.getLambda$1438566147$share_impl_debug();
            case 28:
                return ComposableSingletons$ShareMemberDetailScreenKt.getLambda$366215749$share_impl_debug();
            default:
                // Also taken for any index not listed, so a new case must be added above this
                // branch or its index will land here.
                return ComposableSingletons$ShareMemberDetailScreenKt.getLambda$696780312$share_impl_debug();
        }
    }
}

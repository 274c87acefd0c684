package com.soltetec.diskpanda.feature.account.impl.pages.notificationlist;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import br.e_2;

import com.soltetec.diskpanda.core.model.NotificationsType;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.channel.impl.pages.searcharticledialog.SearchArticleDialogScreenKt;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewTranslatePort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback;
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem;
import com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment.MediaCommentListContentKt;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinksIconSet;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferDetailIconSet;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail.TransferDetailScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail.TransferDetailUiState;

import pr.a_2;
import pr.k_2;
import pr.n_2;
import pr.o_2;
import pr.p_2;
import pr.q_2;

public final class NotificationScreenMultiLambda implements n_2 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    public final Object notificationsType;
    public final Object navigator;
    public final Object onTranslate;
    public final Object onRefresh;
    public final e_2 onArticleCommentTap;
    public final e_2 onMediaCommentTap;
    public final Object onSelect;
    public final e_2 onLike;
    public final k_2 onReply;
    public final e_2 onMore;
    public final Modifier modifier;
    public final Object viewModel;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Notification-list screen variant. changed, changed1 and defaults are Compose bit masks
     * passed through unchanged to the target.
     */
    public NotificationScreenMultiLambda(NotificationsType notificationsType, Navigator navigator, p_2 onTranslate, n_2 onRefresh, o_2 onArticleCommentTap, n_2 onMediaCommentTap, p_2 onSelect, n_2 onLike, k_2 onReply, q_2 onMore, Modifier modifier, NotificationListViewModel viewModel, int changed, int changed1, int defaults) {
        this.classId = 0;
        this.notificationsType = notificationsType;
        this.navigator = navigator;
        this.onTranslate = onTranslate;
        this.onRefresh = onRefresh;
        this.onArticleCommentTap = onArticleCommentTap;
        this.onMediaCommentTap = onMediaCommentTap;
        this.onSelect = onSelect;
        this.onLike = onLike;
        this.onReply = onReply;
        this.onMore = onMore;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Search-article dialog variant. The field names follow the notification variant:
     * notificationsType and navigator hold strings, and onTranslate holds the paging items.
     */
    public NotificationScreenMultiLambda(String notificationsType, String navigator, LazyPagingItems onTranslate, k_2 onReply, a_2 onSelect, a_2 onRefresh, k_2 onMediaCommentTap, k_2 onLike, k_2 onArticleCommentTap, k_2 onMore, k_2 viewModel, Modifier modifier, int changed, int changed1, int defaults) {
        this.classId = 1;
        this.notificationsType = notificationsType;
        this.navigator = navigator;
        this.onTranslate = onTranslate;
        this.onReply = onReply;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.onMediaCommentTap = onMediaCommentTap;
        this.onLike = onLike;
        this.onArticleCommentTap = onArticleCommentTap;
        this.onMore = onMore;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Review-row variant. notificationsType holds the review item, navigator the translate port,
     * onTranslate the actions port, onSelect the UI feedback and onRefresh a string.
     */
    public NotificationScreenMultiLambda(CommentReviewItem notificationsType, CommentReviewTranslatePort navigator, CommentReviewActionsPort onTranslate, CommentUiFeedback onSelect, String onRefresh, a_2 onMediaCommentTap, k_2 onReply, a_2 onLike, a_2 onArticleCommentTap, a_2 onMore, a_2 viewModel, Modifier modifier, int changed, int changed1, int defaults) {
        this.classId = 2;
        this.notificationsType = notificationsType;
        this.navigator = navigator;
        this.onTranslate = onTranslate;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.onMediaCommentTap = onMediaCommentTap;
        this.onReply = onReply;
        this.onLike = onLike;
        this.onArticleCommentTap = onArticleCommentTap;
        this.onMore = onMore;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Transfer-detail variant. notificationsType holds the UI state, and navigator and onTranslate
     * hold the two icon sets.
     */
    public NotificationScreenMultiLambda(TransferDetailUiState notificationsType, TransferDetailIconSet navigator, FebTransferLinksIconSet onTranslate, a_2 onSelect, a_2 onRefresh, a_2 onMediaCommentTap, a_2 onLike, a_2 onArticleCommentTap, a_2 onMore, k_2 onReply, k_2 viewModel, Modifier modifier, int changed, int changed1, int defaults) {
        this.classId = 3;
        this.notificationsType = notificationsType;
        this.navigator = navigator;
        this.onTranslate = onTranslate;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.onMediaCommentTap = onMediaCommentTap;
        this.onLike = onLike;
        this.onArticleCommentTap = onArticleCommentTap;
        this.onMore = onMore;
        this.onReply = onReply;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Each branch casts fields back to the types its own constructor stored, so classId must
        // match the constructor that ran. Values above 3 fall to the transfer-detail branch.
        switch (classId) {
            case 0:
                // onReply is declared as k_2 and passed without a cast in every branch, so all
                // four targets must accept k_2 in that position.
                return NotificationListScreenKt.showNotificationListScreen((NotificationsType) notificationsType, (Navigator) navigator, (p_2) onTranslate, (n_2) onRefresh, (o_2) onArticleCommentTap, (n_2) onMediaCommentTap, (p_2) onSelect, (n_2) onLike, onReply, (q_2) onMore, modifier, (NotificationListViewModel) viewModel, changed, changed1, defaults, (Composer) composer, (Integer) flags);
            case 1:
                return SearchArticleDialogScreenKt.searchArticleDialogScreenWithState((String) notificationsType, (String) navigator, (LazyPagingItems) onTranslate, onReply, (a_2) onSelect, (a_2) onRefresh, (k_2) onMediaCommentTap, (k_2) onLike, (k_2) onArticleCommentTap, (k_2) onMore, (k_2) viewModel, modifier, changed, changed1, defaults, (Composer) composer, (Integer) flags);
            case 2:
                // onRefresh is cast to String here. Only the review-row constructor stores a
                // string in it.
                return MediaCommentListContentKt.renderReviewRow((CommentReviewItem) notificationsType, (CommentReviewTranslatePort) navigator, (CommentReviewActionsPort) onTranslate, (CommentUiFeedback) onSelect, (String) onRefresh, (a_2) onMediaCommentTap, onReply, (a_2) onLike, (a_2) onArticleCommentTap, (a_2) onMore, (a_2) viewModel, modifier, changed, changed1, defaults, (Composer) composer, (Integer) flags);
            default:
                return TransferDetailScreenKt.renderTransferDetailContent((TransferDetailUiState) notificationsType, (TransferDetailIconSet) navigator, (FebTransferLinksIconSet) onTranslate, (a_2) onSelect, (a_2) onRefresh, (a_2) onMediaCommentTap, (a_2) onLike, (a_2) onArticleCommentTap, (a_2) onMore, onReply, (k_2) viewModel, modifier, changed, changed1, defaults, (Composer) composer, (Integer) flags);
        }
    }
}

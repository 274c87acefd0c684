/*
 * Gathers four unrelated composable call sites behind one two-argument function that takes a
 * Composer and an Integer flag value. Each of the four constructors fixes classId, from 0 to 3,
 * and stores its arguments in shared, loosely typed fields whose names fit only the
 * notification-list case. invoke casts the fields back to the types that constructor accepted and
 * calls the matching screen function, passing changed, changed1 and defaults through unchanged.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.notificationlist;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import kotlin.Function;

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

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public final class NotificationScreenMultiLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    /**
     * The field names describe only the classId 0 use; under the other constructors the same slot
     * holds a different value, for example a search string under classId 1 and a CommentReviewItem
     * under classId 2.
     */
    public final Object notificationsType;
    public final Object navigator;
    public final Object onTranslate;
    public final Object onRefresh;
    /**
     * Declared as kotlin.Function so it can hold function types of different arity: a Function3
     * for classId 0, a Function1 for classId 1, and a Function0 for classIds 2 and 3.
     */
    public final Function onArticleCommentTap;
    public final Function onMediaCommentTap;
    public final Object onSelect;
    public final Function onLike;
    /**
     * This is the only callback field that is a Function1 in every constructor, so invoke passes
     * it without a cast, as it does with modifier.
     */
    public final Function1 onReply;
    public final Function onMore;
    public final Modifier modifier;
    public final Object viewModel;
    /**
     * changed, changed1 and defaults are stored as given and passed to the target untouched; this
     * class neither reads nor alters their bits.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * The classId 0 constructor captures the notification-list screen's inputs, including its view
     * model, so that invoke can call showNotificationListScreen.
     */
    public NotificationScreenMultiLambda(NotificationsType notificationsType, Navigator navigator, Function4 onTranslate, Function2 onRefresh, Function3 onArticleCommentTap, Function2 onMediaCommentTap, Function4 onSelect, Function2 onLike, Function1 onReply, Function5 onMore, Modifier modifier, NotificationListViewModel viewModel, int changed, int changed1, int defaults) {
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
     * In the classId 1 constructor the parameter names do not describe the values: the
     * LazyPagingItems arrives as onTranslate and a Function1 arrives as viewModel, and each is
     * stored in the field of that name.
     */
    public NotificationScreenMultiLambda(String notificationsType, String navigator, LazyPagingItems onTranslate, Function1 onReply, Function0 onSelect, Function0 onRefresh, Function1 onMediaCommentTap, Function1 onLike, Function1 onArticleCommentTap, Function1 onMore, Function1 viewModel, Modifier modifier, int changed, int changed1, int defaults) {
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
     * The classId 2 constructor captures a CommentReviewItem with its translate and actions ports,
     * a feedback object and a String, which is stored in onRefresh, for renderReviewRow.
     */
    public NotificationScreenMultiLambda(CommentReviewItem notificationsType, CommentReviewTranslatePort navigator, CommentReviewActionsPort onTranslate, CommentUiFeedback onSelect, String onRefresh, Function0 onMediaCommentTap, Function1 onReply, Function0 onLike, Function0 onArticleCommentTap, Function0 onMore, Function0 viewModel, Modifier modifier, int changed, int changed1, int defaults) {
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
     * The classId 3 constructor captures a TransferDetailUiState, its two icon sets, six
     * no-argument callbacks and two one-argument callbacks for renderTransferDetailContent.
     */
    public NotificationScreenMultiLambda(TransferDetailUiState notificationsType, TransferDetailIconSet navigator, FebTransferLinksIconSet onTranslate, Function0 onSelect, Function0 onRefresh, Function0 onMediaCommentTap, Function0 onLike, Function0 onArticleCommentTap, Function0 onMore, Function1 onReply, Function1 viewModel, Modifier modifier, int changed, int changed1, int defaults) {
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
        // Cases 0 to 2 match their constructors. Any other value takes the transfer-detail branch,
        // which is the classId 3 case because the constructors only ever set 0 to 3.
        switch (classId) {
            case 0:
                return NotificationListScreenKt.showNotificationListScreen((NotificationsType) notificationsType, (Navigator) navigator, (Function4) onTranslate, (Function2) onRefresh, (Function3) onArticleCommentTap, (Function2) onMediaCommentTap, (Function4) onSelect, (Function2) onLike, onReply, (Function5) onMore, modifier, (NotificationListViewModel) viewModel, changed, changed1, defaults, (Composer) composer, (Integer) flags);
            case 1:
                // The casts follow what constructor 1 stored: the field named onTranslate is read
                // as LazyPagingItems and the field named viewModel as a Function1.
                return SearchArticleDialogScreenKt.searchArticleDialogScreenWithState((String) notificationsType, (String) navigator, (LazyPagingItems) onTranslate, onReply, (Function0) onSelect, (Function0) onRefresh, (Function1) onMediaCommentTap, (Function1) onLike, (Function1) onArticleCommentTap, (Function1) onMore, (Function1) viewModel, modifier, changed, changed1, defaults, (Composer) composer, (Integer) flags);
            case 2:
                return MediaCommentListContentKt.renderReviewRow((CommentReviewItem) notificationsType, (CommentReviewTranslatePort) navigator, (CommentReviewActionsPort) onTranslate, (CommentUiFeedback) onSelect, (String) onRefresh, (Function0) onMediaCommentTap, onReply, (Function0) onLike, (Function0) onArticleCommentTap, (Function0) onMore, (Function0) viewModel, modifier, changed, changed1, defaults, (Composer) composer, (Integer) flags);
            default:
                return TransferDetailScreenKt.renderTransferDetailContent((TransferDetailUiState) notificationsType, (TransferDetailIconSet) navigator, (FebTransferLinksIconSet) onTranslate, (Function0) onSelect, (Function0) onRefresh, (Function0) onMediaCommentTap, (Function0) onLike, (Function0) onArticleCommentTap, (Function0) onMore, onReply, (Function1) viewModel, modifier, changed, changed1, defaults, (Composer) composer, (Integer) flags);
        }
    }
}

/*
 * Binds a CommentStackNavBindingsHostPort and a Navigator into a seven-argument composable
 * function that renders one of four comment detail routes on the host: reply detail, article
 * reply, media comment detail or actor comment detail. In each branch the first argument is that
 * route's view model and the next four are callbacks or a nav key, followed by the Composer and
 * boxed changed flags. The captured Navigator is always inserted as the route's second argument.
 * The two detail variants read an id from the nav key where the reply variants take an action
 * callback.
 */
package com.soltetec.diskpanda.feature.comment.impl.navigation;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentStackNavBindingsHostPort;
import com.soltetec.diskpanda.feature.comment.api.navigation.ActorCommentDetailNavKey;
import com.soltetec.diskpanda.feature.comment.api.navigation.MediaCommentDetailNavKey;
import com.soltetec.diskpanda.feature.comment.impl.pages.actorcommentdetail.ActorCommentDetailViewModel;
import com.soltetec.diskpanda.feature.comment.impl.pages.articlereply.ArticleReplyViewModel;
import com.soltetec.diskpanda.feature.comment.impl.pages.mediacommentdetail.MediaCommentDetailViewModel;
import com.soltetec.diskpanda.feature.comment.impl.pages.replydetail.ReplyDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function7;

public final class CommentStackEntryLambda implements Function7 {

    public final int variant;

    public final CommentStackNavBindingsHostPort host;

    public final Navigator navigator;

    /**
     * The variant is not checked: 0, 1 and 2 select the reply, article and media routes, and every
     * other value selects the actor route.
     */
    public CommentStackEntryLambda(CommentStackNavBindingsHostPort commentStackNavBindingsHostPort, Navigator navigator, int variant) {
        this.variant = variant;
        this.host = commentStackNavBindingsHostPort;
        this.navigator = navigator;
    }

    @Override // pr.Function7
    public final Object invoke(Object modelArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                ReplyDetailViewModel model = (ReplyDetailViewModel) modelArg;
                Function0 onAction = (Function0) secondArg;
                Function0 onNavigateBack = (Function0) thirdArg;
                Function1 onOpenAtUser = (Function1) fourthArg;
                Function1 onOpenTopic = (Function1) fifthArg;
                Composer composer = (Composer) composerArg;
                // Flags are unboxed per branch; only the model's bits carry over to the route call.
                int flags = ((Integer) changedArg).intValue();
                // Masking with 14 keeps only bits 2, 4 and 8; for example flags 63 become 14 and
                // flags 5 become 4.
                this.host.ReplyDetailRoute(model, this.navigator, onAction, onNavigateBack, onOpenAtUser, onOpenTopic, composer, flags & 14);
                return Unit.INSTANCE;
            }
            case 1: {
                ArticleReplyViewModel model = (ArticleReplyViewModel) modelArg;
                Function0 onAction = (Function0) secondArg;
                Function0 onNavigateBack = (Function0) thirdArg;
                Function1 onOpenAtUser = (Function1) fourthArg;
                Function1 onOpenTopic = (Function1) fifthArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                // Same masking as the reply route, with the ArticleReplyViewModel in the model
                // position.
                this.host.ArticleReplyRoute(model, this.navigator, onAction, onNavigateBack, onOpenAtUser, onOpenTopic, composer, flags & 14);
                return Unit.INSTANCE;
            }
            case 2: {
                MediaCommentDetailViewModel model = (MediaCommentDetailViewModel) modelArg;
                // Here the second argument is the nav key, not an action; its getImdbId result
                // goes to the route in the third position.
                MediaCommentDetailNavKey key = (MediaCommentDetailNavKey) secondArg;
                Function0 onNavigateBack = (Function0) thirdArg;
                Function1 onOpenAtUser = (Function1) fourthArg;
                Function1 onOpenTopic = (Function1) fifthArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                // Flags of 7 reach the route as 6 after the mask, and the key's id fills the slot
                // the reply branches use for an action callback.
                this.host.MediaCommentDetailRoute(model, this.navigator, key.getImdbId(), onNavigateBack, onOpenAtUser, onOpenTopic, composer, flags & 14);
                return Unit.INSTANCE;
            }
            default: {
                ActorCommentDetailViewModel model = (ActorCommentDetailViewModel) modelArg;
                // Mirrors the media branch but reads the id from an ActorCommentDetailNavKey, so
                // passing a media key to this variant throws ClassCastException.
                ActorCommentDetailNavKey key = (ActorCommentDetailNavKey) secondArg;
                Function0 onNavigateBack = (Function0) thirdArg;
                Function1 onOpenAtUser = (Function1) fourthArg;
                Function1 onOpenTopic = (Function1) fifthArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                this.host.ActorCommentDetailRoute(model, this.navigator, key.getImdbId(), onNavigateBack, onOpenAtUser, onOpenTopic, composer, flags & 14);
                return Unit.INSTANCE;
            }
        }
    }
}

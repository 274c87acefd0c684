/*
 * Adapts a host object into a six-argument composable function that renders either a comment list
 * route or a search media list, chosen by the variant. Variants 0 and 1 cast the host to
 * CommentStackNavBindingsHostPort and call MediaCommentRoute or ActorCommentRoute with a view
 * model, a back callback, a detail opener and a common navigation callback. Other variants cast it
 * to SearchStackNavBindingsHostPort and call TopMediaListContent. The last two arguments are
 * always the Composer and the changed flags, which are passed on as a boxed Integer.
 */
package com.soltetec.diskpanda.feature.comment.impl.navigation;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.comment.api.bridge.CommentStackNavBindingsHostPort;
import com.soltetec.diskpanda.feature.comment.impl.pages.actorcomment.ActorCommentViewModel;
import com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment.MediaCommentViewModel;
import com.soltetec.diskpanda.feature.search.api.bridge.SearchStackNavBindingsHostPort;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function6;

public final class CommentStackViewLambda implements Function6 {

    public final int variant;

    /**
     * Typed as Object because it holds one of two unrelated port types; which type it must be
     * depends on the branch that runs.
     */
    public final Object host;

    public CommentStackViewLambda(Object host, int variant) {
        this.variant = variant;
        this.host = host;
    }

    @Override // pr.Function6
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                MediaCommentViewModel model = (MediaCommentViewModel) firstArg;
                Function0 onNavigateBack = (Function0) secondArg;
                Function1 onOpenCommentDetail = (Function1) thirdArg;
                Function1 commonNav = (Function1) fourthArg;
                Composer composer = (Composer) composerArg;
                Integer flags = (Integer) changedArg;
                ((CommentStackNavBindingsHostPort) this.host).MediaCommentRoute(model, onNavigateBack, onOpenCommentDetail, commonNav, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                ActorCommentViewModel model = (ActorCommentViewModel) firstArg;
                Function0 onNavigateBack = (Function0) secondArg;
                Function1 onOpenCommentDetail = (Function1) thirdArg;
                Function1 commonNav = (Function1) fourthArg;
                Composer composer = (Composer) composerArg;
                Integer flags = (Integer) changedArg;
                ((CommentStackNavBindingsHostPort) this.host).ActorCommentRoute(model, onNavigateBack, onOpenCommentDetail, commonNav, composer, flags);
                return Unit.INSTANCE;
            }
            // Any variant besides 0 and 1 renders the search top media list; the host must then be a
            // search port, or the cast throws.
            default: {
                SearchStackNavBindingsHostPort searchHost = (SearchStackNavBindingsHostPort) this.host;
                // In this branch the first argument is a boxed index rather than a view model, and
                // the second is a List.
                Integer index = (Integer) firstArg;
                List list = (List) secondArg;
                Function1 allowedKinds = (Function1) thirdArg;
                Function1 commonNav = (Function1) fourthArg;
                Composer composer = (Composer) composerArg;
                Integer flags = (Integer) changedArg;
                // Index, list, allowed-kinds callback and navigation callback are forwarded in the
                // order received.
                searchHost.TopMediaListContent(index, list, allowedKinds, commonNav, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}

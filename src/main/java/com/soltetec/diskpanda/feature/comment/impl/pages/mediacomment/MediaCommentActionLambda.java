/*
 * Packs one of six deferred actions into a single Function0. A constructor records a case number
 * plus up to seven captured values, and invoke later sends those values to the matching static
 * helper: the comment review menu, a file-select action, an episode file-info callback, a
 * share-owner action, an upload start or a search. The slot that holds a given argument differs
 * per case, so the slot-to-parameter mapping in invoke must stay in step with the constructor used
 * for that case. Nothing is computed here, and each result is whatever the chosen helper returns.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;

import com.soltetec.diskpanda.core.data.search.repository.DefaultSearchRepository;
import com.soltetec.diskpanda.core.model.FilePreviewBridgeDto;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback;
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem;
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionPlatformPort;
import com.soltetec.diskpanda.feature.file.api.navigation.FileSelectActionNavKey;
import com.soltetec.diskpanda.feature.file.impl.navigation.FileSelectActionBindingsKt;
import com.soltetec.diskpanda.feature.file.impl.repository.FileSelectActionRepository;
import com.soltetec.diskpanda.feature.media.api.bridge.BindEpisodeBridgeDto;
import com.soltetec.diskpanda.feature.media.impl.pages.episodedetail.EpisodeDetailScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.episodedetail.EpisodeDetailViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail.ShareMemberDetailScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail.ShareMemberDetailViewModel;
import com.soltetec.diskpanda.service.UploadService;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function7;

// Several no-argument lambda bodies share this class; caseIndex selects the one that runs
// and decides how the captured values are read.
public final class MediaCommentActionLambda implements kotlin.jvm.functions.Function0 {
    /**
     * The typed constructors fix this at 2, 3, 4 or 5, while the general constructor takes it from
     * the caller; any value outside 0 to 4 falls to the default search branch in invoke.
     */
    public final int caseIndex;
    /**
     * The slots are untyped and reused across cases, so their meaning depends on caseIndex. For
     * example, first holds a Context in case 0, a String in case 4 and a search repository in case
     * 5.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * This general constructor serves cases 0 and 1; the first slot is declared as Context but
     * case 1 casts it to FragmentActivity, so the two types must agree for that case.
     */
    public MediaCommentActionLambda(Context context, Object second, Object third, Object fourth, Object fifth, kotlin.jvm.functions.Function0 sixth, Object seventh, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = context;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public final Object invoke() {
        // Each branch casts its slots back to the types that the matching constructor stored. If a
        // slot was stored under a different type, the cast throws ClassCastException here at
        // invoke time, not at construction.
        switch (this.caseIndex) {
            default: {
                // This branch is reached for caseIndex 5 from the search constructor and for any
                // unknown index. The repository in first leads, and the argument order fourth,
                // second, third follows that constructor's parameter order.
                return DefaultSearchRepository.performSearch((DefaultSearchRepository)this.first, (String)this.fourth, (String)this.second, (String)this.third, (String)this.fifth, (String)this.sixth, (List)this.seventh);
            }
            case 4: {
                // Case 4: the upload constructor puts the leading string in fourth and the second
                // string in first. Calling with fourth, first, second and so on therefore
                // reproduces the caller's original argument order.
                return UploadService.UploadBinder.startUploadFromArgs((String)this.fourth, (String)this.first, (UploadService)this.second, (String)this.third, (String)this.fifth, (String)this.sixth, (String)this.seventh);
            }
            case 3: {
                // Case 3: sixth is passed before fifth, matching the constructor, where the
                // Function0 comes before the second Function1.
                return ShareMemberDetailScreenKt.makeOwnerAction((ShareMemberDetailViewModel)this.first, (MutableState)this.second, (Function1)this.third, (String)this.fourth, (kotlin.jvm.functions.Function0)this.sixth, (Function1)this.fifth, (String)this.seventh);
            }
            case 2: {
                // Case 2: the Context is kept in first even though the view model, kept in second,
                // is the helper's first argument.
                return EpisodeDetailScreenKt.invokeFileInfoLoaded((EpisodeDetailViewModel)this.second, (FilePreviewBridgeDto)this.third, (Context)this.first, (Function7)this.fifth, (String)this.fourth, (BindEpisodeBridgeDto)this.seventh, (kotlin.jvm.functions.Function0)this.sixth);
            }
            case 1: {
                // Case 1 reads all seven slots in declaration order, so the general constructor's
                // parameter order is also the call order.
                return FileSelectActionBindingsKt.runFileSelectAction((FragmentActivity)this.first, (Function1)this.second, (FileSelectActionRepository)this.third, (List)this.fourth, (FileSelectActionNavKey)this.fifth, (kotlin.jvm.functions.Function0)this.sixth, (FileSelectActionPlatformPort)this.seventh);
            }
            // Case 0 has no body and falls out of the switch to the review-menu call below, which
            // also reads the slots in declaration order.
            case 0: 
        }
        return MediaCommentListContentKt.showReviewActionMenu((Context)this.first, (CommentReviewItem)this.second, (CommentUiFeedback)this.third, (String)this.fourth, (CommentReviewActionsPort)this.fifth, (kotlin.jvm.functions.Function0)this.sixth, (kotlin.jvm.functions.Function0)this.seventh);
    }

    /**
     * Fixes caseIndex at 5. There is no case label 5, so invoke serves this through its default
     * branch.
     */
    public MediaCommentActionLambda(DefaultSearchRepository first, String fourth, String second, String third, String fifth, String sixth, List seventh) {
        this.caseIndex = 5;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * Fixes caseIndex at 2. The parameter order equals the argument order of the case-2 call, and
     * the slot names record where each value is kept.
     */
    public MediaCommentActionLambda(EpisodeDetailViewModel second, FilePreviewBridgeDto third, Context first, Function7 fifth, String fourth, BindEpisodeBridgeDto seventh, kotlin.jvm.functions.Function0 sixth) {
        this.caseIndex = 2;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fifth = fifth;
        this.fourth = fourth;
        this.seventh = seventh;
        this.sixth = sixth;
    }

    /**
     * Fixes caseIndex at 3. The two Function1 handlers go to third and fifth and the Function0
     * goes to sixth, as invoke expects.
     */
    public MediaCommentActionLambda(ShareMemberDetailViewModel first, MutableState second, Function1 third, String fourth, kotlin.jvm.functions.Function0 sixth, Function1 fifth, String seventh) {
        this.caseIndex = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.fifth = fifth;
        this.seventh = seventh;
    }

    /**
     * Fixes caseIndex at 4. Here first holds a String and second the UploadService, unlike every
     * other case, where first holds a Context, activity, repository or view model.
     */
    public MediaCommentActionLambda(String fourth, String first, UploadService second, String third, String fifth, String sixth, String seventh) {
        this.caseIndex = 4;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }
}

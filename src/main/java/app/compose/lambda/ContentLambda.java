/*
 * Stores the arguments of one of nine composable calls in five generic object slots, one boolean
 * and one int, and replays that call when invoked with a Composer. Each constructor fixes variant
 * and chooses the slot for each argument. invoke switches on variant, casts the slots back and
 * passes them in the constructor's parameter order. Variants 0 to 6 pass flags | 1 through i_2.N
 * and return Unit. Every other variant value hands the raw flags and the second invoke argument to
 * a recompose method and returns that method's result. All fields are final, so one instance
 * always replays the same call with the same arguments.
 */
package app.compose.lambda;

import androidx.compose.material3.a1_2;
import androidx.compose.material3.aa_2;
import androidx.compose.material3.ca_2;
import androidx.compose.material3.eb_2;
import androidx.compose.material3.ec_2;
import androidx.compose.material3.h5_2;
import androidx.compose.material3.hc_2;
import androidx.compose.material3.u0_2;
import androidx.compose.material3.w5_2;
import androidx.compose.material3.z5_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.r0_2;

import kotlin.Unit;

import state.TabNavState;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.channel.impl.pages.articledetail.ArticleDetailCommentComposerKt;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerInteractionPort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerThemePort;
import com.soltetec.diskpanda.widget.MusicPlayLongWithRecentAppWidget;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function3;

/**
 * A composable lambda that captures lambda arguments and forwards the invocation.
 */
public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Picks both the slot layout used by the constructor and the branch taken in invoke.
     * Constructors only set 0 to 8, and 8 is served by the default branch.
     */
    public final int variant;
    /**
     * What this slot holds depends on the variant: the Modifier for 0 to 5, a CoroutineScope for
     * 6, a Navigator for 7 and a String for 8.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Holds the single boolean argument of each wrapped call and is passed through without change.
     */
    public final boolean flag;
    /**
     * Changed-flag bits supplied by the caller. Variants 0 to 6 set bit 0 before passing them on,
     * so 4 becomes 5. Variants 7 and 8 pass them unchanged.
     */
    public final int flags;

    /**
     * Variant 0: the category goes to second, previewState to third and modifier to first. Case 0
     * reads them back in this parameter order, so the slot layout stays internal to the class.
     */
    public ContentLambda(String currentCategory, boolean loading, FilePreviewInfoLambda previewState,
            Modifier modifier, Function3 topContent, kotlin.jvm.functions.Function0 onRefresh, int changedFlags) {
        this.variant = 0;
        this.second = currentCategory;
        this.flag = loading;
        this.third = previewState;
        this.first = modifier;
        this.fourth = topContent;
        this.fifth = onRefresh;
        this.flags = changedFlags;
    }

    // Variant 1
    public ContentLambda(boolean expanded, selection.SelectionState nullableItem, Modifier modifier,
            u0_2 appBarState, icons.IconSlot navigationIcon, icons.IconSlot actions,
            int changedFlags) {
        this.variant = 1;
        this.flag = expanded;
        this.second = nullableItem;
        this.first = modifier;
        this.third = appBarState;
        this.fourth = navigationIcon;
        this.fifth = actions;
        this.flags = changedFlags;
    }

    // Variant 2
    public ContentLambda(Modifier modifier, kotlin.jvm.functions.Function0 onToggle, boolean enabled, androidx.compose.ui.graphics.a1_2 containerColor, h5_2 shape, kotlin.jvm.functions.Function2 content, int changedFlags) {
        this.variant = 2;
        this.first = modifier;
        this.fifth = onToggle;
        this.flag = enabled;
        this.second = containerColor;
        this.third = shape;
        this.fourth = content;
        this.flags = changedFlags;
    }

    // Variant 3
    public ContentLambda(kotlin.jvm.functions.Function2 title, kotlin.jvm.functions.Function0 toggleDiff, Modifier modifier, boolean expanded, w5_2 scrollBehavior, TabNavState scrollState, int changedFlags) {
        this.variant = 3;
        this.second = title;
        this.fifth = toggleDiff;
        this.first = modifier;
        this.flag = expanded;
        this.third = scrollBehavior;
        this.fourth = scrollState;
        this.flags = changedFlags;
    }

    // Variant 4
    public ContentLambda(Modifier modifier, ca_2 colors, boolean enabled, androidx.compose.foundation.interaction.l interactionSource, composable.ComposableLambda content, composable.ComposableLambda confirmValueChange, int changedFlags) {
        this.variant = 4;
        this.first = modifier;
        this.second = colors;
        this.flag = enabled;
        this.third = interactionSource;
        this.fourth = content;
        this.fifth = confirmValueChange;
        this.flags = changedFlags;
    }

    // Variant 5
    public ContentLambda(r0_2 text, composable.ComposableLambda caretSize, hc_2 caretProperties, Modifier modifier, boolean focusable, composable.ComposableLambda onDismissRequest, int changedFlags) {
        this.variant = 5;
        this.second = text;
        this.third = caretSize;
        this.fourth = caretProperties;
        this.first = modifier;
        this.flag = focusable;
        this.fifth = onDismissRequest;
        this.flags = changedFlags;
    }

    // Variant 6
    public ContentLambda(r0_2 text, hc_2 scrollState, CoroutineScope coroutineScope, boolean focusable, MutableState interactionSource, composable.ComposableLambda content, int changedFlags) {
        this.variant = 6;
        this.second = text;
        this.third = scrollState;
        this.first = coroutineScope;
        this.flag = focusable;
        this.fourth = interactionSource;
        this.fifth = content;
        this.flags = changedFlags;
    }

    // Variant 7: ArticleDetailCommentComposer
    public ContentLambda(CommentComposerThemePort themePort, CommentComposerInteractionPort interactionPort, Navigator navigator,
        boolean fullscreenMode, kotlin.jvm.functions.Function0 modifier,
        kotlin.jvm.functions.Function1 padding, int changedFlags) {
        this.variant = 7;
        this.second = themePort;
        this.third = interactionPort;
        this.first = navigator;
        this.flag = fullscreenMode;
        this.fifth = modifier;
        this.fourth = padding;
        this.flags = changedFlags;
    }

    // Variant 8: MusicPlayLongWithRecentAppWidget content
    public ContentLambda(MusicPlayLongWithRecentAppWidget widget, String label, String modId,
            String displayName, boolean comment,
            kotlin.jvm.functions.Function0 modId2,
            int changedFlags) {
        this.variant = 8;
        this.third = widget;
        this.second = label;
        this.first = modId;
        this.fourth = displayName;
        this.flag = comment;
        this.fifth = modId2;
        this.flags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                // Bit 0 is forced on before the flags go to i_2.N; with flags 6 the value passed
                // is 7. Setting bit 0 again when it is already on changes nothing, so 7 stays 7.
                FilePreviewContentKt.filePreviewContent((String) this.second, this.flag,
                    (FilePreviewInfoLambda) this.third,
                    (Modifier) this.first,
                    (Function3) this.fourth,
                    (kotlin.jvm.functions.Function0) this.fifth,
                    (Composer) p1, androidx.compose.runtime.i_2.N(this.flags | 1));
                // Function2 must return an Object, so these branches return Unit after calling a
                // method whose result they ignore.
                return Unit.INSTANCE;
            case 1:
                a1_2.b(this.flag,
                    (selection.SelectionState) this.second,
                    (Modifier) this.first,
                    (u0_2) this.third,
                    (icons.IconSlot) this.fourth,
                    (icons.IconSlot) this.fifth,
                    (Composer) p1, androidx.compose.runtime.i_2.N(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                eb_2.e((Modifier) this.first,
                    (kotlin.jvm.functions.Function0) this.fifth,
                    this.flag,
                    (androidx.compose.ui.graphics.a1_2) this.second,
                    (h5_2) this.third,
                    (kotlin.jvm.functions.Function2) this.fourth,
                    (Composer) p1, androidx.compose.runtime.i_2.N(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                z5_2.b((kotlin.jvm.functions.Function2) this.second,
                    (kotlin.jvm.functions.Function0) this.fifth,
                    (Modifier) this.first,
                    this.flag,
                    (w5_2) this.third,
                    (TabNavState) this.fourth,
                    (Composer) p1, androidx.compose.runtime.i_2.N(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                aa_2.d((Modifier) this.first,
                    (ca_2) this.second,
                    this.flag,
                    (androidx.compose.foundation.interaction.l) this.third,
                    (composable.ComposableLambda) this.fourth,
                    (composable.ComposableLambda) this.fifth,
                    (Composer) p1, androidx.compose.runtime.i_2.N(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                ec_2.b((r0_2) this.second,
                    (composable.ComposableLambda) this.third,
                    (hc_2) this.fourth,
                    (Modifier) this.first,
                    this.flag,
                    (composable.ComposableLambda) this.fifth,
                    (Composer) p1, androidx.compose.runtime.i_2.N(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                androidx.compose.material3.internal.l.c((r0_2) this.second,
                    (hc_2) this.third,
                    (CoroutineScope) this.first,
                    this.flag,
                    (MutableState) this.fourth,
                    (composable.ComposableLambda) this.fifth,
                    (Composer) p1, androidx.compose.runtime.i_2.N(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                // This branch differs from cases 0 to 6: the flags go out without bit 0 forced, p2
                // is forwarded, and the callee's return value is returned as is.
                return ArticleDetailCommentComposerKt.recompose((CommentComposerThemePort) this.second,
                    (CommentComposerInteractionPort) this.third,
                    (Navigator) this.first,
                    this.flag,
                    (kotlin.jvm.functions.Function0) this.fifth,
                    (kotlin.jvm.functions.Function1) this.fourth,
                    this.flags, (Composer) p1,
                    (Integer) p2);
            // The default branch serves variant 8 and would also catch any other variant value,
            // although the constructors never produce one.
            default:
                return MusicPlayLongWithRecentAppWidget.recomposeContent((MusicPlayLongWithRecentAppWidget) this.third,
                    (String) this.second,
                    (String) this.first,
                    (String) this.fourth,
                    this.flag,
                    (kotlin.jvm.functions.Function0) this.fifth,
                    this.flags, (Composer) p1,
                    (Integer) p2);
        }
    }
}

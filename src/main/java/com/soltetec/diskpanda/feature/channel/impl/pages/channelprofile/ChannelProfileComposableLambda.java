/*
 * Defers one of seven Compose screen or list bodies behind a single Function2 that takes a
 * Composer and an integer of change flags. Each constructor stores its arguments in shared,
 * loosely typed fields and either fixes kind or accepts it. invoke() later casts those fields back
 * to the types the chosen target expects and calls it with the captured modifier, changed and
 * defaults values, followed by the composer and flags it receives. Because one field holds
 * different types for different kinds, the constructor that set kind and the matching invoke
 * branch must agree on which field carries which value.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.model.FilePreviewMode;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileArticleItem;
import com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel.JoinChannelScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel.JoinChannelUiState;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FileListContentKt;
import com.soltetec.diskpanda.feature.file.impl.pages.homefilelist.HomeFileListScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.homefilelist.HomeFileListViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.recent.RecentScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.recent.RecentViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailScaffoldKt;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function2;

public final class ChannelProfileComposableLambda implements Function2 {
    // Selects which composable body invoke() forwards to.
    public final int kind;
    /**
     * Typed Object because its content depends on kind: an article item for 0, join-channel UI
     * state for 1, an animated visibility scope for 2 to 5, and a list in the default branch.
     */
    public final Object subject;
    /**
     * Also kind-dependent: a string for 0, 3 and the default branch, a two-argument function for
     * 1, the preview mode for 2, and a view model for 4 and 5.
     */
    public final Object argument;
    /**
     * Holds paged items for kind 2 and a no-argument callback for every other branch.
     */
    public final Object source;
    /**
     * The one boolean every branch passes on, though each target takes it at a different argument
     * position.
     */
    public final boolean flag;
    /**
     * Holds a set for kind 2, a two-argument function for 4 and 5, and a no-argument callback
     * otherwise.
     */
    public final Object extra;
    /**
     * Declared as the one-argument function type every branch needs, so it is passed on without a
     * cast.
     */
    public final kotlin.jvm.functions.Function1 callback;
    /**
     * Declared as the general kotlin.Function. It is cast to Function1 in every branch except kind
     * 1, where it becomes a no-argument callback.
     */
    public final kotlin.Function handler;
    /**
     * Holds a no-argument callback for 0 and 1, a one-argument function for 2, 4 and 5, the
     * preview mode for 3, and a string in the default branch.
     */
    public final Object option;
    /**
     * Holds a no-argument callback for 0 and 1, a two-argument function for 2 and the default
     * branch, paged items for 3, and a one-argument function for 4 and 5.
     */
    public final Object content;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * changed and defaults are captured at construction and forwarded as they are, right after
     * modifier. The int that invoke() receives is passed separately, as the very last argument.
     */
    public final int changed;
    public final int defaults;

    /**
     * Fixes kind at 2. The preview mode goes into argument and the paged items into source, which
     * is where the kind 2 branch reads them back. Parameter order matches the fileListContent
     * call.
     */
    public ChannelProfileComposableLambda(AnimatedVisibilityScope subject, FilePreviewMode argument, androidx.paging.compose.LazyPagingItems source, boolean flag, Set extra, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function1 handler,
            kotlin.jvm.functions.Function1 option, Function2 content, androidx.compose.ui.Modifier modifier, int changed, int defaults) {
        kind = 2;
        this.subject = subject;
        this.argument = argument;
        this.source = source;
        this.flag = flag;
        this.extra = extra;
        this.callback = callback;
        this.handler = handler;
        this.option = option;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // Each branch casts only the fields it needs. A field of the wrong type for that branch
        // throws ClassCastException here rather than at construction, and a null flags argument
        // throws NullPointerException when it is unboxed.
        switch (kind) {
            // No dedicated constructor sets 0, so this branch is reachable only through the
            // constructor that takes kind as a parameter.
            case 0:
                {
                    ChannelProfileArticleItem subject = (ChannelProfileArticleItem) this.subject;
                    String argument = (String) this.argument;
                    kotlin.jvm.functions.Function0 source = (kotlin.jvm.functions.Function0) this.source;
                    kotlin.jvm.functions.Function1 handler = (kotlin.jvm.functions.Function1) this.handler;
                    kotlin.jvm.functions.Function0 extra = (kotlin.jvm.functions.Function0) this.extra;
                    kotlin.jvm.functions.Function0 option = (kotlin.jvm.functions.Function0) this.option;
                    kotlin.jvm.functions.Function0 content = (kotlin.jvm.functions.Function0) this.content;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return ChannelProfileFeedArticleRowKt.feedArticleRow(subject, argument, flag, source, callback, handler, extra, option, content, modifier, changed, defaults, composer, intValue);
                }
            // Set by the join channel constructor, which keeps the two-argument function in
            // argument and the trailing callback in handler.
            case 1:
                {
                    JoinChannelUiState subject = (JoinChannelUiState) this.subject;
                    kotlin.jvm.functions.Function0 source = (kotlin.jvm.functions.Function0) this.source;
                    kotlin.jvm.functions.Function0 extra = (kotlin.jvm.functions.Function0) this.extra;
                    Function2 argument = (Function2) this.argument;
                    kotlin.jvm.functions.Function0 option = (kotlin.jvm.functions.Function0) this.option;
                    kotlin.jvm.functions.Function0 content = (kotlin.jvm.functions.Function0) this.content;
                    kotlin.jvm.functions.Function0 handler = (kotlin.jvm.functions.Function0) this.handler;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return JoinChannelScreenKt.joinChannelScreen(subject, flag, source, extra, callback, argument, option, content, handler, modifier, changed, defaults, composer, intValue);
                }
            case 2:
                {
                    AnimatedVisibilityScope subject = (AnimatedVisibilityScope) this.subject;
                    FilePreviewMode argument = (FilePreviewMode) this.argument;
                    androidx.paging.compose.LazyPagingItems source = (androidx.paging.compose.LazyPagingItems) this.source;
                    Set extra = (Set) this.extra;
                    kotlin.jvm.functions.Function1 handler = (kotlin.jvm.functions.Function1) this.handler;
                    kotlin.jvm.functions.Function1 option = (kotlin.jvm.functions.Function1) this.option;
                    Function2 content = (Function2) this.content;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return FileListContentKt.fileListContent(subject, argument, source, flag, extra, callback, handler, option, content, modifier, changed, defaults, composer, intValue);
                }
            // Unlike kind 2, this branch reads the preview mode from option and the paged items
            // from content. The constructor that fixes kind 3 fills them that way.
            case 3:
                {
                    AnimatedVisibilityScope subject = (AnimatedVisibilityScope) this.subject;
                    String argument = (String) this.argument;
                    FilePreviewMode option = (FilePreviewMode) this.option;
                    androidx.paging.compose.LazyPagingItems content = (androidx.paging.compose.LazyPagingItems) this.content;
                    kotlin.jvm.functions.Function0 source = (kotlin.jvm.functions.Function0) this.source;
                    kotlin.jvm.functions.Function1 handler = (kotlin.jvm.functions.Function1) this.handler;
                    kotlin.jvm.functions.Function0 extra = (kotlin.jvm.functions.Function0) this.extra;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return HomeFileListScreenKt.homeFileListContent(subject, argument, option, content, flag, source, callback, handler, extra, modifier, changed, defaults, composer, intValue);
                }
            // Kinds 4 and 5 share one field layout and differ only in the view model type cast
            // from argument and in the screen called. Both need the general constructor with an
            // explicit kind.
            case 4:
                {
                    AnimatedVisibilityScope subject = (AnimatedVisibilityScope) this.subject;
                    HomeFileListViewModel argument = (HomeFileListViewModel) this.argument;
                    kotlin.jvm.functions.Function0 source = (kotlin.jvm.functions.Function0) this.source;
                    kotlin.jvm.functions.Function1 handler = (kotlin.jvm.functions.Function1) this.handler;
                    Function2 extra = (Function2) this.extra;
                    kotlin.jvm.functions.Function1 option = (kotlin.jvm.functions.Function1) this.option;
                    kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) this.content;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return HomeFileListScreenKt.homeFileListScreen(subject, argument, flag, source, callback, handler, extra, option, content, modifier, changed, defaults, composer, intValue);
                }
            case 5:
                {
                    AnimatedVisibilityScope subject = (AnimatedVisibilityScope) this.subject;
                    RecentViewModel argument = (RecentViewModel) this.argument;
                    kotlin.jvm.functions.Function0 source = (kotlin.jvm.functions.Function0) this.source;
                    kotlin.jvm.functions.Function1 handler = (kotlin.jvm.functions.Function1) this.handler;
                    Function2 extra = (Function2) this.extra;
                    kotlin.jvm.functions.Function1 option = (kotlin.jvm.functions.Function1) this.option;
                    kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) this.content;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return RecentScreenKt.recentScreen(subject, argument, flag, source, callback, handler, extra, option, content, modifier, changed, defaults, composer, intValue);
                }
            // Any kind not listed above lands here, including the 6 set by the list constructor.
            // It renders the music tag detail scaffold with the list from subject and the strings
            // from argument and option.
            default:
                {
                    List subject = (List) this.subject;
                    String argument = (String) this.argument;
                    String option = (String) this.option;
                    Function2 content = (Function2) this.content;
                    kotlin.jvm.functions.Function1 handler = (kotlin.jvm.functions.Function1) this.handler;
                    kotlin.jvm.functions.Function0 source = (kotlin.jvm.functions.Function0) this.source;
                    kotlin.jvm.functions.Function0 extra = (kotlin.jvm.functions.Function0) this.extra;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return MusicTagDetailScaffoldKt.musicTagDetailScaffold(subject, argument, option, content, callback, handler, source, extra, flag, modifier, changed, defaults, composer, intValue);
                }
        }
    }

    /**
     * Fixes kind at 3 for the home file list content. Its parameter order matches the
     * homeFileListContent call exactly.
     */
    public ChannelProfileComposableLambda(AnimatedVisibilityScope subject, String argument, FilePreviewMode option, androidx.paging.compose.LazyPagingItems content, boolean flag, kotlin.jvm.functions.Function0 source, kotlin.jvm.functions.Function1 callback,
            kotlin.jvm.functions.Function1 handler, kotlin.jvm.functions.Function0 extra, androidx.compose.ui.Modifier modifier, int changed, int defaults) {
        kind = 3;
        this.subject = subject;
        this.argument = argument;
        this.option = option;
        this.content = content;
        this.flag = flag;
        this.source = source;
        this.callback = callback;
        this.handler = handler;
        this.extra = extra;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes kind at 1. Its parameter order matches the joinChannelScreen call exactly.
     */
    public ChannelProfileComposableLambda(JoinChannelUiState subject, boolean flag, kotlin.jvm.functions.Function0 source, kotlin.jvm.functions.Function0 extra, kotlin.jvm.functions.Function1 callback, Function2 argument, kotlin.jvm.functions.Function0 option, kotlin.jvm.functions.Function0 content, kotlin.jvm.functions.Function0 handler,
            androidx.compose.ui.Modifier modifier, int changed, int defaults) {
        kind = 1;
        this.subject = subject;
        this.flag = flag;
        this.source = source;
        this.extra = extra;
        this.callback = callback;
        this.argument = argument;
        this.option = option;
        this.content = content;
        this.handler = handler;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The caller picks kind and must supply values of the types that kind's branch casts to, since
     * the Object and kotlin.Function parameters accept anything. This is the only way to obtain
     * kinds 0, 4 and 5.
     */
    public ChannelProfileComposableLambda(Object subject, Object argument, boolean flag, kotlin.jvm.functions.Function0 source, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function1 handler, kotlin.Function extra, kotlin.Function option, kotlin.Function content,
            androidx.compose.ui.Modifier modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.argument = argument;
        this.flag = flag;
        this.source = source;
        this.callback = callback;
        this.handler = handler;
        this.extra = extra;
        this.option = option;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes kind at 6. Kind 6 has no case label, so instances built here are served by the default
     * branch. Parameter order matches the musicTagDetailScaffold call.
     */
    public ChannelProfileComposableLambda(List subject, String argument, String option, Function2 content, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function1 handler, kotlin.jvm.functions.Function0 source, kotlin.jvm.functions.Function0 extra, boolean flag,
            androidx.compose.ui.Modifier modifier, int changed, int defaults) {
        kind = 6;
        this.subject = subject;
        this.argument = argument;
        this.option = option;
        this.content = content;
        this.callback = callback;
        this.handler = handler;
        this.source = source;
        this.extra = extra;
        this.flag = flag;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}

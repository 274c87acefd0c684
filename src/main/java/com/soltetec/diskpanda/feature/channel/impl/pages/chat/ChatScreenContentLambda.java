/*
 * Packs up to nine captured values into shared generic fields, so that one Function2 class can
 * stand for five different composables across the chat, files, media, settings and recent-entries
 * screens. Each constructor fixes kind and assigns its arguments to fields whose types vary by
 * kind, so a field name implies no fixed content. When Compose calls invoke with a Composer and
 * boxed flags, the switch casts each field back to the type the matching constructor stored. It
 * then forwards the fields with intArg, the composer and the unboxed flags.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.chat;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.file.impl.navigation.RecentEntryProviderKt;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilesInfoUiState;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilesScreenKt;
import com.soltetec.diskpanda.feature.media.impl.navigation.TheaterTabMediaListNavHostKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingScreenKt;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterTabFilterHost;

public final class ChatScreenContentLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable the call is forwarded to.
    public final int kind;
    /**
     * These are generic slots reused across kinds. For example, callback holds a Function0 for
     * every kind except 3, where it holds an AnimatedVisibilityScope.
     */
    public final Object callback;
    public final Object subject;
    public final Object argument;
    public final Object target;
    public final Object option;
    public final Object content;
    /**
     * Passed through in every branch, but at a different argument position per target, e.g. second
     * for ChatScreenKt.j and first for FilesScreenKt.p.
     */
    public final boolean flag;
    public final Object payload;
    /**
     * Passed just before the composer in every branch except kind 2, where FilesScreenKt.p takes
     * it fourth.
     */
    public final int intArg;

    /**
     * Kind 0 stores a String subject and five kotlin.jvm.functions.Function0 callbacks for ChatScreenKt.j.
     */
    public ChatScreenContentLambda(String subject, boolean flag, kotlin.jvm.functions.Function1 payload, kotlin.jvm.functions.Function0 callback, kotlin.jvm.functions.Function0 argument, kotlin.jvm.functions.Function0 target, kotlin.jvm.functions.Function0 option, kotlin.jvm.functions.Function0 content, int intArg) {
        // Each constructor hard-codes kind, so the overload picked by the caller's argument types
        // decides the branch taken in invoke.
        this.kind = 0;
        this.subject = subject;
        this.flag = flag;
        // payload is a Function1 here, a String for kind 4 and a FilesInfoUiState for kind 2, so
        // reading it with another kind's cast fails at runtime.
        this.payload = payload;
        this.callback = callback;
        this.argument = argument;
        this.target = target;
        this.option = option;
        this.content = content;
        this.intArg = intArg;
    }

    /**
     * Kind 4 stores strings in most fields and a kotlin.jvm.functions.Function0 callback; only the default branch reads
     * them as strings.
     */
    public ChatScreenContentLambda(String subject, String payload, String argument, String target, String option, boolean flag, String content, kotlin.jvm.functions.Function0 callback, int intArg) {
        // The String slots follow the order SettingScreenKt.u expects: subject, payload, argument,
        // target, option, then content after the flag.
        this.kind = 4;
        this.subject = subject;
        this.payload = payload;
        this.argument = argument;
        this.target = target;
        this.option = option;
        this.flag = flag;
        this.content = content;
        this.callback = callback;
        this.intArg = intArg;
    }

    /**
     * Kind 2 keeps a SharedTransitionScope in content and FilesInfoUiState in payload for FilesScreenKt.p.
     */
    public ChatScreenContentLambda(boolean flag, AnimatedVisibilityScope subject, FilesInfoUiState payload, int intArg, kotlin.jvm.functions.Function0 callback, kotlin.jvm.functions.Function0 argument, kotlin.jvm.functions.Function0 target, SharedTransitionScope content, kotlin.jvm.functions.Function0 option) {
        this.kind = 2;
        this.flag = flag;
        this.subject = subject;
        this.payload = payload;
        this.intArg = intArg;
        this.callback = callback;
        this.argument = argument;
        this.target = target;
        // content holds a SharedTransitionScope only for this kind. Kind 3 puts a
        // TheaterTabFilterHost there, and kinds 0, 1 and 4 put a Function0, a Function1 and a
        // String there.
        this.content = content;
        this.option = option;
    }

    /**
     * Kind 3 stores an AnimatedVisibilityScope in callback rather than subject, so case 3 casts callback to AnimatedVisibilityScope.
     */
    public ChatScreenContentLambda(AnimatedVisibilityScope callback, String subject, String argument, Navigator target, String option, TheaterTabFilterHost content, boolean flag, kotlin.jvm.functions.Function1 payload, int intArg) {
        this.kind = 3;
        this.callback = callback;
        this.subject = subject;
        this.argument = argument;
        // target carries the Navigator for kind 3, whereas kinds 0 and 2 keep a Function0 there,
        // kind 1 a Function2 and kind 4 a String.
        this.target = target;
        this.option = option;
        this.content = content;
        this.flag = flag;
        this.payload = payload;
        this.intArg = intArg;
    }

    /**
     * Kind 1 stores a kotlin.jvm.functions.Function2 in target; case 1 depends on that type.
     */
    public ChatScreenContentLambda(AnimatedVisibilityScope subject, boolean flag, kotlin.jvm.functions.Function0 callback, kotlin.jvm.functions.Function1 payload, kotlin.jvm.functions.Function1 argument, kotlin.jvm.functions.Function2 target, kotlin.jvm.functions.Function1 option, kotlin.jvm.functions.Function1 content, int intArg) {
        this.kind = 1;
        this.subject = subject;
        this.flag = flag;
        this.callback = callback;
        this.payload = payload;
        this.argument = argument;
        this.target = target;
        this.option = option;
        this.content = content;
        this.intArg = intArg;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Constructors only set kinds 0 to 4, so the default branch is reached only by objects
        // from the kind 4 constructor.
        switch (this.kind) {
            case 0:
                // Arguments go out in the constructor's parameter order: subject, flag, payload,
                // the five Function0 slots, intArg, then composer and flags.
                return ChatScreenKt.j((String) this.subject, this.flag, (kotlin.jvm.functions.Function1) this.payload, (kotlin.jvm.functions.Function0) this.callback, (kotlin.jvm.functions.Function0) this.argument, (kotlin.jvm.functions.Function0) this.target, (kotlin.jvm.functions.Function0) this.option, (kotlin.jvm.functions.Function0) this.content, this.intArg, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return RecentEntryProviderKt.a((AnimatedVisibilityScope) this.subject, this.flag, (kotlin.jvm.functions.Function0) this.callback, (kotlin.jvm.functions.Function1) this.payload, (kotlin.jvm.functions.Function1) this.argument, (kotlin.jvm.functions.Function2) this.target, (kotlin.jvm.functions.Function1) this.option, (kotlin.jvm.functions.Function1) this.content, this.intArg, (Composer) composer, ((Integer) flags).intValue());
            case 2:
                return FilesScreenKt.p(this.flag, (AnimatedVisibilityScope) this.subject, (FilesInfoUiState) this.payload, this.intArg, (kotlin.jvm.functions.Function0) this.callback, (kotlin.jvm.functions.Function0) this.argument, (kotlin.jvm.functions.Function0) this.target, (SharedTransitionScope) this.content, (kotlin.jvm.functions.Function0) this.option, (Composer) composer, ((Integer) flags).intValue());
            case 3:
                return TheaterTabMediaListNavHostKt.f((AnimatedVisibilityScope) this.callback, (String) this.subject, (String) this.argument, (Navigator) this.target, (String) this.option, (TheaterTabFilterHost) this.content, this.flag, (kotlin.jvm.functions.Function1) this.payload, this.intArg, (Composer) composer, ((Integer) flags).intValue());
            default:
                return SettingScreenKt.u((String) this.subject, (String) this.payload, (String) this.argument, (String) this.target, (String) this.option, this.flag, (String) this.content, (kotlin.jvm.functions.Function0) this.callback, this.intArg, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}

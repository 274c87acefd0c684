/*
 * One Function5 class serves eight five-argument targets across the channel, file, home and music
 * features. The constructor captures two values and a kind. invoke casts both captured values and
 * the five call arguments to the chosen target's types and returns that target's result. Kinds 0,
 * 4, 5 and 6 receive a Composer and an Integer as the last two call arguments, so they reach
 * composable content. Kinds 1, 2, 3 and 7 take plain values such as a Context, files, lists and
 * strings.
 */
package com.soltetec.diskpanda.feature.channel.impl.navigation;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleMarkdownHtmlPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleStackNavBindingsHostPort;
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto;
import com.soltetec.diskpanda.feature.file.impl.bridge.FilesTabNavBindingsHostPortImpl;
import com.soltetec.diskpanda.feature.file.impl.navigation.FolderCoverEntryProviderKt;
import com.soltetec.diskpanda.feature.file.impl.navigation.MainTabFileActionStackNavEntriesAssemblyKt;
import com.soltetec.diskpanda.feature.file.impl.navigation.MainTabFileActionStackUploadPickerBindings;
import com.soltetec.diskpanda.feature.file.impl.pages.foldercover.FolderCoverViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.homefilelist.HomeFileListViewModel;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabStackNavEntriesHostPort;
import com.soltetec.diskpanda.feature.home.impl.navigation.HomeStackNavEntryProviderKt;
import com.soltetec.diskpanda.feature.home.impl.navigation.HomeStackRootNavBindings;
import com.soltetec.diskpanda.feature.home.impl.navigation.HomeTabStackNavEntriesAssemblyKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.AudioDetailActivityChildStackNavEntriesKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicStackNavBindingsPlatformEffectsKt;
import com.soltetec.diskpanda.feature.music.impl.pages.chooseaudiolistcover.ChooseAudioListCoverViewModel;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

public final class NavEntryDispatchLambda implements Function5 {
    // Selects the target; firstArg and secondArg are the two values captured for it.
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * The parameter order is first captured value, kind, then second captured value, which differs
     * from the order of the fields.
     */
    public NavEntryDispatchLambda(Object header, int i, Object orNull) {
        this.kind = i;
        this.firstArg = header;
        this.secondArg = orNull;
    }

    /**
     * Here the trailing Integer of the composable kinds stays boxed and is passed on as an
     * Integer, so this method itself never unboxes a null fifth argument.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        switch (this.kind) {
            case 0:
                return ArticleStackNavBindingsAssemblyKt.markdownHtmlContent((ArticleMarkdownHtmlPort) this.firstArg,
                        (ArticleStackNavBindingsHostPort) this.secondArg, (String) first, (String) second, (Integer) third,
                        (Composer) fourth, (Integer) fifth);
            case 1:
                // Calls a static method of FilesTabNavBindingsHostPortImpl and supplies the
                // captured instance explicitly as its first argument.
                return FilesTabNavBindingsHostPortImpl.openFile((FilesTabNavBindingsHostPortImpl) this.firstArg, (Navigator) this.secondArg,
                        (Context) first, (FileItemDto) second, (List) third, (String) fourth, (String) fifth);
            case 2:
                // Kinds 2 and 7 share one shape, a view model, a captured File and five call-time
                // Strings, and differ only in the view model type and target.
                return FolderCoverEntryProviderKt.applyFolderCover((FolderCoverViewModel) this.firstArg, (File) this.secondArg, (String) first, (String) second,
                        (String) third, (String) fourth, (String) fifth);
            case 3:
                // Here the Context is captured and the List arrives with each call, the reverse of
                // kind 1, where the Context comes at call time.
                return MainTabFileActionStackNavEntriesAssemblyKt.launchUploadPicker((MainTabFileActionStackUploadPickerBindings) this.firstArg,
                        (Context) this.secondArg, (List) first, (String) second, (String) third, (String) fourth, (String) fifth);
            case 4:
                // Kinds 4 and 5 differ only in the captured host type and the second call
                // argument, a HomeFileListViewModel here and a Boolean in kind 5.
                return HomeStackNavEntryProviderKt.homeFileListContent((HomeStackRootNavBindings) this.firstArg, (Navigator) this.secondArg, (AnimatedVisibilityScope) first,
                        (HomeFileListViewModel) second, (Function0) third, (Composer) fourth, (Integer) fifth);
            case 5:
                return HomeTabStackNavEntriesAssemblyKt.homeTabContent((HomeTabStackNavEntriesHostPort) this.firstArg, (Navigator) this.secondArg, (AnimatedVisibilityScope) first,
                        (Boolean) second, (Function0) third, (Composer) fourth, (Integer) fifth);
            case 6:
                // In this kind the captured pair is a Navigator first and a Context second, while
                // the call supplies a Boolean and two callbacks.
                return AudioDetailActivityChildStackNavEntriesKt.audioDetailContent((Navigator) this.firstArg, (Context) this.secondArg, (Boolean) first, (Function1) second,
                        (Function0) third, (Composer) fourth, (Integer) fifth);
            // Every kind not in 0 to 6, negatives included, falls through to applyAudioListCover.
            default:
                return MusicStackNavBindingsPlatformEffectsKt.applyAudioListCover((ChooseAudioListCoverViewModel) this.firstArg, (File) this.secondArg, (String) first,
                        (String) second, (String) third, (String) fourth, (String) fifth);
        }
    }
}

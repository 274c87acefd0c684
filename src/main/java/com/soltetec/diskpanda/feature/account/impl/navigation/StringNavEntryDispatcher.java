/*
 * Binds a Context into a one-argument function that forwards a single click or selection value to
 * one of nineteen handlers from the device, channel, recent files, reader preview, home, episode
 * and music features, picked by classId. Every branch except one casts the argument to String;
 * classId 5 instead expects a Long. Whatever the handler returns is passed back unchanged.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation;

import android.content.Context;

import com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel.JoinChannelEntryProviderKt;
import com.soltetec.diskpanda.feature.file.impl.bridge.RecentStackNavEntriesHostPortImpl;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.ReaderNativePreviewSession;
import com.soltetec.diskpanda.feature.home.impl.navigation.HomeStackRootNavBindingsHostPortImpl$create$1;
import com.soltetec.diskpanda.feature.home.impl.navigation.HomeSubpagesStackNavEntriesHostPortImpl;
import com.soltetec.diskpanda.feature.media.impl.pages.episodedetail.EpisodeDetailScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.episodedownload.EpisodeDownloadScreenKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.AudioDetailActivityChildStackNavEntriesKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.CreateMusicListEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MainTabMusicFileMoreStackNavEntriesFactoryKt;
import kotlin.jvm.functions.Function1;

public final class StringNavEntryDispatcher implements Function1 {
    // Selects which entry builder invoke() calls.
    public final int classId;

    /**
     * The only captured value; it is passed as the first argument to every handler.
     */
    public final Context context;

    /**
     * classId is stored as given without validation; any value outside 0 to 17 selects the music
     * file more handler.
     */
    public StringNavEntryDispatcher(Context context, int i) {
        this.classId = i;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Object entry;
        // File and folder click handlers come in pairs at 0 and 1, 3 and 4, 6 and 7, and 8 and 9,
        // with the file handler always at the lower number.
        switch (this.classId) {
            case 0:
                // A null argument passes the String cast and reaches the handler as null; a
                // non-String argument throws ClassCastException.
                entry = DeviceEntryProviderKt.onDeviceFileClick(this.context, (String) obj);
                return entry;
            case 1:
                entry = DeviceEntryProviderKt.onDeviceFolderClick(this.context, (String) obj);
                return entry;
            case 2:
                entry = JoinChannelEntryProviderKt.onJoinChannel(this.context, (String) obj);
                return entry;
            case 3:
                entry = RecentStackNavEntriesHostPortImpl.onRecentFileClick(this.context, (String) obj);
                return entry;
            case 4:
                entry = RecentStackNavEntriesHostPortImpl.onRecentFolderClick(this.context, (String) obj);
                return entry;
            case 5:
                // Unlike the other branches, the argument here is unboxed from Long, so passing a
                // String throws ClassCastException and passing null throws NullPointerException.
                long longValue = (Long) obj;
                entry = ReaderNativePreviewSession.selectReaderEntry(this.context, longValue);
                return entry;
            case 6:
                entry = HomeStackRootNavBindingsHostPortImpl$create$1.onHomeFileClick(this.context, (String) obj);
                return entry;
            case 7:
                entry = HomeStackRootNavBindingsHostPortImpl$create$1.onHomeFolderClick(this.context, (String) obj);
                return entry;
            case 8:
                entry = HomeSubpagesStackNavEntriesHostPortImpl.onSubpageFileClick(this.context, (String) obj);
                return entry;
            case 9:
                entry = HomeSubpagesStackNavEntriesHostPortImpl.onSubpageFolderClick(this.context, (String) obj);
                return entry;
            case 10:
                entry = EpisodeDetailScreenKt.onEpisodePlay(this.context, (String) obj);
                return entry;
            case 11:
                entry = EpisodeDetailScreenKt.onEpisodeDownload(this.context, (String) obj);
                return entry;
            case 12:
                entry = EpisodeDetailScreenKt.onEpisodeShare(this.context, (String) obj);
                return entry;
            case 13:
                entry = EpisodeDetailScreenKt.onEpisodeSelect(this.context, (String) obj);
                return entry;
            case 14:
                entry = EpisodeDownloadScreenKt.onDownloadPlay(this.context, (String) obj);
                return entry;
            case 15:
                entry = EpisodeDownloadScreenKt.onDownloadSelect(this.context, (String) obj);
                return entry;
            case 16:
                entry = AudioDetailActivityChildStackNavEntriesKt.onAudioSelect(this.context, (String) obj);
                return entry;
            case 17:
                entry = CreateMusicListEntryProviderKt.onMusicListCreated(this.context, (String) obj);
                return entry;
            // Reached by 18 and by any other unmatched value.
            default:
                entry = MainTabMusicFileMoreStackNavEntriesFactoryKt.onMusicFileMore(this.context, (String) obj);
                return entry;
        }
    }
}

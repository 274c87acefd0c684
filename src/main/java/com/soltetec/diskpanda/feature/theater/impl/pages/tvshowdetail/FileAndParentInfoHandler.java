/*
 * Adapts one of three screen functions to a single-argument callback. The constructor captures the
 * navigation function, preview, title, episode and view model. Each call to invoke passes those
 * five values plus the incoming FileAndParentInfoBridgeDto to the function picked by kind. Because
 * the captured fields are final, one instance always forwards the same five values, and only the
 * argument changes between calls.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail;

import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto;
import com.soltetec.diskpanda.feature.theater.api.bridge.BindEpisodeBridgeDto;
import com.soltetec.diskpanda.feature.theater.api.bridge.FileAndParentInfoBridgeDto;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

public final class FileAndParentInfoHandler implements Function1 {
    public final int kind;
    public final Function5 navigation;
    public final FilePreviewBridgeDto preview;
    public final String title;
    public final BindEpisodeBridgeDto episode;
    public final TvShowDetailViewModel viewModel;

    /**
     * Kind is the last parameter here, while it is the first field.
     */
    public FileAndParentInfoHandler(Function5 contextMenuAction, FilePreviewBridgeDto filePreviewBridgeDto, String str, BindEpisodeBridgeDto bindEpisodeBridgeDto, TvShowDetailViewModel tvShowDetailViewModel, int i) {
        this.kind = i;
        this.navigation = contextMenuAction;
        this.preview = filePreviewBridgeDto;
        this.title = str;
        this.episode = bindEpisodeBridgeDto;
        this.viewModel = tvShowDetailViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        Object onEpisodeBindClick;
        // Kinds 0 and 1 pick a specific function; every other value, negative numbers included,
        // falls through to onEpisodeBindClick.
        switch (this.kind) {
            case 0:
                // The argument is cast without a check, so an argument of another type throws
                // ClassCastException before any screen function runs; null passes the cast.
                onEpisodeBindClick = TvShowDetailScreenKt.playLoadedEpisodeAction(this.navigation, this.preview, this.title, this.episode, this.viewModel, (FileAndParentInfoBridgeDto) object);
                break;
            case 1:
                onEpisodeBindClick = TvShowDetailScreenKt.playEpisodeHandler(this.navigation, this.preview, this.title, this.episode, this.viewModel, (FileAndParentInfoBridgeDto) object);
                break;
            default:
                onEpisodeBindClick = TvShowDetailScreenKt.onEpisodeBindClick(this.navigation, this.preview, this.title, this.episode, this.viewModel, (FileAndParentInfoBridgeDto) object);
                break;
        }
        return onEpisodeBindClick;
    }
}

/*
 * Packs many different no-argument callbacks into one Function0 class. Each instance stores an
 * integer case number and two untyped values. invoke() casts those values to the types that case
 * expects, forwards them to one static function elsewhere in the app and returns that function's
 * result. Callers build instances with the three-argument constructor or with the two-argument
 * form that is fixed to case 5. The fields are final, so an instance always forwards to the same
 * call with the same values.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.pdf;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.paging.compose.LazyPagingItems;

import com.soltetec.diskpanda.core.model.IMDBInfo;
import com.soltetec.diskpanda.core.model.ImageLabel;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileSwitchPlayerExpansion;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbRecentItem;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.TextNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.TextNativePreviewViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.navigation.VideoChooseCoverEntryProviderKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimagedetail.ImageFileDetailContentKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ImdbBindTvNativeScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddialog.ImdbBindDialogScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.pdfeditor.PdfEditorScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.pdfeditor.PdfEditorViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.videchoosecover.VideoChooseCoverViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.preview.video.BoundTvFilePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.preview.video.BoundTvFilePreviewSectionsKt;
import com.soltetec.diskpanda.feature.filepreview.impl.preview.video.BoundTvPlayerSurfaceKt;
import com.soltetec.diskpanda.feature.filepreview.impl.preview.video.BoundTvPlayerSurfaceKt$BoundTvPlayerSurface$expandListener$1$1;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabTopInfoDto;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabUiCallbacks;
import com.soltetec.diskpanda.feature.home.api.bridge.NewMessagePayloadDto;
import com.soltetec.diskpanda.feature.home.impl.bridge.HomeTabOfflineFileOpenHostPortImpl;
import com.soltetec.diskpanda.feature.home.impl.data.repository.DefaultHomeFileListRepository;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabScreenContentKt;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabScreenKt;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabViewModel;
import com.soltetec.diskpanda.feature.home.impl.pages.newmessage.NewMessageScreenKt;
import com.soltetec.diskpanda.feature.login.impl.navigation.LoginEntryProvidersKt;
import com.soltetec.diskpanda.feature.login.impl.pages.login.LoginViewModel;
import com.soltetec.diskpanda.feature.main.api.bridge.MessageConversationDto;
import com.soltetec.diskpanda.feature.main.api.bridge.UserFunctionItemDto;
import com.soltetec.diskpanda.feature.main.impl.externalimport.ExternalImportCoordinator;
import com.soltetec.diskpanda.feature.main.impl.pages.message.MessageScreenKt;
import com.soltetec.diskpanda.feature.main.impl.pages.user.UserTabScreenKt;
import com.soltetec.diskpanda.feature.media.api.bridge.ActorDetailDto;
import com.soltetec.diskpanda.feature.media.api.bridge.MediaActorDto;
import com.soltetec.diskpanda.feature.media.api.bridge.MediaFestivalDto;
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterCountryParam;
import com.soltetec.diskpanda.feature.media.api.bridge.MediaWorkDto;
import com.soltetec.diskpanda.feature.media.impl.bridge.ActorListHostPortImpl;
import com.soltetec.diskpanda.feature.media.impl.bridge.MediaFestivalListHostPortImpl;
import com.soltetec.diskpanda.feature.media.impl.pages.actordetail.ActorDetailScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.actorlist.ActorListScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.mediafestivallist.MediaFestivalListScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.movies.MoviesScreenKt;
import com.soltetec.diskpanda.model.FilePreviewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared no-argument callback; caseIndex selects which target call it forwards to.
public final class SwitchInvoker implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke(). Values 0 to 28 each have their own case, and any other
     * value, negative ones included, lands in the default branch.
     */
    public final int caseIndex;
    /**
     * Second value passed along; its expected type depends on caseIndex, for example a Context in
     * case 1, a State in cases 0, 2 and 5, or a Uri in case 19.
     */
    public final Object argument;
    /**
     * First value passed along, usually the view model, handler or object the call acts on. In
     * cases 13, 23 and 24 it is a String, and the argument carries the repository or host-port
     * instance instead.
     */
    public final Object target;

    /**
     * This two-argument form always selects case 5, which is the only case taking the argument as
     * State and the target as MutableState.
     */
    public SwitchInvoker(MutableState argument, MutableState target) {
        this.caseIndex = 5;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Casts happen only when invoke() runs. An instance whose values do not match its case number
     * is therefore built without error and throws ClassCastException on its first invocation,
     * while a null field passes any cast unchanged.
     */
    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            // Cases 0 and 1 take the PDF preview view model as target, with a State argument in
            // case 0 and a Context in case 1.
            case 0: {
                return PdfNativePreviewKt.togglePauseResume$lambda$2((PdfNativePreviewViewModel)this.target, (State)this.argument);
            }
            case 1: {
                return PdfNativePreviewKt.openPdfEditor$lambda$0((PdfNativePreviewViewModel)this.target, (Context)this.argument);
            }
            // Same shape as case 0, but the target is the text reader's view model.
            case 2: {
                return TextNativePreviewKt.onTogglePauseResume2((TextNativePreviewViewModel)this.target, (State)this.argument);
            }
            case 3: {
                return VideoChooseCoverEntryProviderKt.cropCancelled((VideoChooseCoverViewModel)this.target, (MutableState)this.argument);
            }
            // Case 4 is one of several cases whose target is a Function1 handler and whose
            // argument is the single item handed to it. The others are 6, 16, 20, 22, 25 to 28 and
            // the default.
            case 4: {
                return ImageFileDetailContentKt.onImageLabelClick((Function1)this.target, (ImageLabel)this.argument);
            }
            // Case 5 is the only case that passes the argument first. The two-argument constructor
            // stores the State as argument and the MutableState as target to match this order.
            case 5: {
                return ImdbBindTvNativeScreenKt.showSeasonPickerIfAvailable((State)this.argument, (MutableState)this.target);
            }
            case 6: {
                return ImdbBindDialogScreenKt.recentItemClick((Function1)this.target, (ImdbRecentItem)this.argument);
            }
            case 7: {
                return PdfEditorScreenKt.savePdfDocument((PdfEditorViewModel)this.target, (MutableState)this.argument);
            }
            // Cases 8 to 11 serve the bound video preview. Case 8 reverses the usual handler
            // layout, taking an IMDBInfo target with a Function1 argument.
            case 8: {
                return BoundTvFilePreviewKt.sendVideoLangDtos((IMDBInfo)this.target, (Function1)this.argument);
            }
            case 9: {
                return BoundTvFilePreviewSectionsKt.openImdbTitle$lambda$3((IMDBInfo)this.target, (Context)this.argument);
            }
            case 10: {
                return BoundTvPlayerSurfaceKt.exitToSimpleMode((BoundTvPlayerSurfaceKt$BoundTvPlayerSurface$expandListener$1$1)this.target, (MutableState)this.argument);
            }
            case 11: {
                return BoundTvPlayerSurfaceKt.collapseToCover((FileSwitchPlayerExpansion)this.target, (MutableState)this.argument);
            }
            // Case 12 pairs a FilePreviewModel target with a String argument.
            case 12: {
                return HomeTabOfflineFileOpenHostPortImpl.createOfflineImageNavKey$lambda$0((FilePreviewModel)this.target, (String)this.argument);
            }
            // Cases 13, 23 and 24 each run a paging-source lambda from a String target and the
            // owning repository or host-port object as argument.
            case 13: {
                return DefaultHomeFileListRepository.createFidPagingSource$lambda$0((String)this.target, (DefaultHomeFileListRepository)this.argument);
            }
            case 14: {
                return HomeTabScreenContentKt.onTopInfoLinkClick((HomeTabTopInfoDto)this.target, (HomeTabUiCallbacks)this.argument);
            }
            case 15: {
                return HomeTabScreenKt.refreshPager((HomeTabViewModel)this.target, (LazyPagingItems)this.argument);
            }
            case 16: {
                return NewMessageScreenKt.onTicketClick((Function1)this.target, (NewMessagePayloadDto.Ticket)this.argument);
            }
            case 17: {
                // Cases 17 and 21 take a Function2 handler as target, unlike the Function1 handler
                // cases.
                return NewMessageScreenKt.onChatItemClick$lambda$5((Function2)this.target, (NewMessagePayloadDto.Chat)this.argument);
            }
            case 18: {
                // Case 18 hands a LoginViewModel argument to a Function1 target.
                return LoginEntryProvidersKt.invokeWithModel((Function1)this.target, (LoginViewModel)this.argument);
            }
            case 19: {
                // Case 19 pairs the ExternalImportCoordinator target with a Uri argument.
                return ExternalImportCoordinator.handleImportUri((ExternalImportCoordinator)this.target, (Uri)this.argument);
            }
            case 20: {
                return MessageScreenKt.onConversationClick((Function1)this.target, (MessageConversationDto)this.argument);
            }
            case 21: {
                return MessageScreenKt.openConversationChat$lambda$5((Function2)this.target, (MessageConversationDto)this.argument);
            }
            case 22: {
                return UserTabScreenKt.onUserFunctionItemClick((Function1)this.target, (UserFunctionItemDto)this.argument);
            }
            case 23: {
                return ActorListHostPortImpl.createActorsPagingSource$lambda$0((String)this.target, (ActorListHostPortImpl)this.argument);
            }
            case 24: {
                return MediaFestivalListHostPortImpl.newPagingSource$lambda$0((String)this.target, (MediaFestivalListHostPortImpl)this.argument);
            }
            case 25: {
                return ActorDetailScreenKt.onPersonImdbIdClick((Function1)this.target, (ActorDetailDto)this.argument);
            }
            case 26: {
                return ActorDetailScreenKt.onWorkItemClick((Function1)this.target, (MediaWorkDto)this.argument);
            }
            case 27: {
                return ActorListScreenKt.onActorItemClick((Function1)this.target, (MediaActorDto)this.argument);
            }
            case 28: {
                return MediaFestivalListScreenKt.onFestivalItemClick((Function1)this.target, (MediaFestivalDto)this.argument);
            }
            // Reached for 29 and for every value outside 0 to 28, so any unlisted case number ends
            // up calling the country filter handler with these casts.
            default: {
                return MoviesScreenKt.onCountryFilterClick((Function1)this.target, (MediaListFilterCountryParam)this.argument);
            }
        }
    }

    /**
     * Parameter order differs from field order: target comes first, then the case number, then the
     * argument. For example, new SwitchInvoker(viewModel, 1, context) makes invoke() call
     * openPdfEditor$lambda$0(viewModel, context).
     */
    public SwitchInvoker(Object object, int n, Object object2) {
        this.caseIndex = n;
        this.target = object;
        this.argument = object2;
    }
}

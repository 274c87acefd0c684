/*
 * Routes a one-argument call to one of thirty targets in the file and file-preview features,
 * picked by the int given at construction. Each instance is tied to one target for its whole life:
 * invoke casts its argument to the type that target expects and returns the target's result
 * unchanged. The same class therefore serves as error-message mappers, nav-key predicates, input
 * and selection callbacks, grid span and key functions, and preview callbacks. Instances share no
 * state, and an argument of the wrong type for the chosen case throws ClassCastException at the
 * cast.
 */
package com.soltetec.diskpanda.feature.file.impl.filemoreaction;

import android.widget.ImageView;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

import androidx.navigation3.runtime.NavKey;

import com.soltetec.diskpanda.core.model.ImageLabel;
import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadRecentItem;
import com.soltetec.diskpanda.feature.file.api.bridge.HomeDirectoryItem;
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto;
import com.soltetec.diskpanda.feature.file.api.navigation.AddFileActionType;
import com.soltetec.diskpanda.feature.file.impl.navigation.ChooseDownloadQualityEntryProviderKt;
import com.soltetec.diskpanda.feature.file.impl.navigation.FileMoreActionEntryProviderKt;
import com.soltetec.diskpanda.feature.file.impl.navigation.FilesActivityNavShellKt;
import com.soltetec.diskpanda.feature.file.impl.navigation.MainTabFileActionStackNavEntriesAssemblyKt;
import com.soltetec.diskpanda.feature.file.impl.navigation.ShareFileListEntryProviderKt;
import com.soltetec.diskpanda.feature.file.impl.pages.addclouddownload.ComposableSingletons$AddCloudDownloadScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.addfiledialog.ComposableSingletons$AddFileDialogScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.createmark.ComposableSingletons$CreateMarkScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.editinput.ComposableSingletons$EditInputScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FileListContentKt;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilesScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.homedirectorymanager.ComposableSingletons$HomeDirectoryManagerScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.homefilelist.HomeFileListScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.sharefilelist.ShareFileListScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.sharefilelist.ShareFileListViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.starred.StarredScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.FilePreviewStackNativeSlotContent;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.PhotoViewImageKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.web.ComposableSingletons$WebNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimagedetail.ComposableSingletons$FileImageDetailScreenKt;

import kotlin.jvm.functions.Function1;

public final class FileActionRouteFunction implements Function1 {
    /**
     * Chooses the branch of invoke and is final, so it never changes after construction. Values 0
     * to 28 each pick their own case, and every other value, negatives included, falls to the
     * default branch.
     */
    public final int caseIndex;

    public FileActionRouteFunction(int i) {
        this.caseIndex = i;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // Only dispatches and adds no logic, so null handling is whatever the target does. For
        // example, new FileActionRouteFunction(2).invoke(t) returns collectFileErrorMessage(t).
        switch (this.caseIndex) {
            // Cases 0 to 2 take the Throwable from a delete, rename or collect attempt and return
            // whatever message value the handler builds for it.
            case 0:
                return FileMoreActionMutationHandlers.deleteFileErrorMessage((Throwable) obj);
            case 1:
                return FileMoreActionMutationHandlers.renameFileErrorMessage((Throwable) obj);
            case 2:
                return FileMoreActionMutationHandlers.collectFileErrorMessage((Throwable) obj);
            case 3:
                // Cases 3 and 4 are predicates over a NavKey key, used to test whether a key belongs
                // to a given entry kind.
                return ChooseDownloadQualityEntryProviderKt.isQualityOrMoreActionKey((NavKey) obj);
            case 4:
                return FileMoreActionEntryProviderKt.isFileMoreActionKey((NavKey) obj);
            case 5:
                // Cases 5 to 7 take values from the activity nav shell and the main-tab assembly
                // and return their targets' results as they are.
                return FilesActivityNavShellKt.ignoreFileItem((FileItemDto) obj);
            case 6:
                return FilesActivityNavShellKt.ignoreString((String) obj);
            case 7:
                return MainTabFileActionStackNavEntriesAssemblyKt.consumeDownloadQualityRequest((String) obj);
            case 8:
                // Takes only a ShareFileListViewModel factory, with no captured nav key, unlike
                // the view-model builders that pair a factory with a key.
                return ShareFileListEntryProviderKt.createMySharedViewModel((ShareFileListViewModel.Factory) obj);
            case 9:
                // Cases 9 to 13 forward user input from screen singletons: typed text, a chosen
                // recent item or an add-file action type.
                return ComposableSingletons$AddCloudDownloadScreenKt.onInputChanged((String) obj);
            case 10:
                return ComposableSingletons$AddCloudDownloadScreenKt.onRecentItemSelected((AddCloudDownloadRecentItem) obj);
            case 11:
                return ComposableSingletons$AddFileDialogScreenKt.onActionSelected((AddFileActionType) obj);
            case 12:
                return ComposableSingletons$CreateMarkScreenKt.onTextChanged((String) obj);
            case 13:
                return ComposableSingletons$EditInputScreenKt.onTextChanged((String) obj);
            case 14:
                // Span and key lambdas for the file grid are grouped here; case 14 and case 18
                // take an LazyGridItemSpanScope span scope, the others a FileItemDto.
                return FileListContentKt.fileStaggeredListSpan((LazyGridItemSpanScope) obj);
            case 15:
                return FileListContentKt.fileStaggeredListItemKey((FileItemDto) obj);
            case 16:
                return FileListContentKt.fileNoFileNameListItemKey((FileItemDto) obj);
            case 17:
                return FileListContentKt.fileThumbListItemKey((FileItemDto) obj);
            case 18:
                return FileListContentKt.fileNoFileNameListSpan((LazyGridItemSpanScope) obj);
            case 19:
                return FileListContentKt.fileNormalListItemKey((FileItemDto) obj);
            case 20:
                // Cases 20 to 25 take a String or a FileItemDto from list screens.
                return FilesScreenKt.folderDetailInnerCallback((String) obj);
            case 21:
                return FilesScreenKt.folderDetailCallback((String) obj);
            case 22:
                return ComposableSingletons$HomeDirectoryManagerScreenKt.onDirectoryItemClick((HomeDirectoryItem) obj);
            case 23:
                return HomeFileListScreenKt.homeFileListItemCallback((FileItemDto) obj);
            case 24:
                return ShareFileListScreenKt.shareFileListItemCallback((FileItemDto) obj);
            case 25:
                return StarredScreenKt.starredItemCallback((FileItemDto) obj);
            case 26:
                // Case 26, cases 27 and 28 and the default branch call into the file-preview
                // feature rather than the file feature.
                return FilePreviewStackNativeSlotContent.onImageLabelSelected((ImageLabel) obj);
            case 27:
                return PhotoViewImageKt.updatePhotoView((ImageView) obj);
            case 28:
                return ComposableSingletons$WebNativePreviewKt.onProgressChanged((Float) obj);
            // Any index outside 0 to 28 lands here, so an unexpected index reaches the
            // image-detail label callback instead of being rejected. An argument that is not an
            // ImageLabel then fails at the cast.
            default:
                return ComposableSingletons$FileImageDetailScreenKt.onImageLabelSelected((ImageLabel) obj);
        }
    }
}

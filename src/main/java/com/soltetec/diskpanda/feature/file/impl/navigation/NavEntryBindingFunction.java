/*
 * Turns one-argument calls from navigation entries into calls that also need a value captured when
 * the entry was built, chosen by caseIndex. Most branches receive a view-model Factory, pair it
 * with the captured nav key, nav args or String, and return the view model built for that screen.
 * The other branches pass a String to an action on a captured view model, platform port or Context
 * and return Unit. The captured object's type depends on the index, so each index must be
 * constructed with the matching kind of value.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation;

import android.content.Context;

import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackNavEntriesPlatformPort;
import com.soltetec.diskpanda.feature.file.api.navigation.AddFileDialogNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.FileHistoryActionNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.FileListNavArgs;
import com.soltetec.diskpanda.feature.file.api.navigation.FileMoreActionNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.FileNoticeNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.FileSelectActionNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.FileSelectNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.FolderCoverNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.HomeFileListNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.MoveFileNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.ShareFileListNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.ShareInnerFileNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.UserActivityNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.WifiUploadFileNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.WifiUploadSubtitleNavKey;
import com.soltetec.diskpanda.feature.file.impl.pages.addclouddownload.AddCloudDownloadViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.addfiledialog.AddFileDialogViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.filehistoryaction.FileHistoryActionViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.filemoreaction.FileMoreActionViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.filenotice.FileNoticeViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilesViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.fileselect.FileSelectViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.fileselectaction.FileSelectActionViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.foldercover.FolderCoverViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.homefilelist.HomeFileListViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.movefile.MoveFileViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.sharefilelist.ShareFileListViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.shareinnerfile.ShareInnerFileViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.starred.StarredViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.useractivity.UserActivityViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadfile.WifiUploadFileViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadsubtitle.WifiUploadSubtitleViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavEntryBindingFunction implements Function1 {
    /**
     * Chooses the branch of invoke. Values 0 to 18 pick their own case, and any other value falls
     * to the Wi-Fi subtitle branch.
     */
    public final int caseIndex;
    /**
     * Untyped so one class can carry keys, view models, a port, a Context or a String. It is cast
     * per branch in invoke.
     */
    public final Object captured;

    public NavEntryBindingFunction(Object obj, int i) {
        this.caseIndex = i;
        this.captured = obj;
    }

    @Override // pr.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            // Cases 0 and 2 push entered text into an existing view model and return Unit, not a
            // new object.
            case 0:
                AddCloudDownloadEntryProviderKt.updateSavePath((AddCloudDownloadViewModel) this.captured, (String) obj);
                return Unit.INSTANCE;
            case 1:
                // The factory arrives as the argument, and the dialog's input comes from the
                // captured AddFileDialogNavKey. The view model built from them is returned.
                return AddFileDialogEntryProviderKt.createViewModel((AddFileDialogNavKey) this.captured, (AddFileDialogViewModel.Factory) obj);
            case 2:
                AddFileDialogEntryProviderKt.onFolderNameEntered((AddFileDialogViewModel) this.captured, (String) obj);
                return Unit.INSTANCE;
            case 3:
                // Cases 3 to 10 and 13 to 19 follow the same pattern: the argument is the screen's
                // Factory, the captured value carries the screen's input, and the created view
                // model is returned.
                return FileHistoryActionEntryProviderKt.createFileHistoryActionViewModel((FileHistoryActionNavKey) this.captured, (FileHistoryActionViewModel.Factory) obj);
            case 4:
                return FileMoreActionEntryProviderKt.createFileMoreActionViewModel((FileMoreActionNavKey) this.captured, (FileMoreActionViewModel.Factory) obj);
            case 5:
                return FileNoticeEntryProviderKt.createFileNoticeViewModel((FileNoticeNavKey) this.captured, (FileNoticeViewModel.Factory) obj);
            case 6:
                return FileSelectActionEntryProviderKt.createFileSelectActionViewModel((FileSelectActionNavKey) this.captured, (FileSelectActionViewModel.Factory) obj);
            case 7:
                return FileSelectEntryProviderKt.createFileSelectViewModel((FileSelectNavKey) this.captured, (FileSelectViewModel.Factory) obj);
            case 8:
                // Here the captured value is FileListNavArgs, not a nav key, so this index must be
                // built with nav args.
                return FilesNavEntryProviderKt.createFilesViewModel((FileListNavArgs) this.captured, (FilesViewModel.Factory) obj);
            case 9:
                return FolderCoverEntryProviderKt.createFolderCoverViewModel((FolderCoverNavKey) this.captured, (FolderCoverViewModel.Factory) obj);
            case 10:
                return HomeFileListEntryProviderKt.createHomeFileListViewModel((HomeFileListNavKey) this.captured, (HomeFileListViewModel.Factory) obj);
            case 11:
                // Cases 11 and 12 do not build view models. They pass the string to an action on a
                // captured platform port or Context and return Unit.
                MainTabFileActionStackNavEntriesAssemblyKt.showShortToast((MainTabFileActionStackNavEntriesPlatformPort) this.captured, (String) obj);
                return Unit.INSTANCE;
            case 12:
                MainTabFileActionStackNavEntriesAssemblyKt.navigatePreviewImage((Context) this.captured, (String) obj);
                return Unit.INSTANCE;
            case 13:
                return MoveFileEntryProviderKt.createMoveFileViewModel((MoveFileNavKey) this.captured, (MoveFileViewModel.Factory) obj);
            case 14:
                return ShareFileListEntryProviderKt.createShareFileListViewModel((ShareFileListNavKey) this.captured, (ShareFileListViewModel.Factory) obj);
            case 15:
                return ShareInnerFileEntryProviderKt.createShareInnerFileViewModel((ShareInnerFileNavKey) this.captured, (ShareInnerFileViewModel.Factory) obj);
            case 16:
                // The starred view model takes only a captured String as input, so this index must
                // be constructed with a String, not a nav key.
                return StarredEntryProviderKt.createStarredViewModel((String) this.captured, (StarredViewModel.Factory) obj);
            case 17:
                return UserActivityEntryProviderKt.createUserActivityViewModel((UserActivityNavKey) this.captured, (UserActivityViewModel.Factory) obj);
            case 18:
                return WifiNavEntryProviderKt.createWifiUploadFileViewModel((WifiUploadFileNavKey) this.captured, (WifiUploadFileViewModel.Factory) obj);
            // Indexes above 18, and negative ones, build the Wi-Fi upload subtitle view model. A
            // Factory of another type throws at the cast.
            default:
                return WifiNavEntryProviderKt.createWifiUploadSubtitleViewModel((WifiUploadSubtitleNavKey) this.captured, (WifiUploadSubtitleViewModel.Factory) obj);
        }
    }
}

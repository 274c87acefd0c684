/*
 * Keeps a case number, four object slots and two int flag words, and when invoked with a Composer
 * and a boxed int, calls one of thirty screen, row or theme functions from the account, book,
 * channel, transfer and file features. Each constructor writes its arguments into the slots
 * primary, secondary, tertiary and modifier in its own arrangement. The matching case in invoke
 * casts those slots back to the types its callee needs. A constructor and a case number must
 * therefore be paired consistently. All fields are final, so one instance always replays the same
 * call with the same captured values.
 */
package screen;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.material3.u5_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.i_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.y_2;
import androidx.compose.ui.layout.q_2;

import base.ComposableHolder;
import kotlin.Unit;

import com.soltetec.diskpanda.core.common.Result;
import com.soltetec.diskpanda.core.ui.LoadingStateContentKt;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountHideFileItem;
import com.soltetec.diskpanda.feature.account.api.bridge.FamilyMemberDetailUiState;
import com.soltetec.diskpanda.feature.account.api.bridge.TrafficFlowUiState;
import com.soltetec.diskpanda.feature.account.impl.navigation.TrafficFlowEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.pages.familymemberdetail.FamilyMemberDetailScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.familyplanrequired.FamilyPlanRequiredScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.familyplanrequired.FamilyPlanRequiredViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.hidefile.HideFileScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.hidefile.HideFileViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.hidefilepswsetting.HideFilePswSettingScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.hidefilepswsetting.HideFilePswSettingViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.notifications.NotificationsScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.notifications.NotificationsViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.qrcode.QrCodeScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.sharedlinkfiles.SharedLinkFilesScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.sharedlinkfiles.SharedLinkFilesViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.trafficflow.TrafficFlowScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.trafficflow.TrafficFlowViewModel;
import com.soltetec.diskpanda.feature.book.impl.pages.booklist.BookListScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.booklist.BookListViewModel;
import com.soltetec.diskpanda.feature.book.impl.pages.choosebooks.ChooseBooksScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.choosebooks.ChooseBooksViewModel;
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ReadChooseVoiceOverlayKt;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelSharedLink;
import com.soltetec.diskpanda.feature.channel.impl.pages.articledetail.ArticleDetailHeaderCardKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew.ChannelRenewScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew.ChannelRenewViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.subcover.SubCoverScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.ttscontroller.TtsControllerScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.ttscontroller.TtsControllerViewModel;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskCompleteItem;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDownloadingColorSet;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDownloadingItem;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskcomplete.CloudTaskCompleteScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdownloading.CloudTaskDownloadingScreenKt;
import com.soltetec.diskpanda.feature.file.api.bridge.DownloadRuleHintUiState;
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto;
import com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadpath.ChooseDownloadPathScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.downloadrulehint.DownloadRuleHintScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.editinput.EditInputScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.filemoreaction.FileMoreActionScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.fileselect.FileSelectScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.fileselect.FileSelectViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.movefile.MoveFileScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.movefile.MoveFileViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

// Shared recomposition lambda; $primary selects which composable is invoked again.
public final class BindEpisodeLambda implements Function2 {
    /**
     * Case selector read by the switch in invoke; values 0 to 28 pick a named case and any other
     * value, such as 29 or a negative number, falls to the default branch. Some constructors fix
     * it (17, 22, 23, 24, 25) and the others take it as a parameter.
     */
    public final int $primary;
    /**
     * Flag word handed unchanged to the callee as its int argument in every case but case 1, where
     * it is ORed with 1 before passing through i_2.N.
     */
    public final int changed;
    /**
     * Second int forwarded to the callee, placed after the changed value or after the function
     * arguments depending on the callee's parameter order.
     */
    public final int defaults;
    /**
     * Despite its name, this slot holds whatever the case needs: a Modifier in many cases, but a
     * Function0 in cases 7, 12, 17, 19, 21, 22, 23 and 24, a Function2 in case 1 and a
     * TrafficFlowViewModel in case 3.
     */
    public final Object modifier;
    /**
     * First generic slot, usually the state, item, view model or leading callback of the target
     * call; case 20 passes it on uncast as a plain Object.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Generic form whose argument order differs from the field order: the first two ints become
     * changed and defaults, the third becomes the case number, and the objects fill primary,
     * modifier, secondary, tertiary in that order.
     */
    public BindEpisodeLambda(int i, int i2, int i3, Object obj, Object obj2, Object obj3, Object obj4, boolean z) {
        this.$primary = i3;
        this.primary = obj;
        this.modifier = obj2;
        this.secondary = obj3;
        this.tertiary = obj4;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Fixed to case 25, which reads exactly this layout back: modifier as Modifier, primary as the
     * MutableState, secondary as the Function1 and tertiary as the Function0.
     */
    public BindEpisodeLambda(Modifier modifier, int i, int i2, MutableState state, Function1 function1, Function0 function0) {
        this.$primary = 25;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
        this.primary = state;
        this.secondary = function1;
        this.tertiary = function0;
    }

    /**
     * Fixed to case 22; the third callback goes into modifier, and case 22 reads it back as a
     * Function0 in the last callback position, after secondary and tertiary.
     */
    public BindEpisodeLambda(CloudTaskCompleteItem cloudTaskCompleteItem, int i, Function0 function0, Function0 function02, Function0 function03, int i2) {
        this.$primary = 22;
        this.primary = cloudTaskCompleteItem;
        this.changed = i;
        this.secondary = function0;
        this.tertiary = function02;
        this.modifier = function03;
        this.defaults = i2;
    }

    /**
     * Fixed to case 23; the color set occupies secondary, the first callback tertiary and the
     * second modifier, matching the order in which downloadingRowRecompose receives them.
     */
    public BindEpisodeLambda(CloudTaskDownloadingItem cloudTaskDownloadingItem, CloudTaskDownloadingColorSet cloudTaskDownloadingColorSet, int i, Function0 function0, Function0 function02, int i2) {
        this.$primary = 23;
        this.primary = cloudTaskDownloadingItem;
        this.secondary = cloudTaskDownloadingColorSet;
        this.changed = i;
        this.tertiary = function0;
        this.modifier = function02;
        this.defaults = i2;
    }

    /**
     * Generic form for a holder-based call; the ComposableHolder is stored in secondary and obj2
     * in tertiary, so a case using this constructor must cast secondary, not tertiary, to the
     * holder's type.
     */
    public BindEpisodeLambda(Object obj, ComposableHolder composableHolder, Modifier modifier, Object obj2, int i, int i2, int i3) {
        this.$primary = i3;
        this.primary = obj;
        this.secondary = composableHolder;
        this.modifier = modifier;
        this.tertiary = obj2;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Generic form that stores the four objects straight into primary, secondary, tertiary and
     * modifier in argument order, so the fourth object always lands in modifier.
     */
    public BindEpisodeLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2, int i3) {
        this.$primary = i3;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
        this.modifier = obj4;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Generic form that swaps the callbacks: the Function0 goes to tertiary and the Function1 to
     * secondary; cases 9 and 26 read tertiary as Function0 and secondary as Function1, which fits
     * this layout.
     */
    public BindEpisodeLambda(Object obj, Function0 function0, Function1 function1, Modifier modifier, int i, int i2, int i3) {
        this.$primary = i3;
        this.primary = obj;
        this.tertiary = function0;
        this.secondary = function1;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Fixed to case 17; the Function0 is kept in modifier and the two Function1 callbacks in
     * secondary then tertiary, which is the order chooseVoiceItem receives them after the changed
     * value.
     */
    public BindEpisodeLambda(String str, int i, Function0 function0, Function1 function1, Function1 function12, int i2) {
        this.$primary = 17;
        this.primary = str;
        this.changed = i;
        this.modifier = function0;
        this.secondary = function1;
        this.tertiary = function12;
        this.defaults = i2;
    }

    /**
     * Fixed to case 24; for example renderChooseDownloadPath receives list, changed, tertiary
     * (first Function0), secondary (Function1) and modifier (second Function0), the reverse of how
     * this constructor stores them.
     */
    public BindEpisodeLambda(List list, int i, Function0 function0, Function1 function1, Function0 function02, int i2) {
        this.$primary = 24;
        this.primary = list;
        this.changed = i;
        this.tertiary = function0;
        this.secondary = function1;
        this.modifier = function02;
        this.defaults = i2;
    }

    /**
     * Casts the first argument to Composer and unboxes the second as an Integer, so a null second
     * argument throws NullPointerException; a slot holding the wrong type for its case throws
     * ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$primary) {
            case 0:
                // Like most cases, this one returns the callee's own result directly and passes
                // the captured flags before the Composer and the unboxed int.
                return DownloadRuleHintScreenKt.DownloadRuleHintScreenWrapper((DownloadRuleHintUiState) this.primary, (Function1) this.secondary, (Function1) this.tertiary, (Modifier) this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                // Theme-style case: the three style objects and the content lambda come from the
                // four slots in declaration order, with the content lambda kept in modifier.
                ColorScheme colorScheme = (ColorScheme) this.primary;
                Shapes shapes = (Shapes) this.secondary;
                Typography typography = (Typography) this.tertiary;
                Function2 function2 = (Function2) this.modifier;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here the caller's int is not forwarded; instead the stored changed value is ORed
                // with 1 and passed through i_2.N, so changed 4 becomes 5 before the call.
                u5_2.b(colorScheme, shapes, typography, function2, composer2, i_2.N(this.changed | 1), this.defaults);
                // Unlike the other cases, this one discards whatever u5_2.b yields and returns
                // Unit.INSTANCE itself.
                return Unit.INSTANCE;
            case 2:
                return LoadingStateContentKt.LoadingContainerFull((Result) this.primary, (Function0) this.secondary, (Modifier) this.modifier, (Function3) this.tertiary, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return TrafficFlowEntryProviderKt.invokeTrafficFlowRoute((Function0) this.primary, (Function0) this.secondary, (Function2) this.tertiary, (TrafficFlowViewModel) this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return FamilyMemberDetailScreenKt.showFamilyMemberDetail((FamilyMemberDetailUiState) this.primary, (Function0) this.secondary, (Function0) this.tertiary, (Modifier) this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return FamilyPlanRequiredScreenKt.invokeScreenWithModel((Function0) this.primary, (Function0) this.secondary, (Modifier) this.modifier, (FamilyPlanRequiredViewModel) this.tertiary, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return HideFileScreenKt.updateFileItemRow((AccountHideFileItem) this.primary, (Function0) this.secondary, (Function0) this.tertiary, (Modifier) this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                // The Function0 comes from modifier and precedes the two Function1 callbacks, so
                // the slot order read here differs from case 6 just above it.
                return HideFileScreenKt.updateHideFileScreen((HideFileViewModel) this.primary, (Function0) this.modifier, (Function1) this.secondary, (Function1) this.tertiary, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                // The third slot is cast to y_2 and passed as the third argument, between the text
                // callback and the Modifier.
                return HideFilePswSettingScreenKt.pinInputRowLambda((String) this.primary, (Function1) this.secondary, (y_2) this.tertiary, (Modifier) this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return HideFilePswSettingScreenKt.modelScreenLambda((HideFilePswSettingViewModel) this.primary, (Function0) this.tertiary, (Function1) this.secondary, (Modifier) this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return NotificationsScreenKt.updateNotificationsScreen((Function0) this.primary, (Function3) this.secondary, (Modifier) this.modifier, (NotificationsViewModel) this.tertiary, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return QrCodeScreenKt.screenLambda((Function0) this.primary, (Function1) this.secondary, (Function3) this.tertiary, (Modifier) this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                // Same slot layout as case 7: view model from primary, Function0 from modifier,
                // then two Function1 callbacks from secondary and tertiary.
                return SharedLinkFilesScreenKt.showSharedLinkFilesScreen((SharedLinkFilesViewModel) this.primary, (Function0) this.modifier, (Function1) this.secondary, (Function1) this.tertiary, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return TrafficFlowScreenKt.trafficFlowScreenWithViewModel((Function0) this.primary, (Function0) this.secondary, (Modifier) this.modifier, (TrafficFlowViewModel) this.tertiary, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return TrafficFlowScreenKt.trafficFlowScreenWithState((TrafficFlowUiState) this.primary, (Function0) this.secondary, (Function0) this.tertiary, (Modifier) this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return BookListScreenKt.invokeBookListScreen((Function2) this.primary, (Function3) this.secondary, (Modifier) this.modifier, (BookListViewModel) this.tertiary, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return ChooseBooksScreenKt.renderChooseBooksScreen((Function0) this.primary, (Function1) this.secondary, (Modifier) this.modifier, (ChooseBooksViewModel) this.tertiary, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                // The changed value sits second here, right after the string, rather than after
                // the callbacks as in most cases.
                return ReadChooseVoiceOverlayKt.chooseVoiceItem((String) this.primary, this.changed, (Function0) this.modifier, (Function1) this.secondary, (Function1) this.tertiary, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return ArticleDetailHeaderCardKt.composeArticleDetailLinkMediaCard((ChannelSharedLink) this.primary, (Function0) this.secondary, (Function0) this.tertiary, (Modifier) this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return ChannelRenewScreenKt.channelRenewScreenContent((ChannelRenewViewModel) this.primary, (Function0) this.secondary, (Function0) this.tertiary, (Function0) this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 20:
                // primary goes in without a cast, and the string comes from tertiary while
                // secondary is cast to q_2.
                return SubCoverScreenKt.restartRemoteImage(this.primary, (Modifier) this.modifier, (q_2) this.secondary, (String) this.tertiary, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return TtsControllerScreenKt.renderTtsController((TtsControllerViewModel) this.primary, (Function0) this.secondary, (Function0) this.tertiary, (Function0) this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 22:
                // Item, changed, then three Function0 callbacks taken from secondary, tertiary and
                // modifier, matching the case-22 constructor.
                return CloudTaskCompleteScreenKt.recomposeSwipeableRow((CloudTaskCompleteItem) this.primary, this.changed, (Function0) this.secondary, (Function0) this.tertiary, (Function0) this.modifier, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return CloudTaskDownloadingScreenKt.downloadingRowRecompose((CloudTaskDownloadingItem) this.primary, (CloudTaskDownloadingColorSet) this.secondary, this.changed, (Function0) this.tertiary, (Function0) this.modifier, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 24:
                // Tertiary supplies the first Function0 and modifier the second, so swapping those
                // two slots would swap the callbacks without any cast failing.
                return ChooseDownloadPathScreenKt.renderChooseDownloadPath((List) this.primary, this.changed, (Function0) this.tertiary, (Function1) this.secondary, (Function0) this.modifier, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 25:
                // Only case whose Modifier and int flags come before the state and callbacks,
                // mirroring the fixed-25 constructor.
                return EditInputScreenKt.editInputDialogContent((Modifier) this.modifier, this.changed, this.defaults, (MutableState) this.primary, (Function1) this.secondary, (Function0) this.tertiary, (Composer) obj, ((Integer) obj2).intValue());
            case 26:
                // The Result in primary is passed as-is; tertiary and secondary are read in that
                // order for the Function0 and Function1.
                return FileMoreActionScreenKt.renderFileMoreAction((Result) this.primary, (Function0) this.tertiary, (Function1) this.secondary, (Modifier) this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 27:
                return FileSelectScreenKt.rerenderScreen((FileSelectViewModel) this.primary, (Function0) this.secondary, (Function4) this.tertiary, (Modifier) this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 28:
                return MoveFileScreenKt.lastFolderCard((FileItemDto) this.primary, (String) this.secondary, (Function0) this.tertiary, (Modifier) this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Any case number not matched above lands here, so an out-of-range selector
                // renders the move-file screen rather than failing, provided the slots happen to
                // hold the cast types.
                return MoveFileScreenKt.showMoveFileScreen((MoveFileViewModel) this.primary, (Function0) this.secondary, (Function4) this.tertiary, (Modifier) this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}

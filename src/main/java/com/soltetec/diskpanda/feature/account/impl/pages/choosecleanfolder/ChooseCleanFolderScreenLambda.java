/*
 * Captures an int id, a label, a click callback, a Modifier and two int values. On invoke with a
 * Composer and a boxed int, it passes all of them to one of six item functions chosen by kind: 0
 * folder option, 1 reviews header, 2 select-action item, 3 bind-dialog item, 4 edit-action item,
 * and any other value the detail-action item. Both constructors fill the same fields and differ
 * only in whether the label or the id comes first.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.choosecleanfolder;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.channel.impl.pages.articledetail.ArticleDetailReviewsHeaderKt;
import com.soltetec.diskpanda.feature.file.impl.pages.fileselectaction.FileSelectActionScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddialog.ImdbBindDialogScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.editmovielistdetail.EditMovieListDetailScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailScreenKt;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ChooseCleanFolderScreenLambda implements Function2 {
    public final /* synthetic */ int kind;
    /**
     * Forwarded unchanged as the sixth argument, right after changed; nothing here reads or alters
     * it.
     */
    public final /* synthetic */ int changedDefault;
    public final /* synthetic */ int id;
    public final /* synthetic */ kotlin.jvm.functions.Function0 onClick;
    public final /* synthetic */ String label;
    public final /* synthetic */ Modifier modifier;
    /**
     * Forwarded unchanged as the fifth argument, right after the Modifier.
     */
    public final /* synthetic */ int changed;

    /**
     * Parameter order is id, label, callback, modifier, changed, changedDefault, then kind.
     */
    public /* synthetic */ ChooseCleanFolderScreenLambda(int i, String str, kotlin.jvm.functions.Function0 function0, Modifier modifier, int i2, int i3, int i4) {
        this.kind = i4;
        this.id = i;
        this.label = str;
        this.onClick = function0;
        this.modifier = modifier;
        this.changed = i2;
        this.changedDefault = i3;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each case passes the same eight arguments in the same order, so every target must share
        // that parameter list; kinds below 0 or above 4 fall to the default.
        switch (this.kind) {
            case 0:
                return ChooseCleanFolderScreenKt.folderOptionRestart(this.id, this.label, this.onClick, this.modifier, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ArticleDetailReviewsHeaderKt.reviewsHeaderRestart(this.id, this.label, this.onClick, this.modifier, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return FileSelectActionScreenKt.selectActionItemRestart(this.id, this.label, this.onClick, this.modifier, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return ImdbBindDialogScreenKt.bindDialogItemRestart(this.id, this.label, this.onClick, this.modifier, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return EditMovieListDetailScreenKt.editActionItemRestart(this.id, this.label, this.onClick, this.modifier, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TvShowDetailScreenKt.detailActionItemRestart(this.id, this.label, this.onClick, this.modifier, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Takes the label before the id but is otherwise identical to the first constructor, so
     * callers using either order reach the same fields.
     */
    public /* synthetic */ ChooseCleanFolderScreenLambda(String str, int i, kotlin.jvm.functions.Function0 function0, Modifier modifier, int i2, int i3, int i4) {
        this.kind = i4;
        this.label = str;
        this.id = i;
        this.onClick = function0;
        this.modifier = modifier;
        this.changed = i2;
        this.changedDefault = i3;
    }
}

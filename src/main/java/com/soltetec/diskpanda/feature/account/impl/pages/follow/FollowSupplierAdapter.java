/*
 * Runs one of nineteen no-argument actions, each handed the same captured String and Function1 in
 * that order. The actions span the follow, transactions, channel, febtransfer, media, music, share
 * and theater screens. The kind fixed at construction picks the action: values 0 to 17 name one
 * each, and every other value runs the default.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.follow;

import com.soltetec.diskpanda.feature.account.impl.pages.transactionsdetail.TransactionsDetailScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.subcover.SubCoverScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.createfebtransfer.CreateFebTransferScreenKt;
import com.soltetec.diskpanda.feature.media.impl.components.NoRelatedFilesContentKt;
import com.soltetec.diskpanda.feature.media.impl.pages.actordetail.ActorDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareDialogScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Shared no-argument lambda; {@code kind} selects which target is called. */
public final class FollowSupplierAdapter implements Function0 {
  /**
   * Captured once and passed as the first argument to every target; the class itself never
   * inspects it, so null reaches the target unchanged.
   */
  public final String arg;
  public final Function1 source;
  public final int kind;

  /**
   * Takes source before arg, the reverse of the order in which invoke passes them on.
   */
  public FollowSupplierAdapter(Function1 source, String arg, int kind) {
    this.kind = kind;
    this.source = source;
    this.arg = arg;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      // Kinds 0 to 4 stay in the follow package: three user-list callbacks, then two sort-item
      // actions on the following screen.
      case 0: return FollowUserListKt.notifyTextSelected(this.arg, this.source);
      case 1: return FollowUserListKt.notifyTextAction(this.arg, this.source);
      case 2: return FollowUserListKt.notifyTextCallback(this.arg, this.source);
      case 3: return FollowingScreenKt.selectSortItem(this.arg, this.source);
      case 4: return FollowingScreenKt.pickSortItem(this.arg, this.source);
      case 5: return TransactionsDetailScreenKt.invokeTextCallback(this.arg, this.source);
      case 6: return SubCoverScreenKt.onCoverSelected(this.arg, this.source);
      case 7: return SubCoverScreenKt.invokeCoverCallback(this.arg, this.source);
      case 8: return CreateFebTransferScreenKt.invokeSuccessStringCallback(this.arg, this.source);
      case 9: return CreateFebTransferScreenKt.invokeStringCallback(this.arg, this.source);
      case 10: return ActorDetailScreenKt.onBioTextClick(this.arg, this.source);
      case 11: return EditAudioDetailScreenKt.onPopSearchKeywordSelected(this.arg, this.source);
      case 12: return ShareDialogScreenKt.invokeStringCallback(this.arg, this.source);
      // Kinds 13 to 16 all go to MovieDetailScreenKt, while kind 17 and the default both go to
      // NoRelatedFilesContentKt.
      case 13: return MovieDetailScreenKt.portraitHeader(this.arg, this.source);
      case 14: return MovieDetailScreenKt.onLandscapeTopClick(this.arg, this.source);
      case 15: return MovieDetailScreenKt.noRelatedFilesAction(this.arg, this.source);
      case 16: return MovieDetailScreenKt.noRelatedFiles(this.arg, this.source);
      case 17: return NoRelatedFilesContentKt.openGoogleSearch(this.arg, this.source);
      // Reached by kind 18 and by any unlisted value, for example -1 or 19.
      default: return NoRelatedFilesContentKt.openBingSearch(this.arg, this.source);
    }
  }
}

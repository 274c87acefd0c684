/*
 * Packs many small one-argument callbacks of the share screens into a single Function1 class. The
 * kind chosen at construction picks which static function invoke calls, and that function's result
 * is returned as it is, not replaced by Unit. Instances hold only the kind, so two instances with
 * the same kind behave alike.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.copylink;

import androidx.compose.runtime.MutableState;

import com.soltetec.diskpanda.feature.share.api.bridge.ShareDialogMemberItem;
import com.soltetec.diskpanda.feature.share.api.bridge.ShareFilePreviewFileItem;
import com.soltetec.diskpanda.feature.share.api.model.ShareMemberItem;
import com.soltetec.diskpanda.feature.share.api.model.SharedLinkItem;
import com.soltetec.diskpanda.feature.share.impl.pages.createcopylink.ComposableSingletons$CreateCopyLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.createsharelink.ComposableSingletons$CreateShareLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ComposableSingletons$ShareDialogScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedlink.SharedLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFilePreviewViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail.ComposableSingletons$ShareMemberDetailScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharemembers.ShareMembersScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharerules.ComposableSingletons$ShareRulesScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharetouser.ComposableSingletons$ShareToUserScreenKt;

import kotlin.jvm.functions.Function1;

public final class ShareComposableLambda implements Function1 {
  /**
   * The named cases cover 0 to 28; any other value, negative ones included, falls to the default
   * case, which expects a String.
   */
  public final int kind;

  public ShareComposableLambda(int kind) {
    this.kind = kind;
  }

  /**
   * The expected argument type depends on the kind, and a wrong type throws ClassCastException;
   * for example, kind 6 needs a SharedLinkItem, kind 9 a String and kind 20 a MutableState.
   */
  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        return CopyLinkScreenKt.g((SharedLinkItem) obj);
      // Kinds 1, 3, 4, 5 and 21 unbox an Integer, so a null argument throws NullPointerException
      // here before the target is reached.
      case 1:
        return ComposableSingletons$CreateCopyLinkScreenKt.c(((Integer) obj).intValue());
      // Kind 2 passes the Boolean object itself, so null can reach the target; kinds 11 and 24 to
      // 28 do the same.
      case 2:
        return ComposableSingletons$CreateCopyLinkScreenKt.b((Boolean) obj);
      case 3:
        return ComposableSingletons$CreateShareLinkScreenKt.d(((Integer) obj).intValue());
      case 4:
        return ComposableSingletons$CreateShareLinkScreenKt.c(((Integer) obj).intValue());
      case 5:
        return ManageLinksScreenKt.b(((Integer) obj).intValue());
      // Kinds 6, 7 and 8 all take a SharedLinkItem but call three different ManageLinksScreenKt
      // functions, so swapping these kinds changes behaviour without any cast error.
      case 6:
        return ManageLinksScreenKt.A((SharedLinkItem) obj);
      case 7:
        return ManageLinksScreenKt.f((SharedLinkItem) obj);
      case 8:
        return ManageLinksScreenKt.i((SharedLinkItem) obj);
      case 9:
        return ComposableSingletons$ShareDialogScreenKt.b((String) obj);
      case 10:
        return ComposableSingletons$ShareDialogScreenKt.d((ShareDialogMemberItem) obj);
      case 11:
        return SharedLinkScreenKt.p((Boolean) obj);
      case 12:
        return SharedLinkScreenKt.d((SharedLinkItem) obj);
      case 13:
        return SharedLinkScreenKt.r((SharedLinkItem) obj);
      case 14:
        return SharedLinkScreenKt.A((SharedLinkItem) obj);
      case 15:
        return ShareFilePreviewViewModel.a((ShareFilePreviewFileItem) obj);
      case 16:
        return ComposableSingletons$ShareMemberDetailScreenKt.a((String) obj);
      case 17:
        return ShareMembersScreenKt.N((ShareMemberItem) obj);
      case 18:
        return ShareMembersScreenKt.z((String) obj);
      // Kind 19 alone unboxes its Boolean to a primitive before the call, so unlike the other
      // Boolean kinds it rejects null.
      case 19:
        return ShareMembersScreenKt.C(((Boolean) obj).booleanValue());
      case 20:
        // Here the argument is a MutableState state object, not a plain value.
        return ShareMembersScreenKt.v((MutableState) obj);
      case 21:
        return ShareMembersScreenKt.g(((Integer) obj).intValue());
      case 22:
        return ShareMembersScreenKt.o((ShareMemberItem) obj);
      case 23:
        return ShareMembersScreenKt.s((ShareMemberItem) obj);
      case 24:
        return ComposableSingletons$ShareRulesScreenKt.e((Boolean) obj);
      case 25:
        return ComposableSingletons$ShareRulesScreenKt.a((Boolean) obj);
      case 26:
        return ComposableSingletons$ShareRulesScreenKt.b((Boolean) obj);
      case 27:
        return ComposableSingletons$ShareRulesScreenKt.c((Boolean) obj);
      case 28:
        return ComposableSingletons$ShareRulesScreenKt.f((Boolean) obj);
      // For example, kind 29 and kind -1 both end here and call
      // ComposableSingletons$ShareToUserScreenKt.e with a String.
      default:
        return ComposableSingletons$ShareToUserScreenKt.e((String) obj);
    }
  }
}

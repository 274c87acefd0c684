/*
 * Renders or builds one of eight file-feature navigation entries, selected by kind, through a
 * single three-argument function shape. For the composable routes the arguments are the nav key,
 * the Composer and the boxed changed flags, and the navigator captured at construction goes in
 * front of them. Kinds 4 and 5 use the same shape differently: two lists and then the key, with no
 * Composer. Every branch returns Unit, so callers get no result from the entry.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.file.api.navigation.ChooseDownloadPathNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.ChooseUploadFileNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.CreateMarkNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.EditInputNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.FileSelectActionNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.WifiUploadFileNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.WifiUploadSubtitleNavKey;

import java.util.List;

import kotlin.Unit;

/**
 * 导航条目构建代码块的分发器，按 kind 调用对应的实现。
 */
public final class FileNavEntryDispatcher implements kotlin.jvm.functions.Function3 {
  public final Navigator navigator;
  public final int kind;

  public FileNavEntryDispatcher(Navigator navigator, int kind) {
    this.kind = kind;
    this.navigator = navigator;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2, final Object p3) {
    switch (this.kind) {
      // The flags in p3 are unboxed with an Integer cast and forwarded unchanged; a null p3 throws
      // NullPointerException before the entry renders.
      case 0:
        ChooseDownloadPathEntryProviderKt.renderChooseDownloadPathEntry(
            this.navigator,
            (ChooseDownloadPathNavKey) p1,
            (Composer) p2,
            (int) (Integer) p3);
        return Unit.INSTANCE;
      case 1:
        ChooseUploadFileEntryProviderKt.chooseUploadFileContent(
            this.navigator,
            (ChooseUploadFileNavKey) p1,
            (Composer) p2,
            (int) (Integer) p3);
        return Unit.INSTANCE;
      case 2:
        CreateMarkEntryProviderKt.createMarkEntryContent(
            this.navigator,
            (CreateMarkNavKey) p1,
            (Composer) p2,
            (int) (Integer) p3);
        return Unit.INSTANCE;
      case 3:
        EditInputEntryProviderKt.editInputContent(
            this.navigator,
            (EditInputNavKey) p1,
            (Composer) p2,
            (int) (Integer) p3);
        return Unit.INSTANCE;
      // Copy and move differ only in the helper called. The casts to raw List do not check element
      // types.
      case 4:
        FileSelectActionBindingsKt.createCopyFileEntry(
            this.navigator,
            (List) p1,
            (List) p2,
            (FileSelectActionNavKey) p3);
        return Unit.INSTANCE;
      // Like kind 4, this takes the key as the third argument, so passing a Composer-first
      // argument list here fails on the first List cast.
      case 5:
        FileSelectActionBindingsKt.createMoveFileEntry(
            this.navigator,
            (List) p1,
            (List) p2,
            (FileSelectActionNavKey) p3);
        return Unit.INSTANCE;
      case 6:
        WifiNavEntryProviderKt.renderWifiUploadSubtitle(
            this.navigator,
            (WifiUploadSubtitleNavKey) p1,
            (Composer) p2,
            (int) (Integer) p3);
        return Unit.INSTANCE;
      // Every kind of 7 or more renders the Wi-Fi upload-file entry.
      default:
        WifiNavEntryProviderKt.renderWifiUploadFile(
            this.navigator,
            (WifiUploadFileNavKey) p1,
            (Composer) p2,
            (int) (Integer) p3);
        return Unit.INSTANCE;
    }
  }
}

/*
 * Wraps two comic-preview actions as one Function1 so either can be passed as a callback. One
 * starts a download from a FileAndParentInfo item, and the other handles a
 * ComicNativeDownloadSnapshot for the download toggle. Both pass the stored context, view model,
 * lifecycle owner and port on to top-level functions in ComicNativePreviewKt and return Unit.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.comic;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.ComicNativeDownloadSnapshot;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ComicNativePreviewPort;
import com.soltetec.diskpanda.model.FileAndParentInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComicPreviewActionLambda implements Function1 {
  public final int variant;
  public final Context context;
  public final ComicNativePreviewViewModel viewModel;
  public final LifecycleOwner lifecycleOwner;
  public final ComicNativePreviewPort previewPort;

  /**
   * The two constructors take the same four values in different orders. This order, with context
   * first, sets variant 1, the snapshot handler.
   */
  public ComicPreviewActionLambda(Context context, ComicNativePreviewViewModel viewModel,
      LifecycleOwner lifecycleOwner, ComicNativePreviewPort previewPort) {
    variant = 1;
    this.context = context;
    this.viewModel = viewModel;
    this.lifecycleOwner = lifecycleOwner;
    this.previewPort = previewPort;
  }

  @Override
  public final Object invoke(Object p1) {
    // The constructor used decides the variant: 0 starts from a file item, 1 handles a download snapshot.
    switch (variant) {
      case 0:
      {
        // A p1 of the wrong type for the variant fails at this cast with ClassCastException.
        FileAndParentInfo item = (FileAndParentInfo)p1;
        ComicNativePreviewKt.startDownloadFromParent(previewPort, context, lifecycleOwner, viewModel, item);
        return Unit.INSTANCE;
      }
      default:
      {
        ComicNativeDownloadSnapshot snapshot = (ComicNativeDownloadSnapshot)p1;
        ComicNativePreviewKt.handleComicDownloadToggle(context, viewModel, lifecycleOwner, previewPort, snapshot);
        return Unit.INSTANCE;
      }
    }
  }

  /**
   * This order, with the port first, sets variant 0, the file-item handler.
   */
  public ComicPreviewActionLambda(ComicNativePreviewPort previewPort, Context context,
      LifecycleOwner lifecycleOwner, ComicNativePreviewViewModel viewModel) {
    variant = 0;
    this.previewPort = previewPort;
    this.context = context;
    this.lifecycleOwner = lifecycleOwner;
    this.viewModel = viewModel;
  }
}

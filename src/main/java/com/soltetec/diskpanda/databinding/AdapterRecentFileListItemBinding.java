/*
 * Exposes the 28 views of the adapter_recent_file_list_item layout as final typed fields and
 * provides the static entry points that produce an instance, either by inflating that layout or by
 * binding a view already inflated from it. Most fields are stock Android widgets; audioListView
 * and ivDownload use the app's AudioListView2 and DownloadStatusView types. The component-free
 * overloads look up DataBindingUtil.getDefaultComponent() and delegate to the component-taking
 * ones, which call ViewDataBinding with R.layout.adapter_recent_file_list_item and cast to this
 * type. The subclass AdapterRecentFileListItemBindingImpl supplies the views to the constructor.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.AudioListView2;
import com.soltetec.diskpanda.view.widget.DownloadStatusView;

public abstract class AdapterRecentFileListItemBinding extends ViewDataBinding {
    @NonNull
    public final AudioListView2 audioListView;

    @NonNull
    public final FrameLayout flContainer;

    /**
     * Unlike flContainer and flPoster, which are FrameLayouts, this field is a LinearLayout, so
     * casts of it or of its layout parameters must use LinearLayout types.
     */
    @NonNull
    public final LinearLayout flMark;

    @NonNull
    public final FrameLayout flPoster;

    @NonNull
    public final ImageView ivAction;

    @NonNull
    public final ImageView ivCollect;

    /**
     * Not an ImageView like its neighbours but a DownloadStatusView, so only that class's API
     * applies to it.
     */
    @NonNull
    public final DownloadStatusView ivDownload;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivProgress;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final ImageView ivStatue;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llProgress;

    @NonNull
    public final LinearLayout llVideoInfo;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvFilename;

    @NonNull
    public final TextView tvHideTime;

    @NonNull
    public final TextView tvMark;

    @NonNull
    public final TextView tvPlayTime;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvQuality;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvVideoQuality;

    /**
     * viewBg and viewCircle are plain Views, so without a cast only View-level properties such as
     * background and visibility can be set.
     */
    @NonNull
    public final View viewBg;

    @NonNull
    public final View viewCircle;

    /**
     * Each of the 28 view arguments is stored unchanged in the field of the same name, and the
     * parameter order follows the field order. A subclass passing views positionally must keep
     * that order exactly: swapping two same-typed arguments, such as two TextViews, still compiles
     * but wires the wrong view to the field.
     */
    public AdapterRecentFileListItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AudioListView2 audioListView, FrameLayout flContainer,
            LinearLayout flMark, FrameLayout flPoster, ImageView ivAction, ImageView ivCollect,
            DownloadStatusView ivDownload, ImageView ivImage, ImageView ivProgress,
            ImageView ivSelected, ImageView ivStatue, ImageView ivType, LinearLayout llContainer,
            LinearLayout llProgress, LinearLayout llVideoInfo, TextView tvDuration,
            TextView tvFilename, TextView tvHideTime, TextView tvMark, TextView tvPlayTime,
            TextView tvProgress, TextView tvQuality, TextView tvSize, TextView tvTime,
            TextView tvType, TextView tvVideoQuality, View viewBg, View viewCircle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioListView = audioListView;
        this.flContainer = flContainer;
        this.flMark = flMark;
        this.flPoster = flPoster;
        this.ivAction = ivAction;
        this.ivCollect = ivCollect;
        this.ivDownload = ivDownload;
        this.ivImage = ivImage;
        this.ivProgress = ivProgress;
        this.ivSelected = ivSelected;
        this.ivStatue = ivStatue;
        this.ivType = ivType;
        this.llContainer = llContainer;
        this.llProgress = llProgress;
        this.llVideoInfo = llVideoInfo;
        this.tvDuration = tvDuration;
        this.tvFilename = tvFilename;
        this.tvHideTime = tvHideTime;
        this.tvMark = tvMark;
        this.tvPlayTime = tvPlayTime;
        this.tvProgress = tvProgress;
        this.tvQuality = tvQuality;
        this.tvSize = tvSize;
        this.tvTime = tvTime;
        this.tvType = tvType;
        this.tvVideoQuality = tvVideoQuality;
        this.viewBg = viewBg;
        this.viewCircle = viewCircle;
    }

    /**
     * Uses the process-wide default component and expects the view to be the root of an
     * adapter_recent_file_list_item inflation, since the lookup is by that layout id.
     */
    public static AdapterRecentFileListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterRecentFileListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterRecentFileListItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The result of the layout-id lookup is cast to this abstract type, whatever concrete
        // subclass backs it.
        return (AdapterRecentFileListItemBinding)bind(component, view, R.layout.adapter_recent_file_list_item);
    }

    @Deprecated
    @NonNull
    public static AdapterRecentFileListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // returned root view itself.
        return (AdapterRecentFileListItemBinding)inflateInternal(inflater, R.layout.adapter_recent_file_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterRecentFileListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterRecentFileListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the root comes back detached and without
        // parent-derived layout parameters.
        return (AdapterRecentFileListItemBinding)inflateInternal(inflater, R.layout.adapter_recent_file_list_item, null, false, component);
    }
}

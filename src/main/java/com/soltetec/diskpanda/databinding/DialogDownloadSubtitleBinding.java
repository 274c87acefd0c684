/*
 * Gives typed access to seven views of the dialog_download_subtitle layout: a back ImageView, two
 * RecyclerViews (languageRv and subtitleRv), a LinearLayout, the app's LoadingStatusView and two
 * TextViews. Instances are made by inflate, which builds the view tree, or by bind, which adopts
 * an existing root. The overloads without a component argument take DataBindingUtil's default and
 * forward to the deprecated overloads, which pass R.layout.dialog_download_subtitle to
 * ViewDataBinding and cast the result. DialogDownloadSubtitleBindingImpl is the subclass that
 * finds the views and calls the constructor.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.LoadingStatusView;

public abstract class DialogDownloadSubtitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView languageRv;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LoadingStatusView loadingView;
    @NonNull
    public final RecyclerView subtitleRv;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvDownload;

    /**
     * Parameters follow alphabetical field order, not layout order, so a subclass must match each
     * view to its parameter by name; DialogDownloadSubtitleBindingImpl does this by array index.
     */
    public DialogDownloadSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ImageView ivBack, RecyclerView languageRv, LinearLayout linearLayout
        ,LoadingStatusView loadingView, RecyclerView subtitleRv, TextView tvAll
        ,TextView tvDownload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.languageRv = languageRv;
        this.linearLayout = linearLayout;
        this.loadingView = loadingView;
        this.subtitleRv = subtitleRv;
        this.tvAll = tvAll;
        this.tvDownload = tvDownload;
    }

    public static DialogDownloadSubtitleBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogDownloadSubtitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogDownloadSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDownloadSubtitleBinding bind(@NonNull View root,
        @Nullable Object bindingComponent) {
        // root must be the top view of a dialog_download_subtitle tree for the cast to this class
        // to hold.
        return (DialogDownloadSubtitleBinding) bind(bindingComponent, root, R.layout.dialog_download_subtitle);
    }

    @Deprecated
    @NonNull
    public static DialogDownloadSubtitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (DialogDownloadSubtitleBinding) inflateInternal(inflater, R.layout.dialog_download_subtitle,
            root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogDownloadSubtitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (DialogDownloadSubtitleBinding)inflateInternal(inflater, R.layout.dialog_download_subtitle, null, false, bindingComponent);
    }
}

/*
 * Exposes ten views of the dialog_edit_audio_list layout as typed, non-null fields: two EditTexts,
 * three ImageViews, a LinearLayout, a RecyclerView and three TextViews. A caller creates the
 * binding with inflate or wraps an inflated root with bind, then reaches each view through its
 * field. Overloads without a binding component supply DataBindingUtil's default and delegate to
 * the deprecated overloads. Those overloads pass R.layout.dialog_edit_audio_list to
 * ViewDataBinding and cast the result to this class.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;

public abstract class DialogEditAudioListBinding extends ViewDataBinding {
    @NonNull
    public final EditText etDesc;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivPoster;
    @NonNull
    public final ImageView ivSort;
    @NonNull
    public final LinearLayout llCover;
    @NonNull
    public final RecyclerView rvAudio;
    @NonNull
    public final TextView tvAudioNum;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSave;

    /**
     * Arguments are ordered by field name rather than by position in the layout, and several share
     * a type (three ImageViews, three TextViews), so a subclass that swaps two of the same type
     * still compiles but binds the wrong view.
     */
    public DialogEditAudioListBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,EditText etDesc, EditText etTitle, ImageView ivAdd
        ,ImageView ivPoster, ImageView ivSort, LinearLayout llCover
        ,RecyclerView rvAudio, TextView tvAudioNum, TextView tvCancel
        ,TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDesc = etDesc;
        this.etTitle = etTitle;
        this.ivAdd = ivAdd;
        this.ivPoster = ivPoster;
        this.ivSort = ivSort;
        this.llCover = llCover;
        this.rvAudio = rvAudio;
        this.tvAudioNum = tvAudioNum;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
    }

    public static DialogEditAudioListBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogEditAudioListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogEditAudioListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogEditAudioListBinding bind(@NonNull View root,
        @Nullable Object bindingComponent) {
        return (DialogEditAudioListBinding) bind(bindingComponent, root, R.layout.dialog_edit_audio_list);
    }

    @Deprecated
    @NonNull
    public static DialogEditAudioListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // With attachToRoot true the new tree is added to root at once; with false, root only
        // lends its layout parameters.
        return (DialogEditAudioListBinding) inflateInternal(inflater, R.layout.dialog_edit_audio_list,
            root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogEditAudioListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is given, so the root view comes back unattached and without parent layout
        // parameters.
        return (DialogEditAudioListBinding)inflateInternal(inflater, R.layout.dialog_edit_audio_list, null, false, bindingComponent);
    }
}

/*
 * Binds the dialog_choose_voice_language layout, whose only exposed view is a RecyclerView, to a
 * typed object via the Android data binding library. Code that shows the dialog calls inflate to
 * create the views or bind to adopt an existing root, and then reaches the list through
 * recyclerView. Overloads without a binding component take DataBindingUtil's default and delegate
 * to the deprecated ones. Those deprecated overloads supply R.layout.dialog_choose_voice_language
 * and cast what ViewDataBinding returns.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;

public abstract class DialogChooseVoiceLanguageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A subclass passes the RecyclerView it located; the field is final, so it cannot be swapped
     * for another list later.
     */
    public DialogChooseVoiceLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static DialogChooseVoiceLanguageBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogChooseVoiceLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogChooseVoiceLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChooseVoiceLanguageBinding bind(@NonNull View root,
        @Nullable Object bindingComponent) {
        // root must be the top view of a dialog_choose_voice_language tree, since the returned
        // binding is cast to this class.
        return (DialogChooseVoiceLanguageBinding) bind(bindingComponent, root, R.layout.dialog_choose_voice_language);
    }

    @Deprecated
    @NonNull
    public static DialogChooseVoiceLanguageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (DialogChooseVoiceLanguageBinding) inflateInternal(inflater, R.layout.dialog_choose_voice_language,
            root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogChooseVoiceLanguageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (DialogChooseVoiceLanguageBinding)inflateInternal(inflater, R.layout.dialog_choose_voice_language, null, false, bindingComponent);
    }
}

/*
 * Wraps the dialog_download_rule_hint layout so that its two TextViews, tvDownload and tvRule, are
 * reachable as fields instead of through view lookups. Callers create an instance with inflate or
 * attach it to an inflated root with bind. Every public entry point ends in either
 * ViewDataBinding.bind or inflateInternal with R.layout.dialog_download_rule_hint. The overloads
 * that omit the binding component insert DataBindingUtil's default before delegating to the
 * deprecated overloads.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class DialogDownloadRuleHintBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDownload;
    @NonNull
    public final TextView tvRule;

    /**
     * Both TextViews are supplied by a subclass and stored once; neither field can be changed
     * afterwards.
     */
    public DialogDownloadRuleHintBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,TextView tvDownload, TextView tvRule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDownload = tvDownload;
        this.tvRule = tvRule;
    }

    public static DialogDownloadRuleHintBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogDownloadRuleHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogDownloadRuleHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDownloadRuleHintBinding bind(@NonNull View root,
        @Nullable Object bindingComponent) {
        return (DialogDownloadRuleHintBinding) bind(bindingComponent, root, R.layout.dialog_download_rule_hint);
    }

    @Deprecated
    @NonNull
    public static DialogDownloadRuleHintBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (DialogDownloadRuleHintBinding) inflateInternal(inflater, R.layout.dialog_download_rule_hint,
            root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogDownloadRuleHintBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passing a null parent with attachToRoot false returns a detached root without parent
        // layout parameters, so the caller must place it in a parent or window itself.
        return (DialogDownloadRuleHintBinding)inflateInternal(inflater, R.layout.dialog_download_rule_hint, null, false, bindingComponent);
    }
}

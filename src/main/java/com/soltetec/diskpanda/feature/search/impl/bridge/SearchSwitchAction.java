/*
 * A no-argument action that captures a callback and a search file item and, when invoked, forwards
 * both to one of five handlers chosen by kind, returning that handler's result.
 */
package com.soltetec.diskpanda.feature.search.impl.bridge;

import com.soltetec.diskpanda.feature.search.api.bridge.SearchFileItem;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchTabContentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 按 kind 分派的无参动作：把回调与文件项交给对应的处理方法。
 */
public final class SearchSwitchAction implements Function0 {
    public final Function1 scope;

    public final SearchFileItem fileItem;

    /**
     * @param scope 接收文件项的回调。
     * @param fileItem 动作对应的文件项。
     * @param kind 要执行的动作编号。
     */
    public SearchSwitchAction(Function1 scope, SearchFileItem fileItem, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.fileItem = fileItem;
    }

    /**
     * Fixed at construction; only 0 to 3 pick a specific handler.
     */
    public final int kind;
    /**
     * 执行 kind 对应的动作。
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Kind 0 goes to the navigation bindings host, while kinds 1 to 3 and the default
                // go to the search tab handlers.
                return SearchStackNavBindingsHostPortImpl.openFileItem(scope, fileItem);
            }
            case 1: {
                return SearchTabContentKt.onFileItemClick(scope, fileItem);
            }
            case 2: {
                return SearchTabContentKt.onFileItemLongClick(scope, fileItem);
            }
            case 3: {
                return SearchTabContentKt.onFileItemMoreClick(scope, fileItem);
            }
            // Any other kind, including negatives, runs the select handler.
            default: {
                return SearchTabContentKt.onFileItemSelect(scope, fileItem);
            }
        }
    }
}

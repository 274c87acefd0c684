/*
 * Exposes a file more-action click as a nine-argument function. The four values captured at
 * construction are placed before the nine call arguments and passed on together. Unit is returned
 * whatever the handler does.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDto;
import com.soltetec.diskpanda.feature.file.impl.filemoreaction.FileMoreActionClickHandlersFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function9;

/**
 * Lambda 包装文件更多操作点击 ⇒ FileMoreActionClickHandlerPortImplKt.handleFileMoreActionClick(...)
 */
public final class FileMoreActionClickHandlerAdapter implements Function9 {

    public final Context context;

    public final FileMoreActionClickHandlersFactory handlers;

    public final Navigator navigator;

    public final Function1 callback;

    /**
     * The parameter order here is context, navigator, handlers, callback, while the forwarded call
     * uses context, handlers, navigator, callback; callers must follow this constructor's order.
     */
    public FileMoreActionClickHandlerAdapter(Context context, Navigator navigator, FileMoreActionClickHandlersFactory handlers, Function1 callback) {
        this.context = context;
        this.handlers = handlers;
        this.navigator = navigator;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9) {
        // p5 and p6 are unboxed, so a null in either throws NullPointerException before the
        // handler runs; the other seven arguments are only cast.
        FileMoreActionClickHandlerPortImplKt.handleFileMoreActionClick(context, handlers, navigator, callback, (FileMoreActionDto) p1, (String) p2, (String) p3, (String) p4, ((Boolean) p5).booleanValue(), ((Boolean) p6).booleanValue(), (String) p7, (String) p8, (String) p9);
        return Unit.INSTANCE;
    }

}

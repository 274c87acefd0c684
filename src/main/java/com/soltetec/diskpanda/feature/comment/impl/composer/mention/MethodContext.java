package com.soltetec.diskpanda.feature.comment.impl.composer.mention;

import android.text.Spannable;
import android.widget.EditText;

/**
 * Holds the mention format chosen for an input box (for example {@link Weibo}) and hands init and
 * newSpannable on to it. The method must be set before either is called.
 */
public class MethodContext implements Method {
    private Method method;

    public Method getMethod() {
        return method;
    }

    public void setMethod(Method method) {
        this.method = method;
    }

    @Override
    public void init(EditText editText) {
        method.init(editText);
    }

    @Override
    public Spannable newSpannable(User user) {
        return method.newSpannable(user);
    }
}

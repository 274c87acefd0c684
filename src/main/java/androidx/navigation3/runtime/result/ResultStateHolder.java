/*
 * Subclasses StateHolder without adding state or behaviour, passing the function and composable
 * lambda straight to its constructor.
 */
package androidx.navigation3.runtime.result;

import compose.StateHolder;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ResultStateHolder extends StateHolder {
    public ResultStateHolder(Function1 function1, ComposableLambda composableLambda) {
        super(function1, composableLambda);
    }
}

package androidx.navigation3.runtime.result;

import compose.StateHolder;

import functions.Function1;

import composable.ComposableLambda;

public final class ResultStateHolder extends StateHolder {
    /**
     * Both arguments go unchanged to the base state holder.
     */
    public ResultStateHolder(Function1 function1, ComposableLambda composableLambda) {
        super(function1, composableLambda);
    }
}

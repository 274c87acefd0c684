/*
 * Defines three distinct TransitionType instances; the class has no fields and does not override
 * equals, so the instances differ only by reference identity.
 */
package androidx.navigation3.ui;

import compose.TransitionType;

public final class NavUiTransitionType implements TransitionType {

    public static final NavUiTransitionType FORWARD = new NavUiTransitionType();

    public static final NavUiTransitionType BACKWARD = new NavUiTransitionType();

    public static final NavUiTransitionType PREDICTIVE = new NavUiTransitionType();
}

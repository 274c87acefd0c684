/*
 * Empty abstract base joining q_2 with g2_2, extended by AlignmentNode and ListenerNode.
 */
package app.layout;

public abstract class SemanticsNodeBase extends androidx.compose.ui.q_2 implements androidx.compose.ui.node.g2_2 {}

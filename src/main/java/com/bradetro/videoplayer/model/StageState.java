/*
 * Lists six stage states, Gesture through Normal, in declared order.
 */
package com.bradetro.videoplayer.model;

public enum StageState {
    Gesture,
    Lock,
    SingleTab,
    Runnable,
    PlayState,
    Normal
}

/*
 * Lists the selectable playback engines: IJK, VLC, EXO, plus AUTO.
 */
package com.bradetro.videoplayer.model

enum  class PlayerEngine {
    IJK,
    VLC,
    EXO,
    AUTO,
}

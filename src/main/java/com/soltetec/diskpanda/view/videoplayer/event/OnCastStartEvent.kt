package com.soltetec.diskpanda.view.videoplayer.event

/**
 * Posted on the event bus when a cast session starts playing this screen's video.
 */
class OnCastStartEvent

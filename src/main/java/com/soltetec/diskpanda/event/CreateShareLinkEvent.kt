package com.soltetec.diskpanda.event

/**
 * Posted after a share link was created.
 */
class CreateShareLinkEvent

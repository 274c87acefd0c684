package com.soltetec.diskpanda.event

/**
 * Posted after the family plan's members changed.
 */
class FamilyMemberChangeEvent

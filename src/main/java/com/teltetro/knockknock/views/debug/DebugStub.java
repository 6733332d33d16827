package com.teltetro.knockknock.views.debug;

/**
 * Declares no members; all behaviour is inherited from its superclass.
 */
class DebugStub extends h.g_2 {
}

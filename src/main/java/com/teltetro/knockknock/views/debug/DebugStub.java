/*
 * Declares an empty Mortar ViewPresenter subclass that adds no behavior.
 */
package com.teltetro.knockknock.views.debug;

import mortar.ViewPresenter;

class DebugStub extends ViewPresenter {
}

package com.teltetro.knockknock.views.loading;

import h.g_2;

/**
 * Declares no members of its own. Everything it has is inherited from g_2.
 */
class LoadingPresenter extends g_2 {
}

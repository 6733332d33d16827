package com.teltetro.knockknock.views.loading;

import mortar.ViewPresenter;

/**
 * Declares no members of its own. Everything it has is inherited from ViewPresenter.
 */
class LoadingPresenter extends ViewPresenter {
}

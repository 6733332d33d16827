package com.teltetro.knockknock.views.termsandprivacypolicy;

import mortar.ViewPresenter;

/**
 * Adds nothing to ViewPresenter. It only fixes the view type to TermsView.
 */
class TermsPresenter extends ViewPresenter<TermsView> {
}

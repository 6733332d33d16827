package com.teltetro.knockknock.views.termsandprivacypolicy;

import h.g_2;

/**
 * Adds nothing to g_2. It only fixes the view type to TermsView.
 */
class TermsPresenter extends g_2<TermsView> {
}

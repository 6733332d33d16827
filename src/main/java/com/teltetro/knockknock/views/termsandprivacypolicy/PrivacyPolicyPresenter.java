package com.teltetro.knockknock.views.termsandprivacypolicy;

import h.g_2;

/**
 * Adds nothing to g_2. It only fixes the view type to PrivacyPolicyView.
 */
class PrivacyPolicyPresenter extends g_2<PrivacyPolicyView> {
}

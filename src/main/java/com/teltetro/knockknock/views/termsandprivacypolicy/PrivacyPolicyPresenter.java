package com.teltetro.knockknock.views.termsandprivacypolicy;

import mortar.ViewPresenter;

/**
 * Adds nothing to ViewPresenter. It only fixes the view type to PrivacyPolicyView.
 */
class PrivacyPolicyPresenter extends ViewPresenter<PrivacyPolicyView> {
}

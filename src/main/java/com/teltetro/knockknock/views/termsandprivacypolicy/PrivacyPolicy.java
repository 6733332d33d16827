package com.teltetro.knockknock.views.termsandprivacypolicy;

/**
 * Empty; the screen's wiring lives in PrivacyPolicy$Component and DaggerPrivacyPolicy_Component.
 */
public class PrivacyPolicy {

}

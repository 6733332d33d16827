package com.teltetro.knockknock.views.termsandprivacypolicy;

/**
 * Empty; the terms screen is wired by Terms$Component and DaggerTerms_Component.
 */
public class Terms {

}

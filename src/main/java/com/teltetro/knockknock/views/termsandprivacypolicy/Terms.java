package com.teltetro.knockknock.views.termsandprivacypolicy;

import com.teltetro.knockknock.activity.ActivityComponent;

/**
 * Holds the terms screen's Dagger component, which DaggerTerms_Component implements.
 */
public class Terms {


    /**
     * Extends ActivityComponent with injection for TermsView.
     */
    public interface Component extends ActivityComponent {
      void inject(TermsView termsView);
    }
}

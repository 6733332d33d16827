/*
 * Names the terms screen for the flow: layout, metric title string and view component. applyData
 * ignores its argument, and the class adds nothing to the parcel.
 */
package com.teltetro.knockknock.flow.path;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.flow.KnockKnockPath;
import com.teltetro.knockknock.flow.LayoutId;
import com.teltetro.knockknock.flow.PathType;
import com.teltetro.knockknock.views.termsandprivacypolicy.Terms;

@LayoutId(layoutId = R.layout.terms)
public class TermsPath extends KnockKnockPath {

  public TermsPath() {
    super(PathType.TERMS);
  }

  @Override public int getTitleRes() {
    return R.string.kMetricScreenTerms;
  }

  @Override public Class getViewClass() {
    return Terms.Component.class;
  }

  @Override public void applyData(final Object object) {

  }

}

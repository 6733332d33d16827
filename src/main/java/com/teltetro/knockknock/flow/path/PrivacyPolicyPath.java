/*
 * Names the privacy-policy screen for the flow: its layout, metric title string and view
 * component. It carries no data, applyData ignores its argument, and the class adds nothing of its
 * own to the parcel.
 */
package com.teltetro.knockknock.flow.path;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.flow.KnockKnockPath;
import com.teltetro.knockknock.flow.LayoutId;
import com.teltetro.knockknock.flow.PathType;
import com.teltetro.knockknock.views.termsandprivacypolicy.PrivacyPolicy;

@LayoutId(layoutId = R.layout.privacy_policy)
public class PrivacyPolicyPath extends KnockKnockPath {

  public PrivacyPolicyPath() {
    super(PathType.PRIVACY_POLICY);
  }

  @Override public int getTitleRes() {
    return R.string.kMetricsScreenPrivacyPolicy;
  }

  @Override public Class getViewClass() {
    return PrivacyPolicy.Component.class;
  }

  @Override public void applyData(final Object object) {

  }
}

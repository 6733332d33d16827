/*
 * Empty page-change listener; subclasses can override only the callbacks they need instead of
 * implementing all three.
 */
package com.teltetro.knockknock.utils;

import android.support.v4.view.ViewPager;

public class EmptyPageChangeListener implements ViewPager.OnPageChangeListener
{
  @Override
  public void onPageScrolled(int i, float v, int i1) {

  }

  @Override
  public void onPageSelected(int i) {

  }

  @Override
  public void onPageScrollStateChanged(int i) {

  }
}

package com.teltetro.knockknock.utils;

/**
 * Every callback does nothing. Override only the ones that matter.
 */
public class EmptyPageChangeListener implements android.support.v4.view.df
{
  @Override
  public void a(int i, float v, int i1) {

  }

  @Override
  public void a(int i) {

  }

  @Override
  public void b(int i) {

  }
}

package com.teltetro.knockknock.injection;

import android.os.Parcelable;

import com.teltetro.knockknock.flow.KnockKnockPath;

class FlowPathConverter implements c.v {
  @Override
  public Parcelable a(Object customState) {
    // A state that is not a KnockKnockPath throws ClassCastException here.
    return (KnockKnockPath) customState;
  }

  @Override
  public Object a(Parcelable parcelable) {
    // The parcelable is returned as it is, with no conversion back.
    return parcelable;
  }
}

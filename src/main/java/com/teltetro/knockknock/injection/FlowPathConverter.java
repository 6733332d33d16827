/*
 * Converts Flow state to and from Parcelable by casting alone.
 */
package com.teltetro.knockknock.injection;

import android.os.Parcelable;

import com.teltetro.knockknock.flow.KnockKnockPath;
import flow.StateParceler;

class FlowPathConverter implements StateParceler {
  @Override
  public Parcelable wrap(Object customState) {
    // Any state that is not a KnockKnockPath throws ClassCastException here; null passes through
    // as null.
    return (KnockKnockPath) customState;
  }

  @Override
  public Object unwrap(Parcelable parcelable) {
    return parcelable;
  }
}

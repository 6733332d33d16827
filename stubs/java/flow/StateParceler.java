// Stands in for Square's Flow 0.9–0.12 (not served here).
package flow;

import android.os.Parcelable;

/** Turns history states into Parcelables for the saved instance state, and back. */
public interface StateParceler {
  Parcelable wrap(Object instance);

  Object unwrap(Parcelable parcelable);
}

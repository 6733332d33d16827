// Stands in for Square's flow-path 0.9–0.12 (not served here).
package flow.path;

import android.content.Context;

/** A screen's state in the history; each is shown in a PathContext of its own. */
public abstract class Path {
  /**
   * The factory path contexts are set up with. PathContext keeps each context's path itself, so
   * the given factory is used as it is.
   */
  public static PathContextFactory contextFactory(PathContextFactory delegate) {
    return delegate;
  }

  /** The path whose PathContext the context is in. */
  public static Path get(Context context) {
    return PathContext.get(context).path;
  }
}

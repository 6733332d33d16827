// Stands in for Square's flow-path 0.9–0.12 (not served here).
package flow.path;

import android.content.Context;

public interface PathContextFactory {
  /** Makes the context a path's views live in, from the container's context. */
  Context setUpContext(Path path, Context parentContext);

  /** Releases a context made by setUpContext. */
  void tearDownContext(Context context);
}

// Stands in for Square's flow-path 0.9–0.12 (not served here).
package flow.path;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The context one path's views live in: wraps what the PathContextFactory set up for the path on
 * the container's (root) context. The root context itself has no path.
 */
public final class PathContext extends ContextWrapper {
  private static final String SERVICE_NAME = PathContext.class.getName();

  final Path path;
  private final Context root;

  private PathContext(Context base, Path path, Context root) {
    super(base);
    this.path = path;
    this.root = root;
  }

  public static PathContext root(Context context) {
    return new PathContext(context, null, context);
  }

  /** The nearest PathContext the context is in. */
  public static PathContext get(Context context) {
    return (PathContext) context.getSystemService(SERVICE_NAME);
  }

  /** The context for newPath: the previous one when it shows that path, else a new one. */
  public static PathContext create(PathContext previousContext, Path newPath,
      PathContextFactory factory) {
    if (newPath.equals(previousContext.path)) {
      return previousContext;
    }
    Context root = previousContext.root;
    return new PathContext(factory.setUpContext(newPath, root), newPath, root);
  }

  /** Tears this context down unless the other one shows the same path. */
  public void destroyNotIn(PathContext other, PathContextFactory factory) {
    if (path != null && !path.equals(other.path)) {
      factory.tearDownContext(getBaseContext());
    }
  }

  @Override public Object getSystemService(String name) {
    return SERVICE_NAME.equals(name) ? this : super.getSystemService(name);
  }
}

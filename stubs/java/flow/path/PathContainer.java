// Stands in for Square's flow-path 0.9–0.12 (not served here).
package flow.path;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

import flow.Flow;

/**
 * Swaps a container's views for traversals (performTraversal does the swap). Each view shown is
 * tagged under tagKey with its path; the view state of a view left is kept for its path and put
 * back when that path is shown again.
 */
public abstract class PathContainer {
  private final int tagKey;
  private final Map<Object, SparseArray<Parcelable>> viewStates =
      new WeakHashMap<Object, SparseArray<Parcelable>>();

  protected PathContainer(int tagKey) {
    this.tagKey = tagKey;
  }

  public final void executeTraversal(PathContainerView view, Flow.Traversal traversal,
      Flow.TraversalCallback callback) {
    performTraversal(view.getContainerView(), new TraversalState(traversal), traversal.direction,
        callback);
  }

  protected abstract void performTraversal(ViewGroup container, TraversalState traversalState,
      Flow.Direction direction, Flow.TraversalCallback callback);

  public final class TraversalState {
    private final Flow.Traversal traversal;

    TraversalState(Flow.Traversal traversal) {
      this.traversal = traversal;
    }

    public Path fromPath() {
      return (Path) traversal.origin.top();
    }

    public Path toPath() {
      return (Path) traversal.destination.top();
    }

    public void saveViewState(View view) {
      SparseArray<Parcelable> state = new SparseArray<Parcelable>();
      view.saveHierarchyState(state);
      viewStates.put(view.getTag(tagKey), state);
    }

    /** Tags the view with the path it shows and gives it back the state kept for that path. */
    public void restoreViewState(View view) {
      Path path = toPath();
      view.setTag(tagKey, path);
      SparseArray<Parcelable> state = viewStates.get(path);
      if (state != null) {
        view.restoreHierarchyState(state);
      }
    }
  }
}

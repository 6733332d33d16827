// Stands in for Square's flow-path 0.9–0.12 (not served here).
package flow.path;

import android.view.View;
import android.view.ViewGroup;

import flow.Flow;

/** A view that shows the paths of the traversals dispatched to it. */
public interface PathContainerView {
  ViewGroup getContainerView();

  View getCurrentChild();

  void dispatch(Flow.Traversal traversal, Flow.TraversalCallback callback);
}

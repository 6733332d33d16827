// Stands in for Square's Flow 0.9–0.12 (not served here).
package flow;

import android.content.Context;
import android.view.View;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Keeps the history and hands each change to the dispatcher as a traversal, one at a time: a
 * change made while one runs waits in the queue until the running one completes.
 */
public final class Flow {
  static final String SERVICE_NAME = Flow.class.getName();

  public enum Direction {
    FORWARD, BACKWARD, REPLACE
  }

  public interface Dispatcher {
    void dispatch(Traversal traversal, TraversalCallback callback);
  }

  public interface TraversalCallback {
    void onTraversalCompleted();
  }

  public static final class Traversal {
    public final History origin;
    public final History destination;
    public final Direction direction;

    Traversal(History origin, History destination, Direction direction) {
      this.origin = origin;
      this.destination = destination;
      this.direction = direction;
    }
  }

  /** The Flow the context's activity serves under SERVICE_NAME (see FlowDelegate.getSystemService). */
  public static Flow get(Context context) {
    return (Flow) context.getSystemService(SERVICE_NAME);
  }

  public static Flow get(View view) {
    return get(view.getContext());
  }

  /** The latest history set; queued traversals end there. */
  private History history;
  private final Deque<Traversal> queue = new ArrayDeque<Traversal>();
  private Dispatcher dispatcher;
  private boolean dispatching;

  Flow(History history) {
    this.history = history;
  }

  public History getHistory() {
    return history;
  }

  /** Pushes the state on top of the history. */
  public void set(Object newTop) {
    setHistory(history.buildUpon().push(newTop).build(), Direction.FORWARD);
  }

  /** Pops the top state; false when only one is left. */
  public boolean goBack() {
    if (history.size() < 2) {
      return false;
    }
    History.Builder builder = history.buildUpon();
    builder.pop();
    setHistory(builder.build(), Direction.BACKWARD);
    return true;
  }

  public void setHistory(History history, Direction direction) {
    queue.add(new Traversal(this.history, history, direction));
    this.history = history;
    dispatchNext();
  }

  /** With showHistory and nothing queued, the dispatcher is first shown the current history. */
  void setDispatcher(Dispatcher dispatcher, boolean showHistory) {
    this.dispatcher = dispatcher;
    if (showHistory && queue.isEmpty()) {
      queue.add(new Traversal(history, history, Direction.REPLACE));
    }
    dispatchNext();
  }

  void removeDispatcher() {
    dispatcher = null;
  }

  private void dispatchNext() {
    if (dispatching || dispatcher == null || queue.isEmpty()) {
      return;
    }
    dispatching = true;
    dispatcher.dispatch(queue.peek(), new TraversalCallback() {
      @Override public void onTraversalCompleted() {
        queue.poll();
        dispatching = false;
        dispatchNext();
      }
    });
  }
}

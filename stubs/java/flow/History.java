// Stands in for Square's Flow 0.9–0.12 (not served here).
package flow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/** An unchangeable stack of states; iteration starts at the top. */
public final class History implements Iterable<Object> {
  /** Bottom first. */
  final List<Object> states;

  History(List<Object> states) {
    this.states = states;
  }

  public static History single(Object state) {
    return new Builder(new ArrayList<Object>()).push(state).build();
  }

  public Builder buildUpon() {
    return new Builder(new ArrayList<Object>(states));
  }

  public Object top() {
    return states.get(states.size() - 1);
  }

  public int size() {
    return states.size();
  }

  @Override public Iterator<Object> iterator() {
    final ListIterator<Object> it = states.listIterator(states.size());
    return new Iterator<Object>() {
      @Override public boolean hasNext() {
        return it.hasPrevious();
      }

      @Override public Object next() {
        return it.previous();
      }
    };
  }

  public static final class Builder {
    private final List<Object> states;

    Builder(List<Object> states) {
      this.states = states;
    }

    public Builder push(Object state) {
      states.add(state);
      return this;
    }

    /** Removes and returns the top state. */
    public Object pop() {
      return states.remove(states.size() - 1);
    }

    public History build() {
      return new History(new ArrayList<Object>(states));
    }
  }
}

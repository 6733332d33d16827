// Stands in for Square's Flow 0.9–0.12 (not served here).
package flow;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Ties a Flow to an activity's life cycle: the history comes from the retained instance, the saved
 * state or the intent (else the default), is shown to the dispatcher from onResume to onPause, and
 * is saved through the StateParceler.
 */
public final class FlowDelegate {
  private static final String HISTORY_KEY = FlowDelegate.class.getName() + ".history";

  public static final class NonConfigurationInstance {
    final Flow flow;

    NonConfigurationInstance(Flow flow) {
      this.flow = flow;
    }
  }

  private final Flow flow;
  private final StateParceler parceler;
  private final Flow.Dispatcher dispatcher;
  private boolean shown;

  private FlowDelegate(Flow flow, StateParceler parceler, Flow.Dispatcher dispatcher) {
    this.flow = flow;
    this.parceler = parceler;
    this.dispatcher = dispatcher;
  }

  public static FlowDelegate onCreate(NonConfigurationInstance nonConfigurationInstance,
      Intent intent, Bundle savedInstanceState, StateParceler parceler, History defaultHistory,
      Flow.Dispatcher dispatcher) {
    Flow flow;
    if (nonConfigurationInstance != null) {
      flow = nonConfigurationInstance.flow;
    } else {
      History history = savedInstanceState == null ? null
          : read(savedInstanceState.<Parcelable>getParcelableArrayList(HISTORY_KEY), parceler);
      if (history == null) {
        history = read(intent.<Parcelable>getParcelableArrayListExtra(HISTORY_KEY), parceler);
      }
      flow = new Flow(history != null ? history : defaultHistory);
    }
    return new FlowDelegate(flow, parceler, dispatcher);
  }

  /** An intent that carries a history replaces the current one with it. */
  public void onNewIntent(Intent intent) {
    History history = read(intent.<Parcelable>getParcelableArrayListExtra(HISTORY_KEY), parceler);
    if (history != null) {
      flow.setHistory(history, Flow.Direction.REPLACE);
    }
  }

  /** The first resume shows the current history; every resume dispatches what is queued. */
  public void onResume() {
    flow.setDispatcher(dispatcher, !shown);
    shown = true;
  }

  public NonConfigurationInstance onRetainNonConfigurationInstance() {
    return new NonConfigurationInstance(flow);
  }

  public void onPause() {
    flow.removeDispatcher();
  }

  /** Goes back; false when there is nothing to go back to. */
  public boolean onBackPressed() {
    return flow.goBack();
  }

  public void onSaveInstanceState(Bundle outState) {
    ArrayList<Parcelable> states = new ArrayList<Parcelable>();
    for (Object state : flow.getHistory().states) {
      states.add(parceler.wrap(state));
    }
    outState.putParcelableArrayList(HISTORY_KEY, states);
  }

  /** Serves the Flow to Flow.get; null for any other name. */
  public Object getSystemService(String name) {
    return Flow.SERVICE_NAME.equals(name) ? flow : null;
  }

  private static History read(ArrayList<Parcelable> saved, StateParceler parceler) {
    if (saved == null) {
      return null;
    }
    List<Object> states = new ArrayList<Object>();
    for (Parcelable state : saved) {
      states.add(parceler.unwrap(state));
    }
    return new History(states);
  }
}

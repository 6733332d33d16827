package com.teltetro.knockknock.utils;

import android.content.Context;
import android.view.View;

import flow.History;
import flow.Flow;
import com.teltetro.knockknock.flow.KnockKnockPath;
import com.teltetro.knockknock.flow.path.HomeMainPath;
import com.teltetro.knockknock.views.home.Home.HomeSubView;
import timber.log.Timber;

/**
 * Static helpers that rewrite the current flow's History through its Flow,
 * choosing the transition direction for each change.
 */
public class KnockKnockNavigator {

    /**
     * Uses the current flow to navigate to the given Path, replacing the whole history with it.
     *
     * @param view The view does NOT need to be the view the flow is attached to.
     * @param path
     */
    public static void navigateTo(View view, KnockKnockPath path) {
        navigateTo(Flow.get(view), path);
    }

    /**
     * Uses the current flow to navigate to the given Path, replacing the whole history with it.
     *
     * @param context The context does NOT need to be the context the flow is attached to.
     * @param path
     */
    public static void navigateTo(Context context, KnockKnockPath path) {
        navigateTo(Flow.get(context), path);
    }

    public static void navigateTo(Flow key, KnockKnockPath path) {
        navigateWithDirection(key, path, Flow.Direction.FORWARD);
    }

    /**
     * Replaces the whole history with the given Path.
     *
     * @param key       The navigation key of the current flow.
     * @param path      The Path to navigate to.
     * @param direction The direction of the transition.
     */
    private static void navigateWithDirection(Flow key, KnockKnockPath path, Flow.Direction direction) {
        // The history becomes this single entry, so goBack has nothing to go back to afterwards.
        History history = History.single(path);
        key.setHistory(history, direction);
    }

    /**
     * Pushes the new Path onto the current flow's history stack and animates the transition.
     *
     * @param context    The context of the current view.
     * @param data       The state to pass to the next view.
     */
    public static void push(Context context, KnockKnockPath data) {
        push(Flow.get(context), data);
    }

    /**
     * Pushes the new Path onto the current flow's history stack and animates the transition.
     * @param view The view does NOT need to be the view the flow is attached to.
     * @param data
     */
    public static void push(View view, KnockKnockPath data) {
        // A null view is ignored here; the other overloads hand their argument straight to
        // Flow.get.
        if (view != null) {
            push(Flow.get(view), data);
        }
    }

    /**
     * Pushes the new Path onto the current flow's history stack and animates the transition.
     * @param key  The navigation key of the current flow.
     */
    private static void push(Flow key, KnockKnockPath data) {
        key.set(data);
    }

    /**
     * Goes back one entry in the current flow.
     * @return True if it went back, false when there was nothing to go back to.
     */
    public static boolean goBack(Context context) {
        return Flow.get(context).goBack();
    }

    /**
     * Goes back one entry in the current flow.
     * @return True if it went back, false when there was nothing to go back to.
     */
    public static boolean goBack(View view) {
        return Flow.get(view).goBack();
    }

    /**
     * Pops the current Path off the stack, passes the data to the new topmost Path and animates it with a "pop"
     * transition.
     *
     * @param view The view currently on the screen.
     */
    public static void popWithResult(View view, Object data) {
        popWithResult(view.getContext(), data);
    }

    public static void goBack(View view, Object data) {
        popWithResult(view, data);
    }

    /**
     * Pops the current Path off the stack, passes the data to the new topmost Path and animates it with a "pop"
     * transition.
     *
     * @param context The context of the current view.
     */
    public static void popWithResult(Context context, Object data) {
        Flow key = Flow.get(context);

        History history = key.getHistory();

        // Guard against popping the last entry off the Path stack
        if (history.size() < 2) {
            // With one entry or fewer the history is left as it is and no transition runs.
            Timber.e("Do not call this function when back stack is empty");
            return;
        }

        History.Builder builder = history.buildUpon();
        builder.pop(); // removes top Path
        history = builder.build();

        // Hand the data to the Path that is now on top
        ((KnockKnockPath)history.iterator().next()).applyData(data);

        // The data is applied before setHistory, so the Path on top already holds it when the
        // history changes.
        key.setHistory(history, Flow.Direction.BACKWARD);
    }

    /**
     * Pops the last active Path off the stack the given number of times and animates it with a "pop"
     * transition.
     *
     * @param view           The view the flow is attached to.
     * @param numberOfSteps  The number of times to pop the last active Path off the stack.
     */
    public static void popBack(View view, int numberOfSteps) {
        Flow key = Flow.get(view);
        History history = key.getHistory();
        History.Builder builder = history.buildUpon();

        // Pops stop one short of the history size: with three entries and numberOfSteps 5, two pops
        // run and one entry remains. Zero or negative steps pop nothing, but setHistory
        // still runs with BACKWARD.
        for (int i = 0; i < numberOfSteps && i < history.size() - 1; i++) {
            builder.pop(); // removes top Path
        }
        history = builder.build();

        key.setHistory(history, Flow.Direction.BACKWARD);
    }

    /**
     * Pops all but the first Path from the stack. If that Path is a HomeMainPath, the subview can be
     * changed by supplying a Subview type.
     *
     * @param view The view does NOT need to be the view the flow is attached to.
     * @param goToSubView
     */
    public static void popToHome(View view, HomeSubView goToSubView) {
        Flow key = Flow.get(view);
        History history = key.getHistory();
        History.Builder builder = history.buildUpon();

        // Only pop when the stack holds more than one Path
        if (history.size() > 1) {
            // Pops size - 1 times, leaving only the bottom entry; four entries give three pops.
            for (int currentStackCount = history.size() - 1; currentStackCount > 0; currentStackCount--) {
                builder.pop();
            }
        }
        history = builder.build();

        if (goToSubView != null) {
            // After the pops, the first element of the iterator is the one remaining Path; the
            // subview is set only if that Path is a HomeMainPath.
            KnockKnockPath path = (KnockKnockPath)history.iterator().next();
            if (path instanceof HomeMainPath) {
                ((HomeMainPath) path).setSubView(goToSubView);
            }
        }

        // setHistory runs even when nothing was popped, so a one-entry history still gets the
        // subview change and a BACKWARD transition.
        key.setHistory(history, Flow.Direction.BACKWARD);
    }

    // Replaces the current Path with the given one.
    public static void replace(View v, KnockKnockPath path) {
        replace(Flow.get(v), path);
    }

    // Replaces the current Path with the given one.
    public static void replace(Context ctx, KnockKnockPath path) {
        replace(Flow.get(ctx), path);
    }

    // Replaces the current Path with the given one using the "replace" transition.
    private static void replace(Flow key, KnockKnockPath path) {
        replaceWithDirection(key, path, Flow.Direction.REPLACE);
    }

    /**
     * Replaces the top Path with the given one in a specific transition direction.
     * @param view The view does NOT need to be the view the flow is attached to.
     * @param path  The Path to navigate to.
     * @param direction The direction of the transition.
     */
    public static void navigateWithDirection(View view, KnockKnockPath path, Flow.Direction direction) {
        // Unlike the private navigateWithDirection, which replaces the whole history, these public
        // overloads swap only the top entry.
        replaceWithDirection(Flow.get(view), path, direction);
    }

    public static void navigateWithDirection(Context context, KnockKnockPath path, Flow.Direction direction) {
        replaceWithDirection(Flow.get(context), path, direction);
    }

    private static void replaceWithDirection(Flow key, KnockKnockPath path, Flow.Direction direction) {
        // On a one-entry history the result is just the given path; entries below the top are kept
        // in order.
        History.Builder builder = key.getHistory().buildUpon();
        // remove top entry from history
        builder.pop();
        // add the new entry
        builder.push(path);

        // update with new list
        History newHistory = builder.build();
        key.setHistory(newHistory, direction);
    }

    public static KnockKnockPath currentPath(View view) {
        return currentPath(view.getContext());
    }

    public static KnockKnockPath getPath(View view) {
        return currentPath(view);
    }

    public static KnockKnockPath currentPath(Context context) {
        // The cast requires the current path to be a KnockKnockPath.
        return (KnockKnockPath)KnockKnockPath.get(context);
    }


}

/*
 * Gives each path a context bound to a Mortar child scope named after the path's class. It reuses
 * an existing child of that name or builds one holding a Dagger component for the path's view
 * class. Tearing down destroys the scope reached through the given context.
 */
package com.teltetro.knockknock.scope;

import android.content.Context;

import flow.path.Path;
import flow.path.PathContextFactory;

import com.teltetro.knockknock.activity.ActivityComponent;
import com.teltetro.knockknock.flow.KnockKnockPath;
import com.teltetro.knockknock.services.dagger.DaggerService;
import mortar.MortarScope;
import timber.log.Timber;

public final class ScopeContextFactory implements PathContextFactory {
    @Override
    public Context setUpContext(Path key, Context context) {
        // Scope identity is the class name, so two instances of one path class share a single
        // child scope and its component.
        String name = key.getClass().getName();
        Timber.d("Setting up: %s", name);
        MortarScope parent = MortarScope.getScope(context);
        Timber.d("Parent scope is: %s", parent);
        MortarScope child = parent.findChild(name);
        Timber.d("Child Scope is: %s", child);
        // A new child is built only when findChild(name) returns null. The key must be a
        // KnockKnockPath here, or the cast below throws ClassCastException.
        if (child == null) {
            // The parent context must carry an ActivityComponent, from which the new component is
            // built.
            ActivityComponent component = (ActivityComponent) DaggerService.getDaggerComponent(context);
            child = parent.buildChild().withService(DaggerService.SERVICE_NAME,
                    DaggerService.<Object>createComponent(((KnockKnockPath) key).getViewClass(), component))
                    .build(name);
        }
        return new ScopedContextWrapper(context, child);
    }

    @Override
    public void tearDownContext(Context context) {
        ScopedContextWrapper.destroyScope(context);
    }
}

package com.teltetro.knockknock.scope;

import android.content.Context;

import c.a.j_2;

import com.teltetro.knockknock.activity.ActivityComponent;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.app.KnockKnockApplication;
import com.teltetro.knockknock.flow.KnockKnockPath;
import com.teltetro.knockknock.services.dagger.DaggerService;

public final class ScopeContextFactory implements j_2 {
    @Override
    public Context a(c.a.a_2 key, Context context) {
        // The key's class name names the child scope, so two keys of the same class share one
        // child scope.
        String name = key.getClass().getName();
        j.a.a_2.a("Setting up: %s", name);
        h.b_2 parent = h.b_2.a(context);
        j.a.a_2.a("Parent scope is: %s", parent);
        h.b_2 child = parent.c(name);
        j.a.a_2.a("Child Scope is: %s", child);
        // A new child is built only when c(name) returns null. The key must be a KnockKnockPath
        // here, or the cast below throws ClassCastException.
        if (child == null) {
            ActivityComponent component = DaggerService.getDaggerComponent(context);
            KnockKnockActivity activity = component.provideActivity();
            KnockKnockApplication application = (KnockKnockApplication) context.getApplicationContext();
            // The Dagger component is built for the path's view class and passed under
            // DaggerService.SERVICE_NAME.
            child = parent.d().a(DaggerService.SERVICE_NAME,
                    DaggerService.createComponent(((KnockKnockPath) key).getViewClass(),
                            application.getApplicationComponent(), activity.getActivityModule()))
                    .a(name);
        }
        return new ScopedContextWrapper(context, child);
    }

    @Override
    public void a(Context context) {
        ScopedContextWrapper.destroyScope(context);
    }
}

package com.teltetro.knockknock.scope;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The parent scope is read from the unwrapped base, so the lookup below returns the scope held
 * before this wrapper existed.
 */
class ScopedContextWrapper extends ContextWrapper {
    static void destroyScope(Context context) {
        h.b_2.a(context).f();
    }

    private final h.b_2 parentScope;

    public ScopedContextWrapper(Context base, h.b_2 scope) {
        // The base context goes through the scope first, and this wrapper wraps the result.
        super(scope.c(base));
        parentScope = h.b_2.a(base);
    }

    @Override
    public Object getSystemService(String name) {
        // Hands out the scope of the base context under this lookup key.
        if ("SNEAKY_MORTAR_PARENT_HOOK".equals(name)) {
            return parentScope;
        }
        return super.getSystemService(name);
    }
}

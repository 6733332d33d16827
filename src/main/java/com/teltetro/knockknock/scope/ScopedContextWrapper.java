/*
 * Wraps a context whose scope is the child scope, while still exposing the base context's scope
 * through one extra service key.
 */
package com.teltetro.knockknock.scope;

import android.content.Context;
import android.content.ContextWrapper;
import mortar.MortarScope;

class ScopedContextWrapper extends ContextWrapper {
    static void destroyScope(Context context) {
        MortarScope.getScope(context).destroy();
    }

    private final MortarScope parentScope;

    public ScopedContextWrapper(Context base, MortarScope scope) {
        super(scope.createContext(base));
        // Read from base, not the wrapped context, so this is the scope one level up.
        parentScope = MortarScope.getScope(base);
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

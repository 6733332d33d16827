package com.teltetro.knockknock.views.message;

/**
 * Delegates each get to the builder's component; a null result throws NullPointerException rather
 * than being handed on.
 */
class BranchProvider implements a.a.a_2<io.a.a.e_2> {

    final DaggerMessages_Component component;
    final DaggerMessages_Component.Builder builder;

    BranchProvider(DaggerMessages_Component component, DaggerMessages_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public io.a.a.e_2 get() {
        io.a.a.e_2 provided = builder.component.provideBranch();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }
}

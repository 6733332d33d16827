/*
 * A subclass of FormMoverHolder that keeps the same mover in the inherited field and in its own
 * private field.
 */
package com.teltetro.knockknock.views.fue;

class FormMoverHolderSub extends FormMoverHolder {
    private final FUEFormMover mover2;
    FormMoverHolderSub(FUEFormMover mover) {
        super(mover);
        mover2 = mover;
    }
}

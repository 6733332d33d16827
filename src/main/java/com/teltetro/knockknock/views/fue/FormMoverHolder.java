/*
 * Holds one FUEFormMover reference, fixed at construction and readable within the package.
 */
package com.teltetro.knockknock.views.fue;

class FormMoverHolder{
    final FUEFormMover mover;
    FormMoverHolder(FUEFormMover mover) {
        this.mover = mover;
    }

}

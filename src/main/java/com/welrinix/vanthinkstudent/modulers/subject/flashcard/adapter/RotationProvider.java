package com.welrinix.vanthinkstudent.modulers.subject.flashcard.adapter;

/**
 * A host that tells its flash-card pages whether the cards show one side at a time (rotated).
 */
public interface RotationProvider {
    boolean isRotated();
}

/*
 * Declares an empty helper class that has no members or behavior.
 */
package com.welrinix.student.ui.homework.wrongtopic

class WrongTopicTrajectoryHelper {
}

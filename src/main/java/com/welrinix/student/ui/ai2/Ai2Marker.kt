/*
 * Declares an empty Ai2Marker class with no members or behavior.
 */
package com.welrinix.student.ui.ai2

class Ai2Marker

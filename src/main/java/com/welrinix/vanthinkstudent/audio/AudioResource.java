/*
 * Contract for an audio resource that can be released or reset.
 */
package com.welrinix.vanthinkstudent.audio;

public interface AudioResource {

  void release();

  void reset();
}

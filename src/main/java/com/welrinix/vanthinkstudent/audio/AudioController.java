package com.welrinix.vanthinkstudent.audio;

/**
 * Implementations decide how play and stop behave; this interface sets no call order.
 */
public interface AudioController {

  /**
   * play audio.
   */
  void playAudio();

  /**
   * stop audio.
   */
  void stopAudio();
}

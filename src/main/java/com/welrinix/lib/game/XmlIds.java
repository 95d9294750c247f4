/*
 * Named int constants, inlined into callers at compile time, running consecutively from 2132017152
 * to 2132017156.
 */
package com.welrinix.lib.game;

public final class XmlIds {
  public static final int image_selector_file_paths = 2132017152;

  public static final int keyboard_abc = 2132017153;

  public static final int keyboard_abc_land = 2132017154;

  public static final int network_security_config = 2132017155;

  public static final int provider_paths = 2132017156;
}

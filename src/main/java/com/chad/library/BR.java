/*
 * Maps a fixed set of names to distinct int constants, numbered from zero in alphabetical order.
 */
package com.chad.library;

public class BR {
  /**
   * _all holds zero, so the other eight names take 1 through 8.
   */
  public static final int _all = 0;
  public static final int enableNext = 1;
  public static final int entity = 2;
  public static final int gender = 3;
  public static final int isRich = 4;
  public static final int model = 5;
  public static final int observable = 6;
  public static final int score = 7;
  public static final int viewModel = 8;
}

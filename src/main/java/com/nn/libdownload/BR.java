package com.nn.libdownload;

/**
 * Ids of the binding variables of this module and of com.nn.common, which it depends on,
 * alphabetical from 1.
 */
public class BR {
  public static final int _all = 0;

  public static final int clickDelete = 1;

  public static final int clickListener = 2;

  public static final int data = 3;

  public static final int game = 4;

  public static final int isDeleteMode = 5;

  public static final int isESportVip = 6;

  public static final int text = 7;

  public static final int title = 8;

  public static final int toggle = 9;

  public static final int viewState = 10;

  public static final int yearAndMonth = 11;
}

package com.nn.alvetor;

/**
 * Integer ids for data binding variables, passed as variableId to setVariable and to
 * notifyPropertyChanged. Same numbering as DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  /**
   * 0 means every property changed at once.
   */
  public static final int _all = 0;

  public static final int accelerateInfo = 1;

  public static final int areaBean = 2;

  public static final int clickDelete = 3;

  public static final int clickListener = 4;

  public static final int data = 5;

  public static final int detail = 6;

  public static final int game = 7;

  public static final int gameBean = 8;

  public static final int gameInfo = 9;

  public static final int gameNode = 10;

  public static final int gameThumbImg = 11;

  public static final int hasTaskRunning = 12;

  public static final int isAccelerated = 13;

  public static final int isDeleteMode = 14;

  public static final int isESportVip = 15;

  public static final int labelBean = 16;

  public static final int state = 17;

  public static final int text = 18;

  public static final int title = 19;

  public static final int toggle = 20;

  public static final int viewState = 21;

  public static final int yearAndMonth = 22;
}

package com.nn.t.home;

/**
 * Integer ids for binding variables, listed alphabetically and numbered from 1 without gaps.
 * Bindings pass these ids to identify which variable is set or changed, so they must stay unique.
 */
public class BR {
  /**
   * Id 0 is kept for "_all", which stands for every variable at once rather than for a single
   * property.
   */
  public static final int _all = 0;

  public static final int accelerateInfo = 1;

  public static final int areaBean = 2;

  public static final int bean = 3;

  public static final int clickDelete = 4;

  public static final int clickForgetPass = 5;

  public static final int clickGetVer = 6;

  public static final int clickListener = 7;

  public static final int clickOneLogin = 8;

  public static final int clickPassLogin = 9;

  public static final int clickPhoneLogin = 10;

  public static final int complainInfo = 11;

  public static final int data = 12;

  public static final int detail = 13;

  public static final int game = 14;

  public static final int gameBean = 15;

  public static final int gameInfo = 16;

  public static final int gameNode = 17;

  public static final int gameThumbImg = 18;

  public static final int hasTaskRunning = 19;

  public static final int isAccelerated = 20;

  public static final int isBindQQ = 21;

  public static final int isBindWx = 22;

  public static final int isBindXl = 23;

  public static final int isDeleteMode = 24;

  public static final int isESportVip = 25;

  public static final int isExpanded = 26;

  public static final int labelBean = 27;

  public static final int orderDetailInfo = 28;

  public static final int orderStatus = 29;

  public static final int pcUser = 30;

  public static final int record = 31;

  public static final int state = 32;

  public static final int telNum = 33;

  public static final int text = 34;

  public static final int title = 35;

  public static final int toggle = 36;

  public static final int url = 37;

  public static final int user = 38;

  public static final int viewModel = 39;

  public static final int viewState = 40;

  public static final int yearAndMonth = 41;

  /**
   * Used by t_item_ranking only; numbered after the shared ids so none of them changes.
   */
  public static final int position = 42;
}

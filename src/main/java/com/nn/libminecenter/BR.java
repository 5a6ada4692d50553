package com.nn.libminecenter;

/**
 * Integer ids for this module's binding variables, as listed in DataBinderMapperImpl.InnerBrLookup.
 * hasFilters comes last, after the alphabetical run, so the earlier ids keep their values.
 */
public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int clickDelete = 2;

  public static final int clickForgetPass = 3;

  public static final int clickGetVer = 4;

  public static final int clickListener = 5;

  public static final int clickOneLogin = 6;

  public static final int clickPassLogin = 7;

  public static final int clickPhoneLogin = 8;

  public static final int complainInfo = 9;

  public static final int data = 10;

  public static final int game = 11;

  public static final int isBindQQ = 12;

  public static final int isBindWx = 13;

  public static final int isBindXl = 14;

  public static final int isDeleteMode = 15;

  public static final int isESportVip = 16;

  public static final int isExpanded = 17;

  public static final int orderDetailInfo = 18;

  public static final int orderStatus = 19;

  public static final int pcUser = 20;

  public static final int record = 21;

  public static final int telNum = 22;

  public static final int text = 23;

  public static final int title = 24;

  public static final int toggle = 25;

  public static final int user = 26;

  public static final int viewModel = 27;

  public static final int viewState = 28;

  public static final int yearAndMonth = 29;

  public static final int hasFilters = 30;
}

package com.nn.accelerator;

/**
 * Ids of the binding variables. The Impl classes of com.nn.accelerator.databinding compare these
 * values as literals (data=19, clickListener=9, ...): keep the numbers. Unlisted numbers belong to
 * variables no layout here uses.
 */
public class BR {
  public static final int _all = 0;

  public static final int accelerateInfo = 1;

  public static final int actionClickListener = 2;

  public static final int channel = 3;

  public static final int clickBack = 4;

  public static final int clickCancel = 5;

  public static final int clickDelete = 6;

  public static final int clickListener = 9;

  public static final int clickReport = 13;

  public static final int community = 14;

  public static final int config = 16;

  public static final int data = 19;

  public static final int enableDoubleSpeed = 20;

  public static final int enterListener = 21;

  public static final int game = 22;

  public static final int gameNode = 23;

  public static final int gameShowData = 24;

  public static final int hasLiked = 27;

  public static final int imgResId = 28;

  public static final int isDeleteMode = 29;

  public static final int isDownloading = 30;

  public static final int isMoreSelect = 32;

  public static final int isSearch = 33;

  public static final int isSelected = 34;

  public static final int joinState = 35;

  public static final int leftText = 36;

  public static final int lifecycleOwner = 37;

  public static final int lookClick = 38;

  public static final int member = 39;

  public static final int message = 40;

  public static final int messageClickListener = 41;

  public static final int moreClickListener = 42;

  public static final int newFriend = 43;

  public static final int pcUser = 44;

  public static final int position = 49;

  public static final int rightText = 51;

  public static final int selectedGame = 52;

  public static final int showBack = 53;

  public static final int showTime = 54;

  public static final int tag1 = 55;

  public static final int text = 57;

  public static final int user = 58;

  public static final int userUrlNn = 60;
}

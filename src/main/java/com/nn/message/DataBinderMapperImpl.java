package com.nn.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.nn.message.databinding.MessageFragmentMessageBindingImpl;
import com.nn.message.databinding.MessageItemFootBindingImpl;
import com.nn.message.databinding.MessageItemMsgBindingImpl;

import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resources to their binding classes, and names the mappers of the
 * modules and libraries it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_MESSAGEITEMFOOT = 1;

  private static final int LAYOUT_MESSAGEITEMMSG = 2;

  private static final int LAYOUT_MESSAGEFRAGMENTMESSAGE = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item_foot, LAYOUT_MESSAGEITEMFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item_msg, LAYOUT_MESSAGEITEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_fragment_message, LAYOUT_MESSAGEFRAGMENTMESSAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MESSAGEITEMFOOT: {
          if("layout/message_item_foot_0".equals(tag)) {
            return new MessageItemFootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item_foot is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEITEMMSG: {
          if("layout/message_item_msg_0".equals(tag)) {
            return new MessageItemMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEFRAGMENTMESSAGE: {
          if("layout/message_fragment_message_0".equals(tag)) {
            return new MessageFragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_fragment_message is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "accelerateInfo");
      sKeys.put(2, "areaBean");
      sKeys.put(3, "bean");
      sKeys.put(4, "clickDelete");
      sKeys.put(5, "clickForgetPass");
      sKeys.put(6, "clickGetVer");
      sKeys.put(7, "clickListener");
      sKeys.put(8, "clickOneLogin");
      sKeys.put(9, "clickPassLogin");
      sKeys.put(10, "clickPhoneLogin");
      sKeys.put(11, "complainInfo");
      sKeys.put(12, "data");
      sKeys.put(13, "detail");
      sKeys.put(14, "game");
      sKeys.put(15, "gameBean");
      sKeys.put(16, "gameInfo");
      sKeys.put(17, "gameNode");
      sKeys.put(18, "gameThumbImg");
      sKeys.put(19, "hasTaskRunning");
      sKeys.put(20, "isAccelerated");
      sKeys.put(21, "isBindQQ");
      sKeys.put(22, "isBindWx");
      sKeys.put(23, "isBindXl");
      sKeys.put(24, "isDeleteMode");
      sKeys.put(25, "isESportVip");
      sKeys.put(26, "isExpanded");
      sKeys.put(27, "labelBean");
      sKeys.put(28, "orderDetailInfo");
      sKeys.put(29, "orderStatus");
      sKeys.put(30, "pcUser");
      sKeys.put(31, "record");
      sKeys.put(32, "state");
      sKeys.put(33, "telNum");
      sKeys.put(34, "text");
      sKeys.put(35, "title");
      sKeys.put(36, "toggle");
      sKeys.put(37, "url");
      sKeys.put(38, "user");
      sKeys.put(39, "viewModel");
      sKeys.put(40, "viewState");
      sKeys.put(41, "yearAndMonth");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/message_item_foot_0", R.layout.message_item_foot);
      sKeys.put("layout/message_item_msg_0", R.layout.message_item_msg);
      sKeys.put("layout/message_fragment_message_0", R.layout.message_fragment_message);
    }
  }
}

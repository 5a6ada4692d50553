/*
 * Declares the typed handle for the complaint-reply layout: four text views exposed as final
 * fields, and one bindable ComplainInfo variable whose setter is left abstract for a concrete
 * subclass to implement. Every static inflate and bind method ends in ViewDataBinding with
 * R.layout.layout_order_detail_complain_detail_reply, so callers get this type whether they
 * inflate a new view tree or wrap an existing one. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.common.bean.ComplainInfo;
import com.nn.libminecenter.R;

public abstract class LayoutOrderDetailComplainDetailReplyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvComplainHandleDesc;

  @NonNull
  public final AppCompatTextView tvComplainReply;

  @NonNull
  public final AppCompatTextView tvLabelComplainHandleDesc;

  @NonNull
  public final AppCompatTextView tvLabelComplainReply;

  /**
   * Holds the last value given to setComplainInfo and is read by getComplainInfo and by the
   * subclass's binding pass; it stays null until a value is set.
   */
  @Bindable
  protected ComplainInfo mComplainInfo;

  /**
   * The subclass passes views it has already located in the inflated tree, and this constructor
   * only stores them, so the argument order must match the order the subclass supplies.
   */
  protected LayoutOrderDetailComplainDetailReplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvComplainHandleDesc,
      AppCompatTextView tvComplainReply, AppCompatTextView tvLabelComplainHandleDesc,
      AppCompatTextView tvLabelComplainReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvComplainHandleDesc = tvComplainHandleDesc;
    this.tvComplainReply = tvComplainReply;
    this.tvLabelComplainHandleDesc = tvLabelComplainHandleDesc;
    this.tvLabelComplainReply = tvLabelComplainReply;
  }

  /**
   * Abstract so that the subclass can record the change and schedule a view refresh as well as
   * storing the value.
   */
  public abstract void setComplainInfo(@Nullable ComplainInfo complainInfo);

  @Nullable
  public ComplainInfo getComplainInfo() {
    return mComplainInfo;
  }

  @NonNull
  public static LayoutOrderDetailComplainDetailReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDetailComplainDetailReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderDetailComplainDetailReplyBinding>inflateInternal(inflater, R.layout.layout_order_detail_complain_detail_reply, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderDetailComplainDetailReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDetailComplainDetailReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.<LayoutOrderDetailComplainDetailReplyBinding>inflateInternal(inflater, R.layout.layout_order_detail_complain_detail_reply, null, false, component);
  }

  @NonNull
  public static LayoutOrderDetailComplainDetailReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDetailComplainDetailReplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from this layout; the cast assumes the view came from
    // that layout.
    return (LayoutOrderDetailComplainDetailReplyBinding)bind(component, view, R.layout.layout_order_detail_complain_detail_reply);
  }
}

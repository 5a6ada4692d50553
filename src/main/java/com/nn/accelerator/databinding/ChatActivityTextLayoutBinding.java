/*
 * Abstract data-binding class for the chat_activity_text_layout layout that holds non-null
 * references to its 13 views and declares no bindable variables. All its static inflate and bind
 * factories pass the layout id to ViewDataBinding, which builds the concrete binding for that
 * layout. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent()
 * and then delegate to the component-taking overloads.
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;
import com.nn.accelerator.widget.im.emoji.EmojiEditText;

public abstract class ChatActivityTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button audioRecord;

  @NonNull
  public final FrameLayout audioTextSwitchLayout;

  @NonNull
  public final ImageView buttonAudioMessage;

  @NonNull
  public final ImageView buttonMoreFuntionInText;

  @NonNull
  public final TextView buttonSendMessage;

  @NonNull
  public final ImageView buttonTextMessage;

  @NonNull
  public final EmojiEditText editTextMessage;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final FrameLayout emojiSwitchLayout;

  @NonNull
  public final ImageView keyboardButton;

  @NonNull
  public final FrameLayout sendLayout;

  @NonNull
  public final FrameLayout switchLayout;

  @NonNull
  public final RelativeLayout textMessageLayout;

  /**
   * Receives views that the concrete subclass has already pulled out of the inflated tree, so
   * every field is final and set exactly once here.
   */
  protected ChatActivityTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button audioRecord, FrameLayout audioTextSwitchLayout, ImageView buttonAudioMessage,
      ImageView buttonMoreFuntionInText, TextView buttonSendMessage, ImageView buttonTextMessage,
      EmojiEditText editTextMessage, ImageView emojiButton, FrameLayout emojiSwitchLayout,
      ImageView keyboardButton, FrameLayout sendLayout, FrameLayout switchLayout,
      RelativeLayout textMessageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioRecord = audioRecord;
    this.audioTextSwitchLayout = audioTextSwitchLayout;
    this.buttonAudioMessage = buttonAudioMessage;
    this.buttonMoreFuntionInText = buttonMoreFuntionInText;
    this.buttonSendMessage = buttonSendMessage;
    this.buttonTextMessage = buttonTextMessage;
    this.editTextMessage = editTextMessage;
    this.emojiButton = emojiButton;
    this.emojiSwitchLayout = emojiSwitchLayout;
    this.keyboardButton = keyboardButton;
    this.sendLayout = sendLayout;
    this.switchLayout = switchLayout;
    this.textMessageLayout = textMessageLayout;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root, otherwise root only supplies
   * layout parameters; root may be null.
   */
  @NonNull
  public static ChatActivityTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivityTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is how inflateInternal picks the matching binding implementation, so it must
    // stay R.layout.chat_activity_text_layout.
    return ViewDataBinding.<ChatActivityTextLayoutBinding>inflateInternal(inflater, R.layout.chat_activity_text_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatActivityTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivityTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<ChatActivityTextLayoutBinding>inflateInternal(inflater, R.layout.chat_activity_text_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ChatActivityTextLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActivityTextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding, so the cast relies on the layout id steering
    // creation to this layout's binding.
    return (ChatActivityTextLayoutBinding)bind(component, view, R.layout.chat_activity_text_layout);
  }
}

/*
 * Concrete binding for activity_group_chat, whose only observed field is the included toolbar
 * binding. Construction fills a five-slot array from the view tree, with the included layout's
 * binding in slot 1. Dirty bit 0x1 records a change in the toolbar binding, and bit 0x2 records a
 * full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass the call on to the nested binding, so the parent and child stay in step.
 */
package com.nn.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nn.accelerator.R;

public class ActivityGroupChatBindingImpl extends ActivityGroupChatBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // The 5 matches the size of the bindings array that mapBindings fills.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Declares the include under the view in slot 0 (the root): the tag to match, slot 1 in the
    // array, and the layout to bind it with.
    sIncludes.setIncludes(0, 
        new String[] {"layout_group_chat_tool_bar"},
        new int[] {1},
        new int[] {R.layout.layout_group_chat_tool_bar});
  }
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_body, 2);
    sViewsWithIds.put(com.nn.t.home.R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.chat_input_panel, 4);
  }

  public ActivityGroupChatBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: root 0, included toolbar 1, then the three ids mapped above as slots 2 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityGroupChatBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observed local fields; the included toolbar binding is field 0, which
    // onFieldChange handles.
    super(bindingComponent, root, 1
        , (com.nn.accelerator.widget.im.ChatInputPanel) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (com.nn.accelerator.databinding.LayoutGroupChatToolBarBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.viewRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses bit 0x2 for a full invalidation, which leaves bit 0x1 free for changes in the
        // toolbar binding.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the nested binding too, so it rebinds as well.
    layoutGroupChatToolBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending work here, even when this binding's
    // own flags are clear.
    if (layoutGroupChatToolBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding runs under the same lifecycle.
    layoutGroupChatToolBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the included toolbar binding; any other id falls through and
            // returns false.
            return onChangeLayoutGroupChatToolBar((com.nn.accelerator.databinding.LayoutGroupChatToolBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutGroupChatToolBar(LayoutGroupChatToolBarBinding LayoutGroupChatToolBar, int fieldId) {
    // field id 0 means every property changed
    if (fieldId == 0) {
      synchronized(this) {
          // Sets the toolbar bit; the true result tells the base class that a rebind is needed.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The toolbar binding runs its pending bindings each time this executeBindings runs, after
    // this binding's flags are cleared.
    executeBindingsOn(layoutGroupChatToolBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutGroupChatToolBar
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for activity_conversation that keeps inputEdit's text in two-way sync with the
 * model's inputMessage LiveData. Setting the model, a change in that LiveData, or a change in the
 * included header sets bits in mDirtyFlags. executeBindings takes and clears those bits,
 * re-registers the LiveData observer, writes the text into inputEdit and, on a full invalidation,
 * installs the watcher that copies edits back. The header binding is invalidated, checked for
 * pending work and executed together with this one.
 */
package com.evnono.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

public class ActivityConversationBindingImpl extends ActivityConversationBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The array has 22 slots; the include attaches to the root in slot 0, and its binding is
    // stored in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    sIncludes.setIncludes(0, 
        new String[] {"header_conversation_userinfo"},
        new int[] {2},
        new int[] {R.layout.header_conversation_userinfo});
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 3 through 21; slot 0, the root, and slot 1, the input field, have no entry
    // here, and the constructor clears their tags after mapping.
    sViewsWithIds.put(R.id.m_tool_bar, 3);
    sViewsWithIds.put(R.id.userAvatar, 4);
    sViewsWithIds.put(R.id.userName, 5);
    sViewsWithIds.put(R.id.arrow_down, 6);
    sViewsWithIds.put(R.id.btn_action, 7);
    sViewsWithIds.put(R.id.chat_warning, 8);
    sViewsWithIds.put(R.id.recyclerView, 9);
    sViewsWithIds.put(R.id.cgv, 10);
    sViewsWithIds.put(R.id.bottomLayout, 11);
    sViewsWithIds.put(R.id.tv_next_msg, 12);
    sViewsWithIds.put(R.id.rv_words, 13);
    sViewsWithIds.put(R.id.btn_send, 14);
    sViewsWithIds.put(R.id.btn_send_img, 15);
    sViewsWithIds.put(R.id.btn_send_photo, 16);
    sViewsWithIds.put(R.id.btn_send_location, 17);
    sViewsWithIds.put(R.id.btn_emoji, 18);
    sViewsWithIds.put(R.id.iv_word_list, 19);
    sViewsWithIds.put(R.id.btn_send_gift, 20);
    sViewsWithIds.put(R.id.more_groups, 21);
  }
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener inputEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of model.inputMessage.getValue()
          String modelInputMessageGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEdit);
          // model != null
          boolean modelInputMessageJavaLangObjectNull = false;
          // model.inputMessage
          androidx.lifecycle.MutableLiveData<String> modelInputMessage = null;
          // model.inputMessage != null
          boolean modelInputMessageGetValueJavaLangObjectNull = false;
          // model
          com.evnono.app.viewmodel.MessageViewModel model = mModel;



          modelInputMessageJavaLangObjectNull = (model) != (null);
          if (modelInputMessageJavaLangObjectNull) {




              modelInputMessage = model.getInputMessage();

              modelInputMessageGetValueJavaLangObjectNull = (modelInputMessage) != (null);
              if (modelInputMessageGetValueJavaLangObjectNull) {




                  // This setValue notifies the observer registered as local field 1, which sets
                  // bit 0x2, so the next pass sets the same text back;
                  // TextViewBindingAdapter.setText skips the update when the text is unchanged.
                  modelInputMessage.setValue(((java.lang.String) (modelInputMessageGetValue)));
              }
          }
      }
  };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  public ActivityConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ActivityConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 local fields are 0 for the header and 1 for model.inputMessage, which matches the
    // cases in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.ImageButton) bindings[7]
        , (android.widget.ImageButton) bindings[18]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageButton) bindings[20]
        , (android.widget.ImageButton) bindings[15]
        , (android.widget.ImageButton) bindings[17]
        , (android.widget.ImageButton) bindings[16]
        , (com.evnono.app.ui.view.ComboGiftView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.TIMMentionEditText) bindings[1]
        , (android.widget.ImageButton) bindings[19]
        , (com.evnono.app.ui.view.KeyboardLinearLayout) bindings[0]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.widget.RelativeLayout) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[4]
        , (com.evnono.app.databinding.HeaderConversationUserinfoBinding) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    this.inputEdit.setTag(null);
    this.keyboardLayout.setTag(null);
    // Registers the header as local field 0, so its changes arrive through onChangeUserInfo.
    setContainedBinding(this.userInfo);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x8, which lies inside the 0xe mask, so a full invalidation re-reads the
        // model's text and also installs the text watcher.
        mDirtyFlags = 0x8L;
    }
    // The header is invalidated too, so both bindings rebind in the same pass.
    userInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending work if either this binding or the header has any.
    if (userInfo.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 5 is the id of the "model" variable
      if (5 == variableId) {
          setModel((com.evnono.app.viewmodel.MessageViewModel) variable);
      }
      else {
          // Any id other than the model's returns false, so the caller learns this layout has no
          // such variable.
          variableSet = false;
      }
      return variableSet;
  }

  public void setModel(@Nullable com.evnono.app.viewmodel.MessageViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
        // Bit 0x4 makes the next executeBindings read inputMessage from the new model; for
        // example, flags 0x4 & 0xe give 0x4, which is nonzero.
        mDirtyFlags |= 0x4L;
    }
    // Tells listeners registered on this binding that the model property, id 5, changed.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // LiveData registered in executeBindings is observed only while a lifecycle owner is set, so
    // without one, inputMessage changes would not reach the field.
    super.setLifecycleOwner(lifecycleOwner);
    // The header gets the same owner so its LiveData follows the same lifecycle.
    userInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeUserInfo((com.evnono.app.databinding.HeaderConversationUserinfoBinding) object, fieldId);
      case 1 :
        return onChangeModelInputMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUserInfo(com.evnono.app.databinding.HeaderConversationUserinfoBinding UserInfo, int fieldId) {
    // Only fieldId 0, the id for all properties, marks the header dirty; any other property id
    // returns false and leaves the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelInputMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ModelInputMessage, int fieldId) {
    // Any change notice from the LiveData arrives as fieldId 0 and sets bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives during this pass
      // sets fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelInputMessageGetValue = null;
    com.evnono.app.viewmodel.MessageViewModel model = mModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> modelInputMessage = null;

    // The mask 0xe is 0x2 | 0x4 | 0x8, so a change in the LiveData, a new model or a full
    // invalidation re-reads the text, while a header-only change, 0x1, skips it.
    if ((dirtyFlags & 0xeL) != 0) {



            if (model != null) {
                // read model.inputMessage
                modelInputMessage = model.getInputMessage();
            }
        // Runs even when modelInputMessage is null; that removes the observer on the old LiveData,
        // and a new LiveData gets the observer instead.
        updateLiveDataRegistration(1, modelInputMessage);


        // A null model or LiveData leaves the text null, which empties the field.
        if (modelInputMessage != null) {
            // read model.inputMessage.getValue()
            modelInputMessageGetValue = modelInputMessage.getValue();
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, modelInputMessageGetValue);
    }
    // The watcher is installed only on a full invalidation, which happens at construction, and not
    // on every model change.
    if ((dirtyFlags & 0x8L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditandroidTextAttrChanged);
    }
    // Runs the header's pending bindings after this binding's own updates.
    executeBindingsOn(userInfo);
  }
}

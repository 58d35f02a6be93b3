/*
 * Fills the item_say_hi views from a SayHiUserItemEntity: avatar image from to_user's avatar URL,
 * message from content, time from created_on passed through DateUtils.parseExpireDate, and user
 * name from to_user's username. setModel stores the entity, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * object lock, and writes the views only if either bit is set. A null model or null to_user leaves
 * the texts null and gives the avatar an empty URL.
 */
package com.evnono.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnono.app.R;
import com.evnono.app.binding.ExtendBindingAdapter;
import com.evnono.app.entity.SayHiUserItemEntity;
import com.evnono.app.entity.UserEntity;
import com.evnono.app.utils.DateUtils;

public class ItemSayHiBindingImpl extends ItemSayHiBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the verification icon gets an entry here. The other bound views fill slots 1 to 4
    // without an id entry.
    sViewsWithIds.put(R.id.iv_verify, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemSayHiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 plus the five views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemSayHiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order matters: avatar 1, userName 2, message 3, time 4, ivVerify 5, matching the parent
    // constructor's parameter order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.avatar.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.message.setTag(null);
    this.time.setTag(null);
    this.userName.setTag(null);
    setRootTag(root);
    // Schedules a first pass, so the views are written, with empty values, even if setModel is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 forces a full refresh regardless of the model; executeBindings treats it like a
        // model change through the 0x3 mask.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 5 is the binding id of "model"
    if (5 == variableId) {
      setModel((SayHiUserItemEntity) variable);
    }
    else {
      // Any other id returns false, so callers can tell that this layout does not declare the
      // variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable SayHiUserItemEntity Model) {
    this.mModel = Model;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses to take the flags, so a
      // change made during a pass triggers another pass instead of being lost.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners on this binding, using id 5, that the model changed.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared atomically; the rest of the pass works on the local copy
      // outside the lock.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SayHiUserItemEntity model = mModel;
    String modelCreated_on = null;
    String modelContent = null;
    String modelCreated_onDataUtilsParseExpireDateModelGetCreated_On = null;
    String modelToUserAvatar_url = null;
    boolean modelToUserAvatar_urlIsNull = false;
    String modelToUserUsername = null;
    UserEntity modelToUser = null;

      // 0x3 covers bit 0x1 (model set) and bit 0x2 (invalidateAll). When neither is set, nothing
      // is read and no view is written.
      if ((dirtyFlags & 0x3L) != 0) {

        if (model != null) {
          // read model.created_on
          modelCreated_on = model.getCreated_on();
          // read model.content
          modelContent = model.getContent();
          // read model.to_user
          modelToUser = model.getTo_user();
        }


        // read DateUtils.parseExpireDate(model.created_on)
        modelCreated_onDataUtilsParseExpireDateModelGetCreated_On = DateUtils.parseExpireDate(modelCreated_on);


        // With a null model, modelToUser stays null, so both the URL and the username stay null.
        if (modelToUser != null) {
          // read model.to_user.avatar_url
          modelToUserAvatar_url = modelToUser.getAvatar_url();
          // read model.to_user.username
          modelToUserUsername = modelToUser.getUsername();
        }

        // read model.to_user.avatar_url == null
        modelToUserAvatar_urlIsNull = (modelToUserAvatar_url) == (null);
        // The 0x4 and 0x8 bits record, in the local copy only, which branch of the null-avatar
        // choice applies, as the flag mapping below describes.
        if((dirtyFlags & 0x3L) != 0) {
          if(modelToUserAvatar_urlIsNull) {
                  dirtyFlags |= 0x8L;
          }
          else {
                  dirtyFlags |= 0x4L;
          }
        }
    }

    // A null URL becomes "". For example, a to_user with no avatar_url gives setImageUrl an empty
    // string rather than null.
    final String javaLangStringEmptyModelDataDataToUserAvatarUrl = modelToUserAvatar_urlIsNull ? "" : modelToUserAvatar_url;
    if ((dirtyFlags & 0x3L) != 0) {

      // def_avatar_round is resolved from the avatar's context on every pass and passed as
      // setImageUrl's fourth argument.
      ExtendBindingAdapter.setImageUrl(this.avatar, javaLangStringEmptyModelDataDataToUserAvatarUrl, true, AppCompatResources.getDrawable(avatar.getContext(), R.drawable.def_avatar_round), (Drawable)null, (Float)null, (Integer)null);
      TextViewBindingAdapter.setText(this.message, modelContent);
      // The time view shows the formatted string, not the raw created_on value.
      TextViewBindingAdapter.setText(this.time, modelCreated_onDataUtilsParseExpireDateModelGetCreated_On);
      TextViewBindingAdapter.setText(this.userName, modelToUserUsername);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
      flag 2 (0x4L): model.to_user.avatar_url == null ? "" : model.to_user.avatar_url == false
      flag 3 (0x8L): model.to_user.avatar_url == null ? "" : model.to_user.avatar_url == true
    flag mapping end*/
}

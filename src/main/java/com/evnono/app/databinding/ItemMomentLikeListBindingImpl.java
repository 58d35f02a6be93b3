package com.evnono.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

/**
 * Binds the model UserEntity to the avatar (slot 1) and the user name (slot 2). Bit 0x1 marks the
 * model changed and 0x2 a full rebind.
 */
public class ItemMomentLikeListBindingImpl extends ItemMomentLikeListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is looked up by id; the slots are filled through their tags.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemMomentLikeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the slot count, covering slots 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemMomentLikeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    // Views found by their binding_N tag get the tag cleared, so the tag is free again; setRootTag
    // then ties the root to this binding.
    this.avatar.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2L is the full-rebind bit; every view write below is gated on it too.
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
    if (5 == variableId) {
      setModel((com.evnono.app.entity.UserEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.evnono.app.entity.UserEntity Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evnono.app.entity.UserEntity model = mModel;
    java.lang.String modelAvatarUrl = null;
    java.lang.String modelUsername = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null model both values stay null: the avatar shows def_avatar_round and the name is
      // cleared.
      if (model != null) {
        // read model.avatar_url
        modelAvatarUrl = model.getAvatar_url();
        // read model.username
        modelUsername = model.getUsername();
      }
    }
    // One gate for both views, so any model change rewrites the avatar and the name.
    if ((dirtyFlags & 0x3L) != 0) {
      com.evnono.app.binding.ExtendBindingAdapter.setImageUrl(this.avatar, modelAvatarUrl, true, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.def_avatar_round), (android.graphics.drawable.Drawable)null, (java.lang.Float)null, (java.lang.Integer)null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelUsername);
    }
  }
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
  flag mapping end*/
}

package com.evnono.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

/**
 * Binds the model AlbumEntity to the album cell's markers: the play button for videos, the type
 * label for private items and the left_tip text. The picture itself and the fire mark (hot) are
 * loaded by UserAlbumGridAdapter. Bit 0x1 marks the model changed and 0x2 a full rebind.
 */
public class ItemUserAlbumViewBindingImpl extends ItemUserAlbumViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slot 0 is the root; views found by a binding_N
    // tag are not listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 4);
    sViewsWithIds.put(R.id.hot, 5);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemUserAlbumViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the slot count, covering slots 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemUserAlbumViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (com.evnono.app.ui.view.SquareImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Views found by their binding_N tag get the tag cleared, so the tag is free again; setRootTag
    // then ties the root to this binding.
    this.btnPlay.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tip.setTag(null);
    this.tvImgType.setTag(null);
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
      setModel((com.evnono.app.entity.AlbumEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.evnono.app.entity.AlbumEntity Model) {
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
    com.evnono.app.entity.AlbumEntity model = mModel;
    boolean modelIsVideo = false;
    boolean modelIsPrivate = false;
    java.lang.String modelLeftTip = null;
    boolean modelLeftTipIsEmpty = true;
    java.lang.String imgTypeText = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null model counts as a public picture with no tip: every marker is hidden.
      if (model != null) {
        // read model.isVideo
        modelIsVideo = model.isVideo();
        // read model.isPrivate
        modelIsPrivate = model.isPrivate();
        // read model.left_tip
        modelLeftTip = model.getLeft_tip();
      }
      // read model.left_tip == null || model.left_tip.isEmpty()
      modelLeftTipIsEmpty = (modelLeftTip == null) || modelLeftTip.isEmpty();
      // read model.isVideo ? "私密视频" : "私密照片"
      imgTypeText = ((modelIsVideo) ? ("私密视频") : ("私密照片"));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.btnPlay.setVisibility(modelIsVideo ? android.view.View.VISIBLE : android.view.View.GONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tip, modelLeftTip);
      this.tip.setVisibility(modelLeftTipIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImgType, imgTypeText);
      // Only hidden here. The adapter shows the label for private items unless the user has
      // turned the fire pictures off, so a private item keeps whatever the adapter chose.
      if (!modelIsPrivate) {
        this.tvImgType.setVisibility(android.view.View.GONE);
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
  flag mapping end*/
}

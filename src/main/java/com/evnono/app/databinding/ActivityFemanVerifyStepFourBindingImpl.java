/*
 * Binds a scrollable form to a PersonalObservable and a Boolean. The name text flows both ways
 * with etName, the birthday text goes one way into tvBirthday, and the Boolean sets the check
 * state of cbNext. Setters and field-change callbacks OR a bit into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, then updates only the
 * views whose bits are set. Registration slots 0, 1 and 2 watch birthday, the observable and name,
 * and onFieldChange maps each slot back to its bit.
 */
package com.evnono.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnono.app.R;

public class ActivityFemanVerifyStepFourBindingImpl extends ActivityFemanVerifyStepFourBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the static parts of the layout are found by id, in slots 4 to 15. Slots 1 to 3 are
        // the views that carry binding expressions, and slot 0 is the root scroll view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvStep1, 4);
        sViewsWithIds.put(R.id.ivStep1, 5);
        sViewsWithIds.put(R.id.tvStep2, 6);
        sViewsWithIds.put(R.id.ivStep2, 7);
        sViewsWithIds.put(R.id.tvStep3, 8);
        sViewsWithIds.put(R.id.ivStep3, 9);
        sViewsWithIds.put(R.id.tvStep4, 10);
        sViewsWithIds.put(R.id.tip, 11);
        sViewsWithIds.put(R.id.fl_avatar, 12);
        sViewsWithIds.put(R.id.iv_avatar, 13);
        sViewsWithIds.put(R.id.sqi_self, 14);
        sViewsWithIds.put(R.id.tvCityPermissions, 15);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    // Writes the edited text of etName back into observable.name
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            com.evnono.app.viewmodel.PersonalObservable observable = mObservable;
            // If no observable is set, or its name field is null, the typed text is dropped
            // instead of stored.
            if (observable != null) {
                androidx.databinding.ObservableField<java.lang.String> observableName = observable.getName();
                if (observableName != null) {
                    observableName.set(text);
                }
            }
        }
    };

    public ActivityFemanVerifyStepFourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 16 view slots, indices 0 to
        // 15, which the private constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityFemanVerifyStepFourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots that updateRegistration and onFieldChange
        // index: 0 birthday, 1 observable, 2 name.
        super(bindingComponent, root, 3
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.EditText) bindings[1]
                , (android.widget.FrameLayout) bindings[12]
                , (com.evnono.app.ui.view.SquareImageView) bindings[13]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (com.evnono.app.ui.view.SquareImageView) bindings[14]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[15]
                , (com.evnono.app.ui.view.SquareTextView) bindings[4]
                , (com.evnono.app.ui.view.SquareTextView) bindings[6]
                , (com.evnono.app.ui.view.SquareTextView) bindings[8]
                , (com.evnono.app.ui.view.SquareTextView) bindings[10]
        );
        // Clears the tags that marked these bound views during mapping. setRootTag then links the
        // root to this binding, and invalidateAll schedules the first full bind.
        this.cbNext.setTag(null);
        this.etName.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBirthday.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning instead of OR-ing is enough, because 0x10 is in every mask that
                // executeBindings tests. It is also the only bit that installs the etName text
                // watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the Boolean and id 6 is the observable. Any other id returns false, so the
        // caller knows it was not handled here. A value of the wrong type throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setEnableNext((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setObservable((com.evnono.app.viewmodel.PersonalObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnableNext(@Nullable java.lang.Boolean EnableNext) {
        // Bit 0x8 falls only inside mask 0x18, so only cbNext is refreshed and no observable field
        // is read again.
        this.mEnableNext = EnableNext;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setObservable(@Nullable com.evnono.app.viewmodel.PersonalObservable Observable) {
        // Re-registering slot 1 moves the listener from the previous observable to the new one.
        // Bit 0x2 lies in both 0x13 and 0x16, so birthday and name are both re-read.
        updateRegistration(1, Observable);
        this.mObservable = Observable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. Returning true makes the
        // base class schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeObservableBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeObservable((com.evnono.app.viewmodel.PersonalObservable) object, fieldId);
            case 2 :
                return onChangeObservableName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservableBirthday(androidx.databinding.ObservableField<java.lang.String> Observablebirthday, int fieldId) {
        // Only field id 0 marks birthday dirty. Any other id is ignored and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable(com.evnono.app.viewmodel.PersonalObservable Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableName(androidx.databinding.ObservableField<java.lang.String> Observablename, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enableNext = mEnableNext;
        com.evnono.app.viewmodel.PersonalObservable observable = mObservable;
        androidx.databinding.ObservableField<java.lang.String> observableBirthday = null;
        java.lang.String observableNameGet = null;
        boolean enableNextBoolean = false;
        java.lang.String observableBirthdayGet = null;
        androidx.databinding.ObservableField<java.lang.String> observableName = null;

        // safeUnbox turns a null Boolean into false, so a null enableNext leaves cbNext unchecked.
        if ((dirtyFlags & 0x18L) != 0) {
            // read enableNext
            enableNextBoolean = androidx.databinding.ViewDataBinding.safeUnbox(enableNext);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // Example: after only setObservable (bits 0x2), masks 0x13 and 0x16 both match, so
            // birthday and name are re-read and re-registered in slots 0 and 2. Mask 0x18 does not
            // match, so cbNext is left alone.
            if ((dirtyFlags & 0x13L) != 0) {
                if (observable != null) {
                    // read observable.birthday
                    observableBirthday = observable.getBirthday();
                }
                // Registration runs even when the field is null, so a listener on an earlier
                // birthday field does not linger.
                updateRegistration(0, observableBirthday);
                if (observableBirthday != null) {
                    // read observable.birthday.get()
                    observableBirthdayGet = observableBirthday.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (observable != null) {
                    // read observable.name
                    observableName = observable.getName();
                }
                updateRegistration(2, observableName);
                if (observableName != null) {
                    // read observable.name.get()
                    observableNameGet = observableName.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbNext, enableNextBoolean);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // This runs for every name change, including the ones written back by etName's own
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, observableNameGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher is installed only when 0x10 is set, as after invalidateAll. Other
            // rebinds leave the existing listener in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, observableBirthdayGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): observable.birthday
        flag 1 (0x2L): observable
        flag 2 (0x4L): observable.name
        flag 3 (0x8L): enableNext
        flag 4 (0x10L): null
    flag mapping end*/
}

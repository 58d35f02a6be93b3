/*
 * Keeps the profile form in step with a PersonalObservable: observable.name drives etName in both
 * directions and observable.birthday fills tvBirthday. Changes to the observable or to either
 * ObservableField arrive in onFieldChange and set bits in mDirtyFlags; a later executeBindings
 * snapshots and clears those bits and rereads only the values they cover. Typing in etName goes
 * back through etNameandroidTextAttrChanged into observable.name, whose change notice then flags
 * the name for rebinding. Every read and write of mDirtyFlags is made while synchronized on this
 * binding.
 */
package com.evnono.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnono.app.R;
import com.evnono.app.ui.view.SquareImageView;
import com.evnono.app.viewmodel.PersonalObservable;

public class ActivityPerfectUserinfoBindingImpl extends ActivityPerfectUserinfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions take slots 3 to 5, after the root in slot 0 and
        // the bound etName and tvBirthday in slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.edRequestCode, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public ActivityPerfectUserinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPerfectUserinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of change-tracking slots: 0 for observable.birthday, 1 for the
        // observable itself and 2 for observable.name.
        super(bindingComponent, root, 3
            , (Button) bindings[5]
            , (EditText) bindings[4]
            , (EditText) bindings[1]
            , (SquareImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.etName.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBirthday.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both the 0xb and 0xe masks, so a full pass rereads birthday and
                // name and also installs the text watcher.
                mDirtyFlags = 0x8L;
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
        // 6 is the id of the "observable" variable
        if (6 == variableId) {
            setObservable((PersonalObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObservable(@Nullable PersonalObservable Observable) {
        // Registering slot 1 makes property changes on the new observable reach
        // onChangeObservable.
        updateRegistration(1, Observable);
        this.mObservable = Observable;
        synchronized(this) {
            // 0x2 lies in both read masks, so a new observable causes birthday and name to be
            // reread.
            mDirtyFlags |= 0x2L;
        }
        // 6 is the same variable id that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot number given to updateRegistration, so each case
                // matches one tracked object.
                return onChangeObservableBirthday((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeObservable((PersonalObservable) object, fieldId);
            case 2 :
                return onChangeObservableName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservableBirthday(ObservableField<String> ObservableBirthday, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the birthday dirty; any other id
        // returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable(PersonalObservable Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableName(ObservableField<String> ObservableName, int fieldId) {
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
        // Copying and clearing under the lock means a change that lands mid-pass sets fresh bits
        // for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonalObservable observable = mObservable;
        ObservableField<String> observableBirthday = null;
        String observableNameGet = null;
        ObservableField<String> observableName = null;
        String observableBirthdayGet = null;

        // 0xf covers all four flags, so with no bits set nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x8, 0x2 and 0x1; for example a name edit sets only 0x4, and 0x4 & 0xb is 0,
            // so the birthday is neither reread nor rewritten.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (observable != null) {
                        // read observable.birthday
                        observableBirthday = observable.getBirthday();
                    }

                    // Registering even a null value moves slot 0 onto whatever birthday field the
                    // observable now holds.
                    updateRegistration(0, observableBirthday);


                    if (observableBirthday != null) {
                        // read observable.birthday.get()
                        observableBirthdayGet = observableBirthday.get();
                    }
            }
            // 0xe is 0x8, 0x4 and 0x2, so the name is reread on a full pass, a new observable or a
            // name change.
            if ((dirtyFlags & 0xeL) != 0) {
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
        if ((dirtyFlags & 0xeL) != 0) {

            // A null observable or name field leaves observableNameGet null, and the edit text
            // receives null.
            TextViewBindingAdapter.setText(this.etName, observableNameGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is attached only when 0x8 is set, that is after invalidateAll, not on
            // every name or birthday update.
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Shares the 0xb mask with the read above, so tvBirthday is written exactly when the
            // birthday value was reread.
            TextViewBindingAdapter.setText(this.tvBirthday, observableBirthdayGet);
        }
    }
    // Inverse binding for etName's text
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of observable.name.get()
            //         is observable.name.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            boolean observableJavaLangObjectNull = false;
            PersonalObservable observable = mObservable;
            ObservableField<String> observableName = null;
            observableJavaLangObjectNull = (observable) != (null);
            if (observableJavaLangObjectNull) {

                observableName = observable.getName();

                if((observableName) != (null)) {

                    observableName.set(((String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): observable.birthday
        flag 1 (0x2L): observable
        flag 2 (0x4L): observable.name
        flag 3 (0x8L): null
        flag mapping end*/
}

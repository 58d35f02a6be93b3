/*
 * Connects a PersonalObservable's observable fields (name, description, avatar, birthday, height,
 * weight and job) to the views of the personal info input screen. It also copies edits in the name
 * and description EditTexts back into the same fields. Each source has its own bit in mDirtyFlags.
 * setObservable and the onChangeObservable callbacks set these bits, and executeBindings takes a
 * snapshot of them, clears them, re-reads only the affected fields, moves the listeners and writes
 * the views. Bit 0x10 (the observable itself) is part of every field's mask, so replacing the
 * observable refreshes every view. Bit 0x100 is set only by invalidateAll, and it is the only bit
 * that installs the text watchers.
 */
package com.evnono.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnono.app.R;

public class ActivityPersonalInfoInputBindingImpl extends ActivityPersonalInfoInputBinding {

    /**
     * No other layouts are included, so mapBindings has nothing to merge in for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that is reached only by id its slot in the bindings array, slots 8 to
        // 21. Slots 0 to 7 hold the root and the seven views that carry expressions, and those are
        // found by their tags, not by this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_carema, 8);
        sViewsWithIds.put(R.id.fl_voice, 9);
        sViewsWithIds.put(R.id.iv_voice, 10);
        sViewsWithIds.put(R.id.tv_voice, 11);
        sViewsWithIds.put(R.id.tv_voice_btn, 12);
        sViewsWithIds.put(R.id.iv_more, 13);
        sViewsWithIds.put(R.id.iv_delete, 14);
        sViewsWithIds.put(R.id.fl_birthday, 15);
        sViewsWithIds.put(R.id.fl_height, 16);
        sViewsWithIds.put(R.id.fl_weight, 17);
        sViewsWithIds.put(R.id.fl_job, 18);
        sViewsWithIds.put(R.id.tv_job_key, 19);
        sViewsWithIds.put(R.id.photo_count, 20);
        sViewsWithIds.put(R.id.image_list, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityPersonalInfoInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array: the root at slot 0 plus slots 1 through 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInfoInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable slots, one for each registration id 0 to 7 used by
        // updateRegistration and onFieldChange. The views follow the base constructor's parameter
        // order, not slot order, so a mismatch between the two sides puts the wrong view in a
        // field.
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.evnono.app.ui.view.SquareImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // The tags on the bound views only served to find them while mapping, so they are cleared
        // once the views are captured.
        this.etDesc.setTag(null);
        this.etName.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvHeight.setTag(null);
        this.tvJob.setTag(null);
        this.tvWeight.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first bind. The 0x100 bit that invalidateAll sets matches every mask in
        // executeBindings, so every view is written and both text watchers are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of ORing them, because 0x100 alone already falls
                // inside every mask and other bits would add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the observable variable, the same id announced by notifyPropertyChanged in
        // setObservable. Any other id returns false so the caller knows the variable was not
        // taken.
        if (6 == variableId) {
            setObservable((com.evnono.app.viewmodel.PersonalObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObservable(@Nullable com.evnono.app.viewmodel.PersonalObservable Observable) {
        // Moves the listener in slot 4 from the previous observable to the new one, which may be
        // null, before the field is replaced.
        updateRegistration(4, Observable);
        this.mObservable = Observable;
        synchronized(this) {
            // Bit 0x10 is part of every field's mask, so a new observable refreshes all seven
            // bound views on the next bind.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration: 0 weight, 1 desc, 2
        // avatar, 3 birthday, 4 the observable, 5 height, 6 job, 7 name. Returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeObservableWeight((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeObservableDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeObservableAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeObservableBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeObservable((com.evnono.app.viewmodel.PersonalObservable) object, fieldId);
            case 5 :
                return onChangeObservableHeight((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeObservableJob((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeObservableName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservableWeight(androidx.databinding.ObservableField<java.lang.Integer> ObservableWeight, int fieldId) {
        // Field id 0 means the whole value changed, which is how an ObservableField reports a
        // set(). Any other id is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableDesc(androidx.databinding.ObservableField<java.lang.String> ObservableDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableAvatar(androidx.databinding.ObservableField<java.lang.String> ObservableAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableBirthday(androidx.databinding.ObservableField<java.lang.String> ObservableBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable(com.evnono.app.viewmodel.PersonalObservable Observable, int fieldId) {
        // For the observable itself, only a whole-object change (id 0) sets bit 0x10, which in
        // turn dirties every field. Changes reported under specific property ids are not acted on
        // here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableHeight(androidx.databinding.ObservableField<java.lang.Integer> ObservableHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableJob(androidx.databinding.ObservableField<java.lang.String> ObservableJob, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableName(androidx.databinding.ObservableField<java.lang.String> ObservableName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the flags under the lock, so a change that arrives during
        // this bind sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String observableAvatarGet = null;
        // Reads mObservable once so the whole pass works from the same observable even if
        // setObservable runs in the meantime.
        com.evnono.app.viewmodel.PersonalObservable observable = mObservable;
        java.lang.String stringValueOfObservableHeightGetId = null;
        java.lang.String observableDescGet = null;
        java.lang.String observableBirthdayGet = null;
        java.lang.String observableJobGet = null;
        java.lang.String observableWeightGetStringValueOfObservableWeightGetId = null;
        java.lang.String observableNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> observableHeight = null;
        androidx.databinding.ObservableField<java.lang.Integer> observableWeight = null;
        androidx.databinding.ObservableField<java.lang.String> observableAvatar = null;
        androidx.databinding.ObservableField<java.lang.String> observableBirthday = null;
        androidx.databinding.ObservableField<java.lang.String> observableJob = null;
        java.lang.Integer stringValueOfObservableWeightGet = null;
        java.lang.Integer stringValueOfObservableHeightGet = null;
        androidx.databinding.ObservableField<java.lang.String> observableName = null;
        androidx.databinding.ObservableField<java.lang.String> observableDesc = null;

        // 0x1ff covers all nine bits. Each inner block then checks its own field bit together with
        // 0x10 and 0x100.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if (((dirtyFlags & 0x111L) != 0)) {

                    if (observable != null) {
                        // read Observable.weight
                        observableWeight = observable.getWeight();
                    }
                    // The registration runs even when the field is null, so a listener left on a
                    // field of a replaced observable is dropped.
                    updateRegistration(0, observableWeight);
                // A weight of 60 becomes "60kg". A null field or value goes through
                // String.valueOf(Object) as "null", which gives "nullkg".
                if (observableWeight != null) {
                    // read Observable.weight.get()
                    stringValueOfObservableWeightGet = observableWeight.get();
                }


                    // read String.valueOf(Observable.weight.get())
                    observableWeightGetStringValueOfObservableWeightGetId = java.lang.String.valueOf(stringValueOfObservableWeightGet);


                    // read String.valueOf(Observable.weight.get()) + "kg"
                    observableWeightGetStringValueOfObservableWeightGetId = observableWeightGetStringValueOfObservableWeightGetId + "kg";
            }
            if (((dirtyFlags & 0x112L) != 0)) {

                    if (observable != null) {
                        // read Observable.desc
                        observableDesc = observable.getDesc();
                    }
                    updateRegistration(1, observableDesc);


                // A missing desc field leaves observableDescGet null, and that null is what
                // setText receives.
                if (observableDesc != null) {
                    // read Observable.desc.get()
                    observableDescGet = observableDesc.get();
                }
            }
            if (((dirtyFlags & 0x114L) != 0)) {

                    if (observable != null) {
                        // read Observable.avatar
                        observableAvatar = observable.getAvatar();
                    }
                    updateRegistration(2, observableAvatar);


                if (observableAvatar != null) {
                    // read Observable.avatar.get()
                    observableAvatarGet = observableAvatar.get();
                }
            }
            if (((dirtyFlags & 0x118L) != 0)) {

                    if (observable != null) {
                        // read Observable.birthday
                        observableBirthday = observable.getBirthday();
                    }
                    // Registering slot 3 here means a later set() on birthday calls back into
                    // onChangeObservableBirthday.
                    updateRegistration(3, observableBirthday);


                if (observableBirthday != null) {
                    // read Observable.birthday.get()
                    observableBirthdayGet = observableBirthday.get();
                }
            }
            if (((dirtyFlags & 0x130L) != 0)) {

                    if (observable != null) {
                        // read Observable.height
                        observableHeight = observable.getHeight();
                    }
                    updateRegistration(5, observableHeight);
                // A height of 175 becomes "175cm". A null height gives "nullcm" in the same way.
                if (observableHeight != null) {
                    // read Observable.height.get()
                    stringValueOfObservableHeightGet = observableHeight.get();
                }


                    // read String.valueOf(Observable.height.get())
                    stringValueOfObservableHeightGetId = java.lang.String.valueOf(stringValueOfObservableHeightGet);


                    // read String.valueOf(Observable.height.get()) + "cm"
                    stringValueOfObservableHeightGetId = stringValueOfObservableHeightGetId + "cm";
            }
            if (((dirtyFlags & 0x150L) != 0)) {

                    if (observable != null) {
                        // read Observable.job
                        observableJob = observable.getJob();
                    }
                    // The job text is shown unchanged; no suffix is added, unlike height and
                    // weight.
                    updateRegistration(6, observableJob);


                if (observableJob != null) {
                    // read Observable.job.get()
                    observableJobGet = observableJob.get();
                }
            }
            if (((dirtyFlags & 0x190L) != 0)) {

                    if (observable != null) {
                        // read Observable.name
                        observableName = observable.getName();
                    }
                    updateRegistration(7, observableName);


                if (observableName != null) {
                    // read Observable.name.get()
                    observableNameGet = observableName.get();
                }
            }
        }
        // Views are written only after every read, and each write uses the same mask as its read,
        // so a view changes only when its source may have changed. setText returns early when the
        // text is unchanged, which keeps an edit from being written back into its own EditText.
        if ((dirtyFlags & 0x112L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDesc, observableDescGet);
        }
        // The watchers are attached only when bit 0x100 is set, that is, after invalidateAll. A
        // field change alone never adds another watcher.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDesc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDescandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, observableNameGet);
        }
        if ((dirtyFlags & 0x114L) != 0) {

            // Passes the avatar string with the fixed arguments true and four nulls. What these
            // arguments do is decided in ExtendBindingAdapter.
            com.evnono.app.binding.ExtendBindingAdapter.setImageUrl(this.ivAvatar, observableAvatarGet, true, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (java.lang.Float) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x118L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, observableBirthdayGet);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeight, stringValueOfObservableHeightGetId);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJob, observableJobGet);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // The weight view receives the text with its "kg" suffix, built in the 0x111 block
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, observableWeightGetStringValueOfObservableWeightGetId);
        }
    }
    /**
     * Copies text typed into etDesc back into observable.desc. The set() call fires
     * onChangeObservableDesc, and the rebind that follows calls setText with the same string,
     * which changes nothing.
     */
    private androidx.databinding.InverseBindingListener etDescandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Observable.desc.get()
            //         is Observable.desc.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDesc);
            // localize variables for thread safety
            // observable != null
            boolean observableJavaLangObjectNull = false;
            // observable.desc != null
            boolean observableDescJavaLangObjectNull = false;
            // observable
            com.evnono.app.viewmodel.PersonalObservable observable = mObservable;
            // observable.desc
            androidx.databinding.ObservableField<java.lang.String> observableDesc = null;



            // If there is no observable, or its desc field is null, the typed text is dropped and
            // not stored anywhere.
            observableJavaLangObjectNull = (observable) != (null);
            if (observableJavaLangObjectNull) {


                observableDesc = observable.getDesc();
                observableDescJavaLangObjectNull = (observableDesc) != (null);
                if (observableDescJavaLangObjectNull) {




                    observableDesc.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs the same round trip as the description listener, but for etName and observable.name.
     */
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Observable.name.get()
            //         is Observable.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // observable.name != null
            boolean observableNameJavaLangObjectNull = false;
            // observable != null
            boolean observableJavaLangObjectNull = false;
            // observable.name
            androidx.databinding.ObservableField<java.lang.String> observableName = null;
            // observable
            com.evnono.app.viewmodel.PersonalObservable observable = mObservable;



            // If there is no observable, or its name field is null, the typed name is dropped.
            observableJavaLangObjectNull = (observable) != (null);
            if (observableJavaLangObjectNull) {


                observableName = observable.getName();
                observableNameJavaLangObjectNull = (observableName) != (null);
                if (observableNameJavaLangObjectNull) {




                    observableName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): observable.weight
        flag 1 (0x2L): observable.desc
        flag 2 (0x4L): observable.avatar
        flag 3 (0x8L): observable.birthday
        flag 4 (0x10L): observable
        flag 5 (0x20L): observable.height
        flag 6 (0x40L): observable.job
        flag 7 (0x80L): observable.name
        flag 8 (0x100L): null
    flag mapping end*/
}

/*
 * Resolves the views of the profile creation layout into the base class fields and tracks which
 * bindings still have to run. The static tables tell mapBindings which slot of a 31-element array
 * each view lands in, including a nested layout_edit_job include. The constructor casts those
 * slots into the base fields, registers the included binding and marks everything dirty.
 * mDirtyFlags, guarded by synchronizing on this, records pending work: invalidateAll and changes
 * reported by the included binding set bits, and executeBindings clears them and then runs the
 * included binding.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.BR;
import com.almerel.android.R;

public class FragmentOnBoardProfileCreationLayoutBindingImpl extends FragmentOnBoardProfileCreationLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 31 slots cover index 0 for the root and 1 to 30 for the views; slot 1 is the container whose
    // include of layout_edit_job is stored at slot 5 and inflated from R.layout.layout_edit_job.
    sIncludes = new ViewDataBinding.IncludedLayouts(31);
    sIncludes.setIncludes(1, 
            new String[] {"layout_edit_job"},
            new int[] {5},
            new int[] {R.layout.layout_edit_job});
    // Views found by id are placed in the given slot, e.g. R.id.appbar goes to slot 6, which the
    // constructor casts to AppBarLayout; slots 2, 3 and 4 hold the roots of other included
    // layouts, which the constructor wraps with their own bind calls.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.user_support, 2);
    sViewsWithIds.put(R.id.layoutEditLocation, 3);
    sViewsWithIds.put(R.id.progressView, 4);
    sViewsWithIds.put(R.id.appbar, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.profileBack, 8);
    sViewsWithIds.put(R.id.title, 9);
    sViewsWithIds.put(R.id.backButton, 10);
    sViewsWithIds.put(R.id.scrollView, 11);
    sViewsWithIds.put(R.id.creationHintText, 12);
    sViewsWithIds.put(R.id.profileImage, 13);
    sViewsWithIds.put(R.id.profileImageEdit, 14);
    sViewsWithIds.put(R.id.textUploadProfilePhoto, 15);
    sViewsWithIds.put(R.id.textInputFirstName, 16);
    sViewsWithIds.put(R.id.editTextFirstName, 17);
    sViewsWithIds.put(R.id.textInputLastName, 18);
    sViewsWithIds.put(R.id.editTextLastName, 19);
    sViewsWithIds.put(R.id.barrier, 20);
    sViewsWithIds.put(R.id.dropdownTextLayout, 21);
    sViewsWithIds.put(R.id.editTextCompany, 22);
    sViewsWithIds.put(R.id.shop_location, 23);
    sViewsWithIds.put(R.id.textInputExperience, 24);
    sViewsWithIds.put(R.id.editTextExperience, 25);
    sViewsWithIds.put(R.id.experienceList, 26);
    sViewsWithIds.put(R.id.bioTextInput, 27);
    sViewsWithIds.put(R.id.editTextBio, 28);
    sViewsWithIds.put(R.id.buttonVerify, 29);
    sViewsWithIds.put(R.id.tv_log_out, 30);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  /**
   * -1L sets every bit, so the binding counts as pending from the moment it exists, before
   * invalidateAll narrows it.
   */
  private long mDirtyFlags = -1L;

  public FragmentOnBoardProfileCreationLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree with both static tables and fills the 31-entry array that
    // the private constructor consumes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }

  private FragmentOnBoardProfileCreationLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 1 gives one observable slot, which setContainedBinding below uses for
    // layoutEditJob.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[6]
        , (com.almerel.android.dls.imageview.KoloIconView) bindings[10]
        , (androidx.constraintlayout.widget.Barrier) bindings[20]
        , (com.google.android.material.textfield.TextInputLayout) bindings[27]
        , (com.google.android.material.button.MaterialButton) bindings[29]
        , (android.widget.TextView) bindings[12]
        , (com.google.android.material.textfield.TextInputLayout) bindings[21]
        , (com.google.android.material.textfield.TextInputEditText) bindings[28]
        , (com.google.android.material.textfield.TextInputEditText) bindings[22]
        , (com.google.android.material.textfield.TextInputEditText) bindings[25]
        , (com.google.android.material.textfield.TextInputEditText) bindings[17]
        , (com.google.android.material.textfield.TextInputEditText) bindings[19]
        , (androidx.recyclerview.widget.RecyclerView) bindings[26]
        , (com.almerel.android.databinding.LayoutEditJobBinding) bindings[5]
        , (bindings[3] != null) ? com.almerel.android.databinding.LayoutEditLocationBinding.bind((View) bindings[3]) : null
        , (com.almerel.android.dls.imageview.KoloIconView) bindings[8]
        , (android.widget.ImageView) bindings[13]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
        , (bindings[4] != null) ? com.almerel.android.databinding.LayoutProgressFullscreenBinding.bind((View) bindings[4]) : null
        , (androidx.core.widget.NestedScrollView) bindings[11]
        , (com.almerel.android.dls.input.KoloInputTextView) bindings[23]
        , (com.google.android.material.textfield.TextInputLayout) bindings[24]
        , (com.google.android.material.textfield.TextInputLayout) bindings[16]
        , (com.google.android.material.textfield.TextInputLayout) bindings[18]
        , (android.widget.TextView) bindings[15]
        , (com.almerel.android.dls.textview.KoloTextView) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[7]
        , (android.widget.TextView) bindings[30]
        , (bindings[2] != null) ? com.almerel.android.databinding.UserSupportItemBinding.bind((View) bindings[2]) : null
        );
    // Registers the included binding as local field 0, so its change notifications reach
    // onFieldChange.
    setContainedBinding(this.layoutEditJob);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the data binding library used to locate this view while mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root view, which is what a later bind call on the same view
    // finds.
    setRootTag(root);
    // Marks everything dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value with 0x4L, the bit this class uses for a full rebind;
        // 0x1L is kept for changes from the included layout.
        mDirtyFlags = 0x4L;
    }
    // The included binding keeps its own dirty state, separate from mDirtyFlags, so it is
    // invalidated as well.
    layoutEditJob.invalidateAll();
    // Posts executeBindings for a later frame instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checked under the lock first, then the included binding is asked, so pending work in
        // either one reports true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutEditJob.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only id 15 is accepted; any other id returns false so callers can tell the variable does not
    // belong to this layout.
    boolean variableSet = true;
    // 15 is the generated variable id of viewModel
    if (15 == variableId) {
      setViewModel((com.almerel.android.ui.onboard.viewmodel.BaseProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.almerel.android.ui.onboard.viewmodel.BaseProfileViewModel ViewModel) {
    // Stores the reference that getViewModel returns.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwarded so the included layout observes LiveData with the same lifecycle owner.
    super.setLifecycleOwner(lifecycleOwner);
    layoutEditJob.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is layoutEditJob, registered by setContainedBinding; any other id returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutEditJob((com.almerel.android.databinding.LayoutEditJobBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutEditJob(com.almerel.android.databinding.LayoutEditJobBinding LayoutEditJob, int fieldId) {
    switch (fieldId) {
      // BR._all means any property of the included binding changed, so bit 0x1L is set and true
      // asks for a rebind.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the work runs, so a change arriving during execution sets a fresh
      // bit instead of being wiped; e.g. flags 0x5 become 0, then the pending bindings of
      // layoutEditJob execute.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutEditJob);
  }
}

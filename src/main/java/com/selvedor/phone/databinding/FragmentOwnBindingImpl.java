/*
 * Concrete binding for the personal-information layout. It locates sixteen view slots once, then
 * copies fields of the bound UserBean into the avatar, company name, title, mobile and tvVersion
 * views on each rebind. Two dirty bits drive this: setData raises 0x1 and invalidateAll sets 0x2,
 * each followed by a rebind request. executeBindings takes and clears the bits under the object's
 * lock before touching any view. Either bit makes it read every field again, so the views show the
 * latest mData as a whole.
 */
package com.selvedor.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvedor.phone.R;
import com.selvedor.phone.bean.user.UserBean;

public class FragmentOwnBindingImpl extends FragmentOwnBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have ids but no bound expressions; mapBindings puts each one into the slot given
    // here, for example common_title_view into slot 6, after slots 0 to 5 held by the root and the
    // bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.common_title_view, 6);
    sViewsWithIds.put(R.id.ll_my_business_card, 7);
    sViewsWithIds.put(R.id.tv_version_content, 8);
    sViewsWithIds.put(R.id.tv_version_detail, 9);
    sViewsWithIds.put(R.id.tv_xr_binding, 10);
    sViewsWithIds.put(R.id.tv_common_settings, 11);
    sViewsWithIds.put(R.id.tv_account_password, 12);
    sViewsWithIds.put(R.id.tv_my_company, 13);
    sViewsWithIds.put(R.id.tv_about, 14);
    sViewsWithIds.put(R.id.tv_exit_login, 15);
  }

  // views
  @NonNull
  private final ScrollView scrollView;
  /**
   * tvCompanyName, tvMobile and tvTitle take bound values but are kept private here, unlike the
   * views the base class publishes.
   */
  @NonNull
  private final AppCompatTextView tvCompanyName;
  @NonNull
  private final AppCompatTextView tvMobile;
  @NonNull
  private final AppCompatTextView tvTitle;

  public FragmentOwnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the size of the bindings array, one slot for each index 0 to 15 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentOwnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero means no fields are observed, matching onFieldChange; the casts pick views by slot,
    // for example slot 1 is the avatar and slot 2 is tvVersion.
    super(bindingComponent, root, 0
        , (com.selvedor.phone.view.widget.CommonTitleView) bindings[6]
        , (com.selvedor.base.view.widget.RoundAngleImageView) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        );
    // Clearing the tags removes the markers the layout used so that mapBindings could find these
    // views.
    this.ivHead.setTag(null);
    this.scrollView = (android.widget.ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.tvCompanyName = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.tvCompanyName.setTag(null);
    this.tvTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.tvTitle.setTag(null);
    this.tvMobile = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
    this.tvMobile.setTag(null);
    this.tvVersion.setTag(null);
    // Links the root view to this binding so the binding can be found from the view later.
    setRootTag(root);
    // Schedules a first full pass so the views are filled even if setData is never called; with
    // null data the title is hidden.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment is enough: 0x2 alone passes the 0x3 mask in executeBindings just like a
      // data change.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays nonzero after setData or invalidateAll until executeBindings takes and clears the
      // flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 5 is the id assigned to the variable named data, the same id notifyPropertyChanged uses; any
    // other id returns false so the caller knows the variable does not belong here.
    if (5 == variableId) {
      setData((com.selvedor.phone.bean.user.UserBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable UserBean Data) {
    // The field is written before the flag, so a pass that sees 0x1 reads this value.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners registered for property 5 before the rebind request.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so edits inside a UserBean never trigger a rebind on their
    // own; call setData again after changing one.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Swapping the flags out under the lock means a setData that arrives during this pass raises a
    // fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataTitle = null;
    java.lang.String dataAvatarUrl = null;
    java.lang.String dataMobile = null;
    java.lang.String dataCompanyName = null;
    java.lang.String dataName = null;
    boolean dataTitleEmpty = false;
    // mData is read once, so the whole pass uses one object even if setData runs concurrently.
    com.selvedor.phone.bean.user.UserBean data = mData;
    int dataTitleEmptyViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null UserBean leaves all five strings null.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.mobile
                    dataMobile = data.getMobile();
                    // read data.avatarUrl
                    dataAvatarUrl = data.getAvatarUrl();
                    // read data.companyName
                    dataCompanyName = data.getCompanyName();
                    // read data.name
                    dataName = data.getName();
                }
                // read TextUtils.isEmpty(data.title)
                dataTitleEmpty = android.text.TextUtils.isEmpty(dataTitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTitleEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(data.title) ? View.GONE : View.VISIBLE
                dataTitleEmptyViewGONEViewVISIBLE = ((dataTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Example: setData with a user whose title is "" sets 0x1; 0x1 & 0x3 is nonzero, so the views
    // update and tvTitle turns GONE, because TextUtils.isEmpty treats both null and "" as empty.
    if ((dirtyFlags & 0x3L) != 0) {

        // Avatar and mobile go through the app's own BindingAdapterUtil methods, which receive the
        // raw, possibly null, strings.
        com.selvedor.phone.utils.BindingAdapterUtil.loadHead(this.ivHead, dataAvatarUrl);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, dataCompanyName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        this.tvTitle.setVisibility(dataTitleEmptyViewGONEViewVISIBLE);
        com.selvedor.phone.utils.BindingAdapterUtil.setMobile(this.tvMobile, dataMobile);
        // tvVersion is filled from the user's name.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, dataName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
      flag 2 (0x4L): TextUtils.isEmpty(data.title) ? View.GONE : View.VISIBLE
      flag 3 (0x8L): TextUtils.isEmpty(data.title) ? View.GONE : View.VISIBLE
    flag mapping end*/
}

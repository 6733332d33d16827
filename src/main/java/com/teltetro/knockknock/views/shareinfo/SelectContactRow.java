/*
 * One row in the contact picker. The setters only store model values: the title, checked state,
 * contact item, delegate and whether the row is the add entry. The stored values are pushed to the
 * views in bind, which runs when the row is attached. An add row shows an add button wired to the
 * delegate, and other rows show a checkbox whose changes go to mOnCheckedChangeListener.
 */
package com.teltetro.knockknock.views.shareinfo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.knockknock.R;

public class SelectContactRow extends RelativeLayout {

    @InjectView(R.id.row_select_contact_title) TextView mTitleView;
    @InjectView(R.id.row_select_contact_checkbox) CheckBox mCheckBox;
    @InjectView(R.id.row_select_contact_add_button) ImageButton mAddButton;
    // MODEL BINDINGS //
    private String mTitle = null;
    /**
     * Package-visible along with mItem and mDelegate so code in this package, such as the check
     * listener, can read them.
     */
    boolean mChecked = false;
    MomentsAPI.ShareContactItem mItem = null;
    SelectContactRow.SelectContactDelegate mDelegate = null;
    private boolean mIsAdd = false;
    // VIEW LISTENERS //
    private final CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener =
        new SelectContactRowCheckListener(this);

    public SelectContactRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Views are bound on each attach, so setter values given before attach appear only then.
        ButterKnife.inject(this);
        this.bind();
    }

    // VIEW INTERSTITIALS //
    @OnClick(R.id.row_select_contact_add_button)
    void onAdd() {
        // With no delegate set the tap is ignored.
        if (mDelegate != null) mDelegate.onAddNewAddress();
    }

    private void bind() {
        mTitleView.setText(mTitle);
        // The row shows exactly one control: the add button for an add row, the checkbox for a
        // contact row.
        if (mIsAdd) {
            mCheckBox.setVisibility(GONE);
            mAddButton.setVisibility(VISIBLE);
        } else {
            mCheckBox.setVisibility(VISIBLE);
            mAddButton.setVisibility(GONE);
        }

        // The checked state is set before the listener is attached, so on the first bind restoring
        // mChecked is not passed on as a change.
        mCheckBox.setChecked(mChecked);
        mCheckBox.setOnCheckedChangeListener(mOnCheckedChangeListener);
    }

    /**
     * Like the other setters this only stores the value; an attached row's views do not change
     * until bind runs again.
     */
    public void setTitle(String title) {
        mTitle = title;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
    }

    public void setShareContactItem(MomentsAPI.ShareContactItem shareContactItem) {
        mItem = shareContactItem;
    }

    public void setDelegate(SelectContactRow.SelectContactDelegate delegate) {
        mDelegate = delegate;
    }

    public void setIsAdd(boolean isAdd) {
        mIsAdd = isAdd;
    }

    /**
     * Implemented by the presenter's side to receive checkbox changes for a given contact item and
     * taps on the add entry.
     */
    public interface SelectContactDelegate {

        public abstract void onCheckChangedListener(boolean isChecked, MomentsAPI.ShareContactItem shareContactItem);

        public abstract void onAddNewAddress();

    }
}

/*
 * List adapter whose count and rows come straight from the presenter's contact addresses. Each row
 * is an EditAccountRow bound to one address, the contributor's full name and the presenter's row
 * delegate.
 */
package com.teltetro.knockknock.views.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.teltetro.core.entities.Address;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.views.widget.EditAccountRow;
import com.teltetro.knockknock.views.widget.TeltetroSimpleListAdapter;

class ContactsAdapter extends TeltetroSimpleListAdapter {
  final EditMyProfileView view;

  ContactsAdapter(EditMyProfileView view) {
    this.view = view;
  }

  @Override
  public Object getItem(int position) {
    return getContactAt(position);
  }

  @Override
  public int getCount() {
    // The count is read from the presenter on every call, so it follows the presenter's current
    // list without keeping a separate copy.
    return view.mPresenter.getContactsCount();
  }

  public Address getContactAt(int position) {
    return view.mPresenter.getAddress(position);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    LayoutInflater inflater = LayoutInflater.from(view.getContext());
    EditAccountRow accountRow = (EditAccountRow) inflater.inflate(R.layout.profile_edit_account_row, null);
    // ButterKnife binds the row's own annotated views here, before the setters below run on the
    // row.
    ButterKnife.inject(accountRow);
    accountRow.setContactInfo(getContactAt(position), view.mPresenter.getContributor().getFullName());
    accountRow.setDelegate(view.mPresenter.getAccountRowDelegate());
    return accountRow;
  }
}

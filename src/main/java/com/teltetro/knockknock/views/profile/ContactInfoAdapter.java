/*
 * Feeds the contact's list of Address entries from the profile presenter into a titled section,
 * one AccountRow per entry. The item count, item lookup and row binding each read the list afresh
 * from profileView.mPresenter.getContact() on every call, so the section shows whatever contact
 * the presenter holds at that moment.
 */
package com.teltetro.knockknock.views.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.teltetro.core.entities.Address;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.utils.AddressResources;
import com.teltetro.knockknock.views.widget.AccountRow;
import com.teltetro.knockknock.views.widget.TeltetroSectionAdapter;

import java.util.List;

class ContactInfoAdapter extends TeltetroSectionAdapter {
    final ProfileView profileView;

    ContactInfoAdapter(final ProfileView profileView) {
        super();
        this.profileView = profileView;
    }

    @Override
    public Object getItemAtPosition(final int n) {
        return this.contactInfoAt(n);
    }

    /**
     * Returns null rather than throwing for an index outside the list; with three entries, n = 3
     * and n = -1 both give null.
     */
    public Address contactInfoAt(final int n) {
        final List<Address> contactInfos = this.profileView.mPresenter.getContact().getContactInfos();
        Address value;
        if (n > -1 && n < contactInfos.size()) {
            value = contactInfos.get(n);
        } else {
            value = null;
        }
        return value;
    }

    @Override
    public View getItemView(final int n, View inflate, final ViewGroup viewGroup) {
        final AccountRow accountRow = (AccountRow)inflate;
        AccountRow accountRow2;
        // A recycled row passed in is reused as is; only when none is given is a new
        // component_row_account inflated, with no parent attached.
        if ((accountRow2 = accountRow) == null) {
            inflate = LayoutInflater.from(this.profileView.getContext()).inflate(R.layout.component_row_account, null);
            accountRow2 = (AccountRow)inflate;
        }
        ButterKnife.inject(accountRow2);
        accountRow2.setContactInfo(this.contactInfoAt(n), this.profileView.mPresenter.getContact().getFullName(), false);
        return (View)accountRow2;
    }

    @Override
    public String getSectionTitle() {
        return AddressResources.getString(this.profileView.getContext(), R.string.contact_info);
    }

    @Override
    public int getItemCount() {
        int size;
        // A missing contact or a null list counts as an empty section, giving 0 rows.
        if (this.profileView.mPresenter.getContact() != null && this.profileView.mPresenter.getContact().getContactInfos() != null) {
            size = this.profileView.mPresenter.getContact().getContactInfos().size();
        }
        else {
            size = 0;
        }
        return size;
    }
}

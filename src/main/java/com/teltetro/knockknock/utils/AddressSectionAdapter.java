package com.teltetro.knockknock.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltetro.core.entities.Address.AddressType;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.views.widget.AccountAddDelegate;
import com.teltetro.knockknock.views.widget.AccountRowAdd;
import com.teltetro.knockknock.views.widget.TeltetroSectionAdapter;

/**
 * A list section of the address types the teltetro can still add. Each row is an add tile, and all
 * rows share one delegate.
 */
final class AddressSectionAdapter extends TeltetroSectionAdapter
{
    final AccountAddDelegate delegate;
    final KnockKnockActivity context;
    final KKTeltetro teltetro;
    final LayoutInflater inflater;
    
    AddressSectionAdapter(KKTeltetro teltetro, LayoutInflater layoutInflater, AccountAddDelegate delegate, KnockKnockActivity context) {
        this.teltetro = teltetro;
        this.inflater = layoutInflater;
        this.delegate = delegate;
        this.context = context;
    }
    
    @Override
    public Object getItemAtPosition(int n) {
        return this.getAddressType(n);
    }
    
    public AddressType getAddressType(int n) {
        // The available types are recomputed on every call, so the count and the items reflect the
        // teltetro's current addresses.
        return (AddressType)AddressResources.getAvailableTypes(this.teltetro, TeltetroAdapters.getAddressTypes()).get(n);
    }
    
    @Override
    public View getItemView(int n, View view, ViewGroup viewGroup) {
        AccountRowAdd add = (AccountRowAdd) view;
        // Reuses a recycled row when one is given; otherwise inflates a fresh row with no parent.
        if (add == null) {
            add = (AccountRowAdd)this.inflater.inflate(R.layout.component_row_account_add, (ViewGroup)null);
        }
        add.setAddressType(this.getAddressType(n));
        add.setTileDelegate(this.delegate);
        add.setGrey();
        return (View)add;
    }
    
    @Override
    public String getSectionTitle() {
        return AddressResources.getString(this.context, R.string.add_handle_title);
    }
    
    @Override
    public int getItemCount() {
        return AddressResources.getAvailableTypes(this.teltetro, TeltetroAdapters.getAddressTypes()).size();
    }
}

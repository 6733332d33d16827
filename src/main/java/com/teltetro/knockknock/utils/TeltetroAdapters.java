/*
 * Static helpers for address-section UI: a fixed list of address types, a routine that builds
 * every row of a TeltetroSectionAdapter directly into a container, and factories for the
 * account-editing and contact-check adapters.
 */
package com.teltetro.knockknock.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltetro.core.entities.Address;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.views.widget.AccountAddDelegate;
import com.teltetro.knockknock.views.widget.AccountRowCheckListener;
import com.teltetro.knockknock.views.widget.TeltetroSectionAdapter;

public abstract class TeltetroAdapters
{
	public static Address.AddressType[] getAddressTypes() {
		// A new array is returned on each call, so callers may reorder or modify it freely.
		return new Address.AddressType[]{
				Address.AddressType.INSTAGRAM,
				Address.AddressType.SNAPCHAT,
				Address.AddressType.FB_MESSAGE,
				Address.AddressType.TWITTER,
				Address.AddressType.PHONE,
				Address.AddressType.EMAIL
		};
	}

	public static void fillSections(ViewGroup container, TeltetroSectionAdapter sectionAdapter, ViewGroup parent) {
		// Clears existing children first, so repeated calls replace rows rather than append them.
		container.removeAllViews();
		int count = sectionAdapter.getCount();
		for(int i = 0; i < count; i++)
		{
			// Passing null as convertView means every row is freshly built with no recycling, so
			// each call inflates all rows.
			View row = sectionAdapter.getView(i, null, parent);
			container.addView(row);
		}
	}

	/**
	 * Callers see only TeltetroSectionAdapter. The concrete adapter type stays behind this factory.
	 */
	public static TeltetroSectionAdapter createAccountAdapter(KnockKnockActivity activity, LayoutInflater inflater, KKTeltetro human, AccountAddDelegate delegate) {
		return new AddressSectionAdapter(human, inflater, delegate, activity);
	}

	public static TeltetroSectionAdapter createCheckAdapter(KnockKnockActivity activity, LayoutInflater inflater, KKTeltetro human, AccountRowCheckListener listener, AddressFilter filter) {
		// Like the account factory, this hides the concrete ContactInfoAdapter behind
		// TeltetroSectionAdapter.
		return new ContactInfoAdapter(human, inflater, listener, filter, activity);
	}

}

/*
 * Collects edits to a contact: a base set of addresses copied from contacts, plus an ordered list
 * of ContactInfoEdit entries for text, numbers, location, image and address additions or removals.
 * getAddresses replays the address edits over the base set to give the resulting list, and
 * getItems hands out the edit list as an array. Edits are applied in insertion order, so the order
 * of add and remove calls decides the result.
 */
package com.teltetro.knockknock.utils;

import android.graphics.Bitmap;

import com.teltetro.core.apis.ContactInfoEdit;
import com.teltetro.core.apis.ContactInfoFieldType;
import com.teltetro.core.entities.Address;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.entities.Location;

import java.util.ArrayList;
import java.util.Iterator;

public class ShareItemBuilder {
	/**
	 * Base addresses, kept free of duplicates by the equals check in addContacts.
	 */
	private final ArrayList addresses = new ArrayList();

	private final ArrayList items = new ArrayList();

	public void addContacts(final KKTeltetro teltetro) {
		if (null != teltetro && null != teltetro.getContactInfos()) {
			for (final Address address : teltetro.getContactInfos()) {
				if (!addresses.contains(address)) {
					addresses.add(address);
				}
			}
		}
	}

	public void addText(final String val, final String def) {
		items.add(ContactInfoEdit.ofName(val, def));
	}

	public void addNumber(final String val, final int def) {
		items.add(ContactInfoEdit.ofSchool(val, def));
	}

	public void addLocation(final Location location) {
		items.add(ContactInfoEdit.ofHometown(location));
	}

	/**
	 * Keeps a single image edit: the first item already holding an image is removed, and the new
	 * image is appended, so the image entry moves to the end of the list.
	 */
	public void setImage(final Bitmap bitmap) {
		ContactInfoEdit item = null;
		final Iterator iterator = items.iterator();
		while (iterator.hasNext()) {
			item = (ContactInfoEdit) iterator.next();
			if (null != item.getImage()) {
				break;
			}
			item = null;
		}

		if (null != items) {
			items.remove(item);
		}
		items.add(ContactInfoEdit.ofImage(bitmap));
	}

	public void addAddress(final Address address) {
		items.add(ContactInfoEdit.ofAddresses(null, address));
	}

	public void removeAddress(final Address address) {
		items.add(ContactInfoEdit.ofAddresses(address, null));
	}

	public ArrayList getAddresses() {
		final ArrayList addrs = new ArrayList(addresses);
		// Example: with base [A], the edits "add B" then "remove A" give [B]. An edit carrying
		// both an old and a new address removes the old one and appends the new one at the end.
		for (final ContactInfoEdit item : (ArrayList<ContactInfoEdit>) items) {
			if (item.getType() != ContactInfoFieldType.ADDRESSES) {
				continue;
			}
			if (null == item.getOldAddress() && null != item.getNewAddress()) {
				addrs.add(item.getNewAddress());
			}
			if (null != item.getOldAddress() && null == item.getNewAddress()) {
				addrs.remove(item.getOldAddress());
			}
			if (null != item.getOldAddress() && null != item.getNewAddress()) {
				addrs.remove(item.getOldAddress());
				addrs.add(item.getNewAddress());
			}
		}
		return addrs;
	}

	public ContactInfoEdit[] getItems() {
		ContactInfoEdit[] itms = null;
		// Returns null, not an empty array, when no edits were added.
		if (items.size() > 0) {
			itms = new ContactInfoEdit[items.size()];
			for (int ii = 0; ii < items.size(); ii++) {
				itms[ii] = (ContactInfoEdit) items.get(ii);
			}
		}
		return itms;
	}
}

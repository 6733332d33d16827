/*
 * Turns one loaded page of share contact items into additions on a lazy list. onError is the
 * single entry point and forwards to onItemsLoaded, which appends the items, decides whether more
 * pages can exist, clears the list's expanding flag and then passes the error on to the next
 * callback.
 */
package com.teltetro.core.entities;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.apis.MomentsAPI.ShareContactItem;

import java.util.ArrayList;

class ShareContactsCallback extends ErrorCallback {

	final KKShareInfoLazyList	list;

	final int					pageSize;

	final ErrorCallback			next;

	ShareContactsCallback(KKShareInfoLazyList list, int pageSize, ErrorCallback next) {
		this.list = list;
		this.pageSize = pageSize;
		this.next = next;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.teltetro.core.ErrorCallback#onError(java.lang.Exception,
	 * java.lang.Object)
	 */
	@Override
	public void onError(Exception error, Object data) {
		// The data object must be a ShareContactItem array or null, otherwise the cast throws
		// before the list is touched.
		onItemsLoaded(error, (MomentsAPI.ShareContactItem[]) data);
	}

	public void onItemsLoaded(Exception error, MomentsAPI.ShareContactItem[] items) {
		int length;
		if (error == null) {
			length = items != null ? items.length : 0;

			// A negative page size means a single load, so the list counts as exhausted at once;
			// otherwise a short page ends it, for example pageSize 20 with 12 items.
			list.exhausted = pageSize < 0 || length < pageSize;

			if (length > 0) {
				if (this.list.items == null)
					list.items = new ArrayList(length);

				for (MomentsAPI.ShareContactItem item : items)
					list.addItem(item);
			}
		}

		// This runs on both the success and the error path, so a failed load never leaves
		// expanding set.
		list.expanding = false;

		if (next != null)
			next.onError(error, null);
	}
}

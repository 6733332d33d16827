package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.core.apis.MomentsAPI.ShareContactItem;

/**
 * Row callbacks: a checkbox toggle together with its item, and a tap on the add button.
 */
public interface SelectContactRow$SelectContactDelegate {
	
	public abstract void onCheckChangedListener(boolean isChecked, MomentsAPI.ShareContactItem shareContactItem);
	
	public abstract void onAddNewAddress();
	
}

/*
 * Attaches SelectContactRow's title, checkbox and add button to the views in its layout by
 * resource id and makes the add button call onAdd. reset clears the three fields and leaves the
 * listener on the view.
 */
package com.teltetro.knockknock.views.shareinfo;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class SelectContactRow$$ViewInjector implements Injector {
	
	public SelectContactRow$$ViewInjector() {
		super();
	}
	
	@Override
	public void inject(Finder finder, Object target, Object source) {
		this.inject(finder, ((SelectContactRow) target), source);
	}
	
	public void inject(Finder finder, SelectContactRow target, Object source) {
		// Each lookup is required, so a row layout missing any of these ids fails during inject.
		target.mTitleView = (TextView) finder.castView(((View) finder.findRequiredView(source, 2131755404, "field \'mTitleView\'")), 2131755404, "field \'mTitleView\'");
		target.mCheckBox = (CheckBox) finder.castView(((View) finder.findRequiredView(source, 2131755294, "field \'mCheckBox\'")), 2131755294, "field \'mCheckBox\'");
		// The add button view is looked up once and used for both the field and the click
		// listener.
		View addView = (View) finder.findRequiredView(source, 2131755295, "field \'mAddButton\' and method \'onAdd\'");
		target.mAddButton = (ImageButton) finder.castView(addView, 2131755295, "field \'mAddButton\'");
		addView.setOnClickListener(new SelectContactRowAddClickListener(this, target));
	}
	
	public void reset(SelectContactRow target) {
		target.mTitleView = null;
		target.mCheckBox = null;
		target.mAddButton = null;
	}
	
	@Override
	public void reset(Object target) {
		this.reset(((SelectContactRow) target));
	}
}

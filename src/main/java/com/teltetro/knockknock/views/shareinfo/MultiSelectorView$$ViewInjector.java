/*
 * Attaches MultiSelectorView's fields and click handlers to the views in its inflated layout.
 * inject looks up the refresh layout, list and Next button by resource id, casts each one to the
 * field type, and sets click listeners for Next and close; reset clears the three fields again.
 */
package com.teltetro.knockknock.views.shareinfo;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.teltetro.knockknock.views.widget.TeltetroRecyclerView;

public class MultiSelectorView$$ViewInjector implements Injector {
	
	public MultiSelectorView$$ViewInjector() {
		super();
	}
	
	@Override
	public void inject(Finder finder, Object target, Object source) {
		this.inject(finder, ((MultiSelectorView) target), source);
	}
	
	public void inject(Finder finder, MultiSelectorView target, Object source) {
		// findRequiredView fails with an error that names the field when the id is missing, so a
		// layout without these views breaks the inject call.
		target.mRefreshLayout = (SwipeRefreshLayout) finder.castView(((View) finder.findRequiredView(source, 2131755407, "field \'mRefreshLayout\'")), 2131755407, "field \'mRefreshLayout\'");
		target.mList = (TeltetroRecyclerView) finder.castView(((View) finder.findRequiredView(source, 2131755408, "field \'mList\'")), 2131755408, "field \'mList\'");
		// Looked up once and used for both the field and the click listener, so the button and its
		// onNext handler are the same view.
		View nextView = (View) finder.findRequiredView(source, 2131755406, "field \'mNextButton\' and method \'onNext\'");
		target.mNextButton = (Button) finder.castView(nextView, 2131755406, "field \'mNextButton\'");
		nextView.setOnClickListener(new MultiSelectorNextClickListener(this, target));
		((View) finder.findRequiredView(source, 2131755405, "method \'onClose\'")).setOnClickListener(new MultiSelectorCloseClickListener(this, target));
	}
	
	/**
	 * Only the fields are cleared; the click listeners stay set on the views.
	 */
	public void reset(MultiSelectorView target) {
		target.mRefreshLayout = null;
		target.mList = null;
		target.mNextButton = null;
	}
	
	@Override
	public void reset(Object target) {
		this.reset(((MultiSelectorView) target));
	}
}

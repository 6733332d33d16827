/*
 * PagerAdapter that takes its page count and views from a ViewProvider. It builds each view on
 * demand, sizes it to fill the pager, and removes it when the pager destroys that page.
 */
package com.teltetro.knockknock.utils;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public class PagerViewAdapter extends PagerAdapter
{
	private final ViewProvider source;

	public PagerViewAdapter(ViewProvider views) {
		source = views;
	}

	@Override
	public int getCount() {
		return source.getCount();
	}

	@Override
	public boolean isViewFromObject(View v, Object o) {
		// The page key returned by instantiateItem is the view itself, so an identity comparison
		// suffices.
		return v == (View) o;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = source.createView(position);
		// -1 is MATCH_PARENT for both width and height.
		view.setLayoutParams(new android.view.ViewGroup.LayoutParams(-1, -1));
		// Index 0 inserts the page at the front of the container's children.
		container.addView(view, 0);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}

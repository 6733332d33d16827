package com.teltetro.knockknock.utils;

import android.view.View;
import android.view.ViewGroup;

public class PagerViewAdapter extends android.support.v4.view.bn
{
	private final ViewProvider source;

	public PagerViewAdapter(ViewProvider views) {
		source = views;
	}

	@Override
	public int a() {
		return source.getCount();
	}

	@Override
	public boolean a(View v, Object o) {
		// The page object is the view itself, so identity is the match.
		return v == (View) o;
	}

	@Override
	public Object a(ViewGroup container, int position) {
		View view = source.createView(position);
		// -1 is MATCH_PARENT, so each page fills the container in both directions.
		view.setLayoutParams(new android.view.ViewGroup.LayoutParams(-1, -1));
		container.addView(view, 0);
		return view;
	}

	@Override
	public void a(ViewGroup container, int position, Object object) {
		// Removes the view added when the page was created; nothing is kept for reuse.
		container.removeView((View) object);
	}
}

package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.knockknock.activity.ActivityComponent;

public final class DaggerShareInfo_Component$Builder {
	
	ActivityComponent component;
	DaggerShareInfo_Component$Builder() {
		super();
	}
	
	/**
	 * component() already rejects null, so this check only trips when component() was never
	 * called.
	 */
	public ShareInfo$Component build() {
		if(this.component == null) {
    		throw new IllegalStateException("component must be set");
    	}
		return new DaggerShareInfo_Component(this);
	}
	
	public DaggerShareInfo_Component$Builder component(ActivityComponent component) {
		if(component == null) {
    		throw new NullPointerException("component");
    	}
		this.component = component;
		return this;
	}
}

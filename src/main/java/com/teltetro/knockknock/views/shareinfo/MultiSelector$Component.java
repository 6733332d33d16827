package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.knockknock.activity.ActivityComponent;

/**
 * Adds MultiSelectorView injection to everything the activity component supplies.
 */
public interface MultiSelector$Component extends ActivityComponent {
	
	void inject(MultiSelectorView view);
	
}

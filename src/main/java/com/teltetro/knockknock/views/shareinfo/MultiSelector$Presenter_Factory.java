/*
 * Makes a new MultiSelector.Presenter on each get and runs the stored members injector over it
 * before returning it, so the presenter has its fields filled when the caller gets it. Any reuse
 * of a single instance has to come from a provider wrapped around this factory.
 */
package com.teltetro.knockknock.views.shareinfo;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MultiSelector$Presenter_Factory implements Factory {
	
	private final MembersInjector membersInjector;
	public MultiSelector$Presenter_Factory(MembersInjector membersInjector) {
		super();
		assert membersInjector != null;
		this.membersInjector = membersInjector;
	}
	
	@Override
	public MultiSelector.Presenter get() {
		MultiSelector.Presenter presenter = new MultiSelector.Presenter();
		this.membersInjector.injectMembers(presenter);
		return presenter;
	}
	
	public static Factory create(MembersInjector membersInjector) {
		return new MultiSelector$Presenter_Factory(membersInjector);
	}
}

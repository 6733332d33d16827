package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.knockknock.activity.KnockKnockActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields of a MultiSelector.Presenter: the supertype injector runs first, and
 * then the activity field is set from its provider. create and the Object overload make it usable
 * through the raw MembersInjector interface.
 */
public final class MultiSelector$Presenter_MembersInjector implements MembersInjector {
	
	private final MembersInjector supertypeInjector;
	private final Provider mActivityProvider;
	public MultiSelector$Presenter_MembersInjector(MembersInjector supertypeInjector, Provider mActivityProvider) {
		super();
		assert supertypeInjector != null;
		this.supertypeInjector = supertypeInjector;
		assert mActivityProvider != null;
		this.mActivityProvider = mActivityProvider;
	}
	
	public void injectMembers(MultiSelector.Presenter instance) {
		// A null instance fails at once with NullPointerException before any injector runs.
		if(instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		else {
			// The supertype pass comes first, so inherited fields are filled before this class's
			// own field.
			this.supertypeInjector.injectMembers(instance);
			// The provider is asked again on each injection; whether all calls get the same
			// activity depends on that provider's scope.
			instance.mActivity = ((KnockKnockActivity) this.mActivityProvider.get());
			return;
		}
	}
	
	public static MembersInjector create(MembersInjector supertypeInjector, Provider mActivityProvider) {
		return new MultiSelector$Presenter_MembersInjector(supertypeInjector, mActivityProvider);
	}
	
	@Override
	public void injectMembers(Object instance) {
		// The raw interface overload casts, so passing anything other than a Presenter throws
		// ClassCastException.
		this.injectMembers(((MultiSelector.Presenter) instance));
	}
}

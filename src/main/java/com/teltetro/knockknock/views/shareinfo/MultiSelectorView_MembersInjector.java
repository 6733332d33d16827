package com.teltetro.knockknock.views.shareinfo;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets MultiSelectorView.mPresenter from a provider after the supertype injector runs. Whether
 * views share one presenter depends on the scope of the provider passed to create.
 */
public final class MultiSelectorView_MembersInjector implements MembersInjector {
	
	private final MembersInjector supertypeInjector;
	private final Provider mPresenterProvider;
	public MultiSelectorView_MembersInjector(MembersInjector supertypeInjector, Provider mPresenterProvider) {
		super();
		assert supertypeInjector != null;
		this.supertypeInjector = supertypeInjector;
		assert mPresenterProvider != null;
		this.mPresenterProvider = mPresenterProvider;
	}
	
	public void injectMembers(MultiSelectorView instance) {
		// A null view fails at once with NullPointerException before either injection step.
		if(instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		else {
			this.supertypeInjector.injectMembers(instance);
			// Filling the field here is what lets MultiSelectorView use mPresenter on attach;
			// without it onAttachedToWindow would dereference null.
			instance.mPresenter = ((MultiSelector.Presenter) this.mPresenterProvider.get());
			return;
		}
	}
	
	public static MembersInjector create(MembersInjector supertypeInjector, Provider mPresenterProvider) {
		return new MultiSelectorView_MembersInjector(supertypeInjector, mPresenterProvider);
	}
	
	@Override
	public void injectMembers(Object instance) {
		// The raw overload casts, so a non-MultiSelectorView argument throws ClassCastException.
		this.injectMembers(((MultiSelectorView) instance));
	}
}

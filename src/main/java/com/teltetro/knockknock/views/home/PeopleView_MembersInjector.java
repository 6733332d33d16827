/*
 * Dagger members injector for PeopleView: it first runs the LinearLayout supertype injector, then
 * assigns the presenter field from the supplied provider.
 */
package com.teltetro.knockknock.views.home;

import android.widget.LinearLayout;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PeopleView_MembersInjector
    implements MembersInjector<PeopleView>
{

    private final MembersInjector<LinearLayout> supertypeInjector;

    private final Provider<People.PeoplePresenter> presenterProvider;

    public PeopleView_MembersInjector(MembersInjector<LinearLayout> supertypeInjector, Provider<People.PeoplePresenter> presenterProvider) {

        // Java assert statements run only when assertions are enabled, so without them a null
        // argument is stored and fails later inside injectMembers.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PeopleView instance) {
        if (instance == null)
            throw new NullPointerException("Cannot inject members into a null reference");
        supertypeInjector.injectMembers(instance);
        // The provider is asked once per injected view; whether views share a presenter depends on
        // that provider.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<PeopleView> create(MembersInjector<LinearLayout> supertypeInjector, Provider<People.PeoplePresenter> presenterProvider) {
        return new PeopleView_MembersInjector(supertypeInjector, presenterProvider);
    }

}

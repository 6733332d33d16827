/*
 * Hosts the contact-upload step. It gets its presenter from the Dagger component when constructed.
 * On attach it binds its click handlers, hands itself to the presenter and pads for the system
 * bars, and on detach it drops itself from the presenter. The enable button asks the presenter to
 * turn on contact upload; skip moves straight to the next step.
 */
package com.teltetro.knockknock.views.fue;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.services.dagger.DaggerService;
import com.teltetro.knockknock.utils.LayoutUtils;

public class FUEEnableContactView extends LinearLayout
{
    FUEEnableContact.Presenter mPresenter;

    public FUEEnableContactView( Context context, AttributeSet attrs )
    {
        super( context, attrs );
        // Skipped in edit mode, so layout previews need no Dagger component.
        if ( !isInEditMode() )
        {
            ( (FUEEnableContact.Component) DaggerService.getDaggerComponent( context ) ).inject(
                    this );
        }
    }

    @Override
    public void onAttachedToWindow( )
    {
        super.onAttachedToWindow();
        if ( !isInEditMode() )
        {
            ButterKnife.inject( this );

            mPresenter.takeView( this );
            setupView();
        }
    }

    private void setupView( )
    {
        LayoutUtils.addNavigationBarPadding( this );
        LayoutUtils.addStatusBarPadding( this );
    }

    @Override
    public void onDetachedFromWindow( )
    {
        if ( !isInEditMode() )
        {
            mPresenter.dropView( this );
        }
        super.onDetachedFromWindow();
    }

    @OnClick( R.id.fue_btn_enable_contacts )
    void enable( )
    {
        mPresenter.enable();
    }

    @OnClick( R.id.fue_skip_enable )
    void skip( )
    {
        mPresenter.next();
    }
}

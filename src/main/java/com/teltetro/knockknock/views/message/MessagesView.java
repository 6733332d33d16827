/*
 * A RelativeLayout that shows a conversation and drives the MessagesPresenter. Its constructor
 * gets the presenter, screen size and LayerClient from the context's Dagger component. Attaching
 * binds the child views, hands the view to the presenter, sets up bars and margins, starts
 * watching global layout and registers the message list with the LayerClient. Detaching undoes
 * these steps, and buttons and back presses are forwarded to the presenter.
 */
package com.teltetro.knockknock.views.message;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Size;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.flow.BackPressHandler;
import com.teltetro.knockknock.services.dagger.DaggerService;
import com.teltetro.knockknock.utils.LayoutUtils;
import com.calroto.atlas.AtlasMessageComposer;
import com.calroto.atlas.AtlasMessagesList;
import com.calroto.atlas.AtlasParticipantPicker;
import com.calroto.atlas.AtlasTypingIndicator;
import com.calroto.sdk.LayerClient;

public class MessagesView extends RelativeLayout implements BackPressHandler {

    @InjectView(R.id.messageslist)
    AtlasMessagesList mListView;

    @InjectView(R.id.typingindicator)
    AtlasTypingIndicator mTypingIndicator;

    @InjectView(R.id.participantpicker)
    AtlasParticipantPicker mParticipantPicker;

    @InjectView(R.id.message_textinput)
    AtlasMessageComposer mComposer;

    @InjectView(R.id.message_menu)
    ImageButton mOptionButton;

    @InjectView(R.id.message_view_title)
    TextView mMessageTitle;

    Size mScreenSize;

    LayerClient mLayerClient;

    MessagesPresenter mPresenter;

    /**
     * Kept in a final field so that removeOnGlobalLayoutListener removes the same instance that
     * monitorKeyboard added.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener = new KeyboardLayoutListener(this);

    public MessagesView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Skipped in the layout editor, where mPresenter, mScreenSize and mLayerClient therefore
        // stay null.
        if(!isInEditMode())
        {
            // The component returned for this context must be a Messages.Component, otherwise this
            // cast throws ClassCastException.
            Messages.Component component = (Messages.Component) DaggerService.getDaggerComponent(context);
            component.inject(MessagesView.this);
        }
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Child views must be bound first, because setup (through updateBottomItems) and
        // registerEventListener read the bound view fields.
        ButterKnife.inject(this);
        mPresenter.takeView(MessagesView.this);
        setup();
        monitorKeyboard();
        registerEventListener();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        // The presenter is detached and the list unregistered while the view is still held by the
        // presenter; dropView comes last, just before super.
        tearDown();
        unregisterEventListener();
        unmonitorKeyboard();
        mPresenter.dropView(MessagesView.this);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onBackPressed()
    {
        mPresenter.goBack();
        return true;
    }

    @OnClick(R.id.message_back_btn)
    void goBack()
    {
        mPresenter.goBack();
    }

    @OnClick(R.id.message_menu)
    public void displayOptions()
    {
        mPresenter.showPhotoOptions();
    }

    @OnClick(R.id.message_options)
    public void showMessageOptions()
    {
        mPresenter.openOptions();
    }

    private void tearDown()
    {
        mPresenter.detach();
    }

    private void registerEventListener()
    {
        mLayerClient.registerEventListener(mListView);
    }

    private void unregisterEventListener()
    {
        mLayerClient.unregisterEventListener(mListView);
    }

    private void monitorKeyboard()
    {
        getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    private void unmonitorKeyboard()
    {
        getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    final void updateBottomItems(final int margin)
    {
        updateMargin(margin, mComposer);
        updateMargin(margin, mOptionButton);
        // The option button is hidden while the presenter reports the announcement path and shown
        // otherwise, rechecked on every call.
        mOptionButton.setVisibility((mPresenter.isAnnouncementPath())?View.GONE:View.VISIBLE);
    }

    private void updateMargin(final int margin, final View view)
    {
        // The cast assumes RelativeLayout.LayoutParams, so the view's parent must be a
        // RelativeLayout or the cast throws ClassCastException.
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        // Example: with a 48 px navigation bar, updateBottomItems(0) from setup() gives a bottom
        // margin of 48, and a margin of 300 gives 348.
        int bottom = LayoutUtils.getNavigationBarHeight(getContext()) + margin;
        // Setting the same margin again would ask for another layout, and so another global layout
        // callback, in an endless loop.
        if (params.bottomMargin == bottom) return;
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, bottom);
        view.setLayoutParams(params);
    }

    private void setup()
    {
        LayoutUtils.addStatusBarBackground(MessagesView.this, R.color.mainDark, LayoutUtils.createStatusBarParams(MessagesView.this));
        LayoutUtils.addDarkNavigationBackground(MessagesView.this, LayoutUtils.createNavigationBarParams(MessagesView.this));
        setupToolbar();
        updateBottomItems(0);
        mPresenter.attach();
    }

    public void setTitle(final String title)
    {
        // The null check lets the title be set before ButterKnife binds the views in
        // onAttachedToWindow or after they are reset; such a call is ignored.
        if(mMessageTitle != null)
            mMessageTitle.setText(title);
    }

    private void setupToolbar()
    {
        LayoutUtils.addStatusBarMargin(MessagesView.this);
    }

    AtlasMessagesList getListView()
    {
        return mListView;
    }

    AtlasTypingIndicator getTypingIndicator()
    {
        return mTypingIndicator;
    }

    AtlasParticipantPicker getParticipantPicker()
    {
        return mParticipantPicker;
    }

    AtlasMessageComposer getMessageComposer()
    {
        return mComposer;
    }
}

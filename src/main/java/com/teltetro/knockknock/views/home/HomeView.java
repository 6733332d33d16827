/*
 * Home screen layout that connects its widgets to a Home.HomePresenter and runs the knock reveal
 * animation and the bluetooth button states. The constructor takes the Dagger component from the
 * context and injects the presenter. onAttachedToWindow then binds the widgets, hands this view to
 * the presenter and runs setup, and onDetachedFromWindow tears down in the reverse order.
 * Navigation taps are forwarded to presenter calls, while a tap on the knock target starts a
 * circular reveal of the capture layout centred on the ripple view.
 */
package com.teltetro.knockknock.views.home;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import com.teltetro.ble.BleManager;
import com.teltetro.core.ErrorCallback;
import com.teltetro.core.ServerEnvironment;
import com.teltetro.knockknock.AppConfig;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.services.dagger.DaggerService;
import com.teltetro.knockknock.utils.AddressResources;
import com.teltetro.knockknock.utils.DebugFlags;
import com.teltetro.knockknock.utils.LayoutUtils;
import com.teltetro.knockknock.views.widget.BadgeButton;
import com.teltetro.knockknock.views.widget.RippleTwoCricles;
import com.teltetro.knockknock.views.widget.TintedImageButton;
import com.calroto.atlas.AtlasConversationsList;

import timber.log.Timber;

public class HomeView extends RelativeLayout {
    /**
     * Set by the component's inject call in the constructor, so it is available before attachment;
     * every click handler forwards to it.
     */
    Home.HomePresenter mHomePresenter;

    BleManager mMomentBluetoothService;

    @InjectView(R.id.btn_main_nav_profile)
    @Optional
    TintedImageButton mSettings;

    @InjectView(R.id.home_knock_prompt_animated)
    @Optional
    ImageView mKnockPrompt;

    @InjectView(R.id.home_container_viewpager)
    ViewPager mViewPager;

    @InjectView(R.id.knock_target)
    @Optional
    LinearLayout mKnockTarget;

    @InjectView(R.id.layout_home_main)
    @Optional
    RelativeLayout mHomeMainView;

    /**
     * Layout uncovered by the knock animation; onKnock makes it visible before the reveal starts.
     */
    @InjectView(R.id.layout_capture)
    @Optional
    View mCaptureView;

    @InjectView(R.id.ripple_view)
    @Optional
    RippleTwoCricles mRippleView;

    @InjectView(R.id.message_list)
    @Optional
    AtlasConversationsList mMessageList;

    @InjectView(R.id.conversation_list_empty_view)
    @Optional
    RelativeLayout mMessageEmptyView;

    @InjectView(R.id.btn_main_bluetooth)
    @Optional
    Button mBluetoothButton;

    @InjectView(R.id.btn_main_nav_messages)
    @Optional
    BadgeButton mMessageButton;

    @InjectView(R.id.btn_main_nav_history)
    @Optional
    BadgeButton mHistoryButton;

    //Bools to track knocking state
    boolean mKnocking = false;
    /**
     * Set when the knock target is tapped again while mKnocking is already true, instead of
     * starting a second reveal.
     */
    boolean mKnockKnock = false;

    /**
     * Kept from the constructor so onAttachedToWindow can hand the same component to the
     * presenter's setup.
     */
    Home.Component mHomeComponent;

    public HomeView(Context context, AttributeSet atts) {
        super(context, atts);

        // Injection runs in the constructor, before attachment, so mHomePresenter is already set
        // when onAttachedToWindow uses it.
        mHomeComponent = DaggerService.getDaggerComponent(context);
        mHomeComponent.inject(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        //ButterKnife!
        ButterKnife.inject(this);

        // Setup presenter
        mHomePresenter.takeView(this);
        // Runs after takeView; onDetachedFromWindow undoes these two calls in the reverse order.
        mHomePresenter.setup(mHomeComponent);

        //Disable ripple animation unless debug flags are enabled
        if (!DebugFlags.isEnabled() && mRippleView != null) {
            mRippleView.setDisableAnimation(true);
        }

        // Hides any open soft keyboard each time the home screen attaches.
        LayoutUtils.hideKeyboardFromView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Reverses the attach sequence: tearDown undoes setup, then dropView undoes takeView, all
        // before the superclass detaches.
        mHomePresenter.tearDown();
        mHomePresenter.dropView(this);
        super.onDetachedFromWindow();
    }

    @OnClick(R.id.knock_target)
    @Optional
    public void onKnock() {
        // The first tap shows the capture layout and starts the partial reveal; a tap while
        // mKnocking is true only records mKnockKnock.
        if (mKnocking) {
            mKnockKnock = true;
        }
        else {
            mKnocking = true;
            mCaptureView.setVisibility(VISIBLE);
            getPartialOpenAnimator().start();
        }
    }

    @OnClick(R.id.btn_main_nav_history)
    @Optional
    public void showMenu() {
        // The history button leads to the People screen through the presenter.
        mHomePresenter.goPeople();
    }

    @OnClick(R.id.btn_main_nav_messages)
    @Optional
    public void showMessage() {
        mHomePresenter.goMessage();
    }

    @OnClick(R.id.btn_messaging_back)
    @Optional
    public void messageBackClicked() {
        mHomePresenter.goHome();
    }

    private int getAnimationX() {
        // Horizontal centre of the screen, for example 540 on a 1080-pixel-wide screen; integer
        // division drops the half pixel for odd widths.
        return LayoutUtils.getScreenWidth(getContext()) / 2;
    }

    private int getAnimationY() {
        // Vertical centre of the ripple view in window coordinates, minus the status bar height;
        // for example, a top of 800, a height of 200 and a status bar of 60 give 800 + 100 - 60 =
        // 840.
        int[] loc = new int[2];
        mRippleView.getLocationInWindow(loc);
        return loc[1] + mRippleView.getHeight() / 2 - LayoutUtils.getStatusBarHeight(getResources());
    }

    private int getAnimationRadius() {
        // Larger side of the knock target, for example 400 for a 400×300 target.
        return Math.max(mKnockTarget.getWidth(), mKnockTarget.getHeight());
    }

    private Animator getPartialOpenAnimator() {
        final int animationStartX = getAnimationX();
        final int animationStartY = getAnimationY();
        final int animationStartSize = getAnimationRadius();
        final int screenHeight = LayoutUtils.getScreenHeight(getContext());

        // Grows the reveal from radius 0 to a quarter of the knock target's larger side over 500
        // ms, for example from 0 to 100 for a 400-pixel side, so the capture layout is only partly
        // opened.
        Animator animator = ViewAnimationUtils.createCircularReveal(mCaptureView,
                animationStartX,
                animationStartY,
                0,
                animationStartSize / 4);
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());

        // The centre, size and screen height are passed on, so the listener works from this
        // animation's geometry.
        animator.addListener(new KnockRevealListener(this, animationStartX, animationStartY,
                animationStartSize, screenHeight));

        return animator;
    }

    @OnClick(R.id.btn_main_nav_profile)
    @Optional
    void openMyProfile() {
        if (mSettings != null) {
            // The cast assumes the settings button's drawable is an AnimatedVectorDrawable.
            AnimatedVectorDrawable drawable =
                    (AnimatedVectorDrawable) mSettings.getDrawable();
            drawable.start();
        }

        Timber.d("Upsidedown Debug panel: %s", AppConfig.PROD);

        // Only the PROD environment opens the profile; any other environment instead starts
        // listening on the accelerometer, with a reporter built from this view as the callback.
        if (AppConfig.PROD == ServerEnvironment.PROD) {
            mHomePresenter.goToProfile();
            return;
        } else {
            // upside down
            listenForUpsideDown(new UpsideDownReporter(this, this));
        }
    }

    public void reInject() {
        // Repeats the widget binding and the ripple rule from onAttachedToWindow, and also
        // switches to the bluetooth-off button when the presenter reports bluetooth as disabled;
        // it does not call takeView or setup again.
        ButterKnife.inject(this);

        Timber.d("bluetoothEnabled: %b", mHomePresenter.bluetoothEnabled());

        if (!mHomePresenter.bluetoothEnabled()) {
            setButtonForBluetoothOff();
        }

        //Disable ripple animation unless debug flags are enabled
        if (!DebugFlags.isEnabled() && mRippleView != null) {
            mRippleView.setDisableAnimation(true);
        }
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    AtlasConversationsList getMessageList() {
        return mMessageList;
    }

    public void setButtonForBluetoothOn() {
        // The 'on' state is shown as a disabled, non-clickable label that then fades out, whereas
        // the 'off' state below stays enabled so it can be tapped.
        Timber.d("setButtonForBluetoothOn()");

        if (mBluetoothButton != null) {
            mBluetoothButton.setEnabled(false);
            mBluetoothButton.setClickable(false);
            mBluetoothButton.setCompoundDrawables(AddressResources.getDrawable(getContext(), R.drawable.ic_settings_bluetooth), null, null, null);
            mBluetoothButton.setText(R.string.KKEntryViewControllerBTON);
            mBluetoothButton.setVisibility(View.VISIBLE);
            makeButtonFade(mBluetoothButton);
        }
    }

    private void makeButtonFade(final Button button) {
        Timber.d("makeButtonFade()");

        // Fades from full to zero opacity over 1 second (1 × 1000 ms). The animation is attached
        // with setAnimation rather than started, so it begins when the button next draws, and
        // HideButtonListener receives the button along with the animation callbacks.
        final int bluetoothButtonFadeDelaySeconds = 1;
        Animation fade = new AlphaAnimation(1.0f, 0.0f);
        fade.setInterpolator(new AccelerateInterpolator());
        fade.setDuration(bluetoothButtonFadeDelaySeconds * 1000);
        fade.setAnimationListener(new HideButtonListener(this, button));
        AnimationSet animation = new AnimationSet(false);
        animation.addAnimation(fade);
        button.setAnimation(animation);
    }

    public void setButtonForBluetoothOff() {
        Timber.d("setButtonForBluetoothOff()");

        if (mBluetoothButton != null) {
            mBluetoothButton.setEnabled(true);
            mBluetoothButton.setClickable(true);
            mBluetoothButton.setCompoundDrawables(AddressResources.getDrawable(getContext(), R.drawable.ic_settings_bluetooth_off), null, null, null);
            mBluetoothButton.setText(R.string.KKEntryViewControllerBTOFF);
            mBluetoothButton.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btn_main_bluetooth)
    @Optional
    public void handleBluetoothButtonClick() {
        mHomePresenter.handleBluetoothButtonClick();
    }

    public BadgeButton getMessageButton() {
        return mMessageButton;
    }

    public BadgeButton getHistoryButton() {
        return mHistoryButton;
    }

    public RelativeLayout getMessageEmptyView() {
        return mMessageEmptyView;
    }

    public void listenForUpsideDown(final ErrorCallback errorCallback) {
        // Registers an accelerometer listener at the fastest sensor rate, giving it the sensor
        // manager and the callback to report to.
        final SensorManager mSensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);

        mSensorManager.registerListener(new UpsideDownSensorListener(this, mSensorManager, errorCallback),
                mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_FASTEST);
    }

}

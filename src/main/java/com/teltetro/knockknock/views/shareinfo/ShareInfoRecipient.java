/*
 * Runs the recipient screen, where the user types a phone number to share with. A text watcher is
 * attached to the number field. The send button is enabled only when the number normalizes to
 * E.164, and a valid entry is rewritten in international format. Sending pops back with a
 * ShareContactItem built from the normalized number.
 */
package com.teltetro.knockknock.views.shareinfo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.util.NormalizationUtils;
import com.teltetro.knockknock.activity.ActivityComponent;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.utils.KnockKnockNavigator;
import com.teltetro.knockknock.utils.LayoutUtils;
import com.teltetro.knockknock.utils.SimpleTextWatcher;
import mortar.ViewPresenter;

/**
 * Holds no members but the recipient screen's Component and Presenter, nested below.
 */
public class ShareInfoRecipient {

    public interface Component extends ActivityComponent {
        void inject(ShareInfoRecipientView view);
    }

    public static class Presenter extends ViewPresenter {

        KnockKnockActivity mActivity;

        /**
         * One watcher instance per presenter, so it can be removed and re-added by identity on
         * each setupView.
         */
        private final SimpleTextWatcher mTextWatcher = new ShareInfoPhoneTextWatcher(this);

        Presenter() {

        }

        /**
         * Called after takeView. The watcher is removed before it is added so repeated attaches
         * never register it twice, and the button state is computed from whatever text the field
         * already holds.
         */
        void setupView() {
            LayoutUtils.addNavigationBarPadding(((ShareInfoRecipientView) getView()).getContainer());
            LayoutUtils.addStatusBarPadding(((ShareInfoRecipientView) getView()).getContainer());
            LayoutUtils.addDarkStatusBarBackground((ViewGroup) getView(), LayoutUtils.createStatusBarParams((View) getView()));
            LayoutUtils.addGradientNavigationBackground((ViewGroup) getView(), LayoutUtils.createNavigationBarParams((View) getView()));

            ((ShareInfoRecipientView) getView()).getPhoneNumberField().removeTextChangedListener(mTextWatcher);
            ((ShareInfoRecipientView) getView()).getPhoneNumberField().addTextChangedListener(mTextWatcher);

            updateButtonWithPhoneNumber();
        }

        void updateButtonWithPhoneNumber() {
            final String phone = getUri();
            final String normPhone = NormalizationUtils.toE164(phone);

            // Null or empty E.164 output disables sending. Otherwise the field is reformatted only
            // when the international form differs, so unchanged text is not rewritten.
            if (normPhone == null || normPhone.length() < 1) {
                ((ShareInfoRecipientView) getView()).updateButton(false);
            } else {
                ((ShareInfoRecipientView) getView()).updateButton(true);
                final String intlPhone = NormalizationUtils.formatInternational(phone);
                if (!phone.equals(intlPhone)) {
                    setUri(intlPhone);
                }
            }
        }

        public void setUri(String uriString) {
            TextView textView = ((ShareInfoRecipientView) getView()).getPhoneNumberField();
            // Clearing and then appending replaces the whole text in two edits, and each edit
            // notifies any attached TextWatcher.
            textView.setText("");
            textView.append(uriString);
        }

        private String getUri() {
            return ((ShareInfoRecipientView) getView()).getPhoneNumberField().getText().toString();
        }

        public void shareInfo() {
            String phone = getUri();
            String normPhone = NormalizationUtils.toE164(phone);
            assert normPhone != null;

            MomentsAPI.ShareContactItem item = new MomentsAPI.ShareContactItem(normPhone);

            // The keyboard is hidden before navigation so it does not outlive this screen.
            LayoutUtils.hideKeyboard(mActivity);
            KnockKnockNavigator.popWithResult((View) getView(), item);
        }

        public void goBack() {
            LayoutUtils.hideKeyboard(mActivity);
            KnockKnockNavigator.goBack((View) getView());
        }
    }
}

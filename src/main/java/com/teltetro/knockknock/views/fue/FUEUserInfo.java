/*
 * Runs the name, email and photo step of sign-up. The Presenter reads and writes the
 * UserSignUpData held by the view's current FuePathBase, so most calls need an attached view.
 * Pressing next asks once for a photo if none is set. Otherwise it logs the field lengths and
 * calls AccountsAPI.completeSignup with the names, email, college and last known location, and the
 * outcome goes to a SignUpResultListener. Photos arrive from ImagePicker through callback objects.
 * loadImageLocally records and shows the URI and posts a ProfileBubbleTask to TeltetroCore.
 * storeUserProfileImage shows the bitmap and, when asked, submits it as a contact image edit.
 * setup passes the image callback to ImagePicker and tearDown clears it.
 */
package com.teltetro.knockknock.views.fue;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;
import com.teltetro.core.TeltetroCore;
import com.teltetro.core.accounts.UserSignUpData;
import com.teltetro.core.apis.AccountsAPI;
import com.teltetro.core.apis.ContactInfoEdit;
import com.teltetro.core.util.NormalizationUtils;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.activity.ActivityComponent;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.flow.path.FuePathBase;
import com.teltetro.knockknock.utils.ContactUpdateNotifier;
import com.teltetro.knockknock.utils.ImageCallback;
import com.teltetro.knockknock.utils.ImagePicker;
import com.teltetro.knockknock.utils.KnockKnockNavigator;
import com.teltetro.knockknock.utils.LayerChatManager;
import com.teltetro.knockknock.utils.LocationHelper;
import com.teltetro.knockknock.views.base.TeltetroPresenter;
import com.teltetro.ui.widget.ImageLoader;

/**
 * First, last, email registration UI.
 */
public class FUEUserInfo {

    public interface Component extends ActivityComponent {
      void inject(FUEUserInfo.Presenter presenter);
      void inject(FUEUserInfoView view);
    }

    public static class Presenter extends TeltetroPresenter {
      /**
       * The same callback object is handed to ImagePicker on every setup call.
       */
      private final ImageCallback callback = new UserImageCallback(this);
      /**
       * Starts true and is only cleared by askUserForPicture, so the photo prompt appears at most
       * once per presenter instance.
       */
      private boolean mAskForImage = true;
      KnockKnockActivity mActivity;
      LayerChatManager mAccountManager;
      /**
       * Receives the result of each ImageLoader request made in updateUserImage.
       */
      private final com.teltetro.ui.widget.ImageCallback mTarget = new ProfileBitmapCallback(this);
      /**
       * When set, getImageUri prefers this value over the URI stored in the sign-up data.
       */
      String mImageUriFromCamera = null;

      public Presenter()
      {
        super(R.string.kMetricCategoryFUE);
      }

      public boolean hasCamera()
      {
        return ImagePicker.hasCamera(mActivity);
      }

      public void userInfoNext()
      {
        // Asks for a picture once before finishing the sign-up without one
        if ((getImageUri() == null) && (mAskForImage)) {
          askUserForPicture();
        } else {
          logUISignupMetrics();
          finishSignup();
        }
      }

      private void finishSignup()
      {
        FUEUserInfoView view = (FUEUserInfoView)getView();
        UserSignUpData userData = getUserData();
        // The next button is disabled and loading is shown before the request goes out.
        // displayEmailSignupFailedToast reverses both.
        view.setNextEnabled(false);
        view.showLoading(true);

        Location location = LocationHelper.getLastLocation();
        // Without a last known location, 0.0 is sent for both coordinates.
        double lat = 0.0D;
        double lon = 0.0D;
        if (location != null)
        {
          lat = location.getLatitude();
          lon = location.getLongitude();
        }
        // A new listener is added on every call, and it is registered before completeSignup runs.
        AccountsAPI.getInstance().addListener(new SignUpResultListener(this));
        AccountsAPI.getInstance().completeSignup(userData.getFirstName(), userData.getLastName(), userData.getEmail(), userData.getCollege(), lat, lon);
      }

      private void displayEmailSignupFailedToast()
      {
        // Undoes the button and loading state set by finishSignup, then shows a long error toast.
        FUEUserInfoView view = (FUEUserInfoView)getView();
        view.setNextEnabled(true);
        view.showLoading(false);
        Toast.makeText(mActivity, R.string.email_signup_error, Toast.LENGTH_LONG).show();
      }

      private void logUISignupMetrics()
      {
        // Only the lengths of the three fields reach the metrics, not their contents.
        logUi(R.string.kMetricActionEdit, R.string.kMetricLabelEmail, getEmailAddress().length(), true);
        logUi(R.string.kMetricActionEdit, R.string.kMetricLabelLastName, getLastName().length(), true);
        logUi(R.string.kMetricActionEdit, R.string.kMetricLabelFirstName, getFirstName().length(), true);
      }

      protected UserSignUpData getUserData()
      {
        return ((FuePathBase)KnockKnockNavigator.getPath((View)getView())).getData();
      }

      private void askUserForPicture()
      {
        // Cleared before the dialog is shown, so pressing next again after dismissing it goes
        // straight to finishSignup.
        mAskForImage = false;
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle(R.string.KKAddUserInfoViewPhotoRequestTitle);
        builder.setMessage(R.string.KKAddUserInfoViewPhotoRequestMessage);
        builder.setPositiveButton(R.string.KKAddUserInfoViewPhotoRequestPositiveButton, new UserSelfieDialogListener(this));
        builder.setNegativeButton(R.string.KKAddUserInfoViewPhotoRequestNegativeButton, new UserInfoNextDialogListener(this));
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
      }

      public void goBack()
      {
        KnockKnockNavigator.goBack((View)getView(), getUserData());
      }

      public void takeSelfie()
      {
        logUi(R.string.kMetricActionEdit, R.string.kMetricLabelPhoto);
        ImagePicker.showImageSourceDialog(mActivity);
      }

      public void setFirstName(String firstName)
      {
        getUserData().setFirstName(firstName);
      }

      public void setImageUri(Uri imageUri)
      {
        // The URI is saved only when sign-up data exists, but the image is shown in either case.
        if (getUserData() != null) {
          getUserData().setImageUri(imageUri.toString());
        }
        updateUserImage(imageUri);
      }

      public Uri getImageUri()
      {
        // A camera image takes precedence and is copied into the sign-up data
        String imageUriString = mImageUriFromCamera;
        if (imageUriString == null)
        {
          if (getUserData() != null) {
            imageUriString = getUserData().getImageUri();
          }
        }
        else if (getUserData() != null) {
          getUserData().setImageUri(mImageUriFromCamera);
        }
        if (imageUriString != null) {
          return Uri.parse(imageUriString);
        }
        return null;
      }

      public void setLastName(String lastName)
      {
        getUserData().setLastName(lastName);
      }

      public void setEmailAddress(String emailAddress)
      {
        getUserData().setEmail(emailAddress);
      }

      public String getFirstName()
      {
        return getUserData().getFirstName();
      }

      public String getLastName()
      {
        return getUserData().getLastName();
      }

      public String getEmailAddress()
      {
        return getUserData().getEmail();
      }

      public boolean hasAllUserInfoGated()
      {
        // The email must still be non-blank after normalizeEmail, and both names must be
        // non-blank. For example, a last name of "  " trims to length 0 and fails.
        return (isStringValid(NormalizationUtils.normalizeEmail(getEmailAddress()))) && (isStringValid(getFirstName())) && (isStringValid(getLastName()));
      }

      private boolean isStringValid(String str)
      {
        return (str != null) && (str.trim().length() > 0);
      }

      public void updateUserImage(Uri uri)
      {
        // The placeholder drawable stands in until the image loads, and both width and height use
        // the large profile-bubble dimension.
        ImageLoader.getInstance().loadUri(uri).setPlaceholderRes(R.drawable.btn_photo).setSizeRes(R.dimen.profile_bubble_large, R.dimen.profile_bubble_large).intoCallback(mTarget);
      }

      public void loadImageLocally(Uri imageUri, boolean shouldPersist)
      {
        // The URI is stored and shown before the bitmap task runs on the TeltetroCore handle.
        setImageUri(imageUri);
        // shouldPersist travels inside the store callback to the task's result, and
        // storeUserProfileImage takes the same flag.
        ProfileImageStoreCallback imageStoreCallback = new ProfileImageStoreCallback(this, shouldPersist);
        ProfileBubbleTask task = new ProfileBubbleTask(this, imageStoreCallback, imageUri);

        // The bitmap work is posted to the TeltetroCore handle instead of running on this call.
        TeltetroCore.getInstance().postOperation(TeltetroCore.getInstance().getHandle(), task);
      }

      public void storeUserProfileImage(Bitmap bitmap, boolean shouldPersist)
      {
        // If the view has been dropped in the meantime, the bitmap is neither shown nor submitted.
        if (getView() != null)
        {
          FUEUserInfoView view = (FUEUserInfoView)getView();
          view.updateUserImage(bitmap);
          if (shouldPersist) {
            // A one-element edit array carries the image, and the outcome goes to
            // ProfileImageUpdateCallback.
            ContactInfoEdit[] edits = { ContactInfoEdit.ofImage(bitmap) };
            ContactUpdateNotifier.loadContactInfo(edits, new ProfileImageUpdateCallback(this));
          }
        }
      }

      public void setup()
      {
        ImagePicker.handlePendingImage(mActivity, callback);
      }

      public void tearDown()
      {
        ImagePicker.clearCallback();
      }

      public boolean isCollegeChecked()
      {
        return getUserData().isCollegeChecked();
      }

      public void setCollegeChecked(boolean isChecked)
      {
        getUserData().setCollegeChecked(isChecked);
        // Unchecking also clears the college name, so a later completeSignup call sends null as
        // the college.
        if (!isChecked) {
          getUserData().setCollege(null);
        }
      }

      public String getCode()
      {
        return getUserData().getToken();
      }

      // Mortar's getView() is protected; this presenter's callbacks reach the view through here.
      FUEUserInfoView view()
      {
        return (FUEUserInfoView)getView();
      }
    }
}

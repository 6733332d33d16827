/*
 * Builds the app's themed dialogs: one-time knock confirmations, a participant-limit notice, a
 * contact-upload prompt and an add-contact input. Both knock prompts go through showConfirmDialog.
 * It keys a stored boolean per prompt, so after the first showing the listener is called directly.
 * The contact-upload and add-contact dialogs are shown first and wired afterwards, because their
 * buttons and fields are looked up on the shown dialog.
 */
package com.teltetro.knockknock.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.teltetro.core.entities.Address;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.views.widget.TintedButton;

public abstract class DialogUtils {

  /**
   * The name fills both the title and message formats. The preference key marks this prompt as
   * already seen.
   */
  public static void showKnockToDialog(Context context, String name, DialogInterface.OnClickListener listener) {
    showConfirmDialog(context,
        AddressResources.getFormattedString(context, R.string.knock_to_title, name),
        AddressResources.getFormattedString(context, R.string.knock_to_message, name),
        R.string.knock_to_btn,
        "profile_first_knock_tip_displayed",
        listener);
  }

  /**
   * Uses the same one-time flow as the knock-to prompt, under its own preference key.
   */
  public static void showKnockBackDialog(Context context, DialogInterface.OnClickListener listener) {
    showConfirmDialog(context,
        AddressResources.getString(context, R.string.knock_back_title),
        AddressResources.getString(context, R.string.knock_back_message),
        R.string.knock_back_btn,
        "profile_first_knock_back_tip_displayed",
        listener
      );
  }

  public static void showTooManyParticipantsDialog(Activity activity) {
    AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppThemeLightDialog);
    String title = activity.getResources().getString(R.string.too_many_participants_title);
    // The format is filled with the fixed value 25.
    String message = AddressResources.getFormattedString(activity, R.string.too_many_participants_format, 25);
    builder.setTitle(title);
    builder.setMessage(message);
    // The no-op listener means the button only closes the dialog.
    builder.setPositiveButton(R.string.too_many_participants_action, new EmptyClickListener());

    AlertDialog dialog = builder.create();
    dialog.show();
  }

  /**
   * When the preference is already true, no dialog is built and the listener gets a null dialog
   * with BUTTON_POSITIVE, so listeners must not rely on the dialog argument.
   */
  private static void showConfirmDialog(Context context, String title, String message, int confirmButtonText,
                                        String preference, DialogInterface.OnClickListener clickListener) {

    if (PreferencesUtils.getBoolean(context, preference)) {
      clickListener.onClick(null, Dialog.BUTTON_POSITIVE);
    } else {
      AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppThemeLightDialog);
      builder.setTitle(title);
      builder.setMessage(message);

      // Add the buttons
      builder.setPositiveButton(confirmButtonText, clickListener);
      // Cancel has no listener and only closes the dialog.
      builder.setNegativeButton(android.R.string.cancel, null);

      AlertDialog dialog = builder.create();
      // The flag is set before the user answers. A cancelled prompt therefore still counts as
      // seen, and the next call goes straight to the listener.
      PreferencesUtils.setBoolean(context, preference, true);
      dialog.show();
    }
  }

  /**
   * The dialog has no title and no window background drawable. Its buttons are wired only after it
   * is shown.
   */
  public static void showContactUploadDialog(final MutualsManager uploader, Context context) {
    final Dialog dialog = new Dialog(context);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.dialog_contact_upload);
    dialog.getWindow().setBackgroundDrawable(null);
    dialog.show();
    setupContactUploadButtons(uploader, dialog);
  }

  /**
   * Enable dismisses the dialog and then turns on mutuals through the uploader. Not-now only
   * dismisses.
   */
  private static void setupContactUploadButtons(final MutualsManager uploader, final Dialog dialog) {
    TintedButton enableBtn = (TintedButton) dialog.findViewById(R.id.fue_btn_enable_contacts);
    enableBtn.setOnClickListener(new EnableContactsClickListener(dialog, uploader));

    View notNowBtn = dialog.findViewById(R.id.fue_skip_enable);
    notNowBtn.setOnClickListener(new DismissDialogClickListener(dialog));
  }

  /**
   * The title combines the add_contact_title format with the address type's display name. The
   * positive button gets a null listener here and is rewired after show, because AlertDialog
   * buttons exist only once shown.
   */
  public static void showAddContactDialog(Context context, final Address.AddressType addressType, final AddContactCallback callback) {
    AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppThemeLightDialog);
    builder.setTitle(AddressResources.getFormattedString(context, R.string.add_contact_title, AddressResources.getString(context, AddressResources.getTypeNameRes(addressType))));
    builder.setView(R.layout.add_contact_dialog);
    builder.setPositiveButton(R.string.add_contact_btn_add, null);
    builder.setNegativeButton(android.R.string.cancel, null);

    AlertDialog dialog = builder.create();
    dialog.show();

    setupAddContactDialog(context, dialog, addressType, callback);
  }

  /**
   * Sizes the address field to the screen width minus four xlarge spacings. For example, 1080 px
   * minus 4 × 48 gives 888 px.
   */
  private static void setupAddContactDialog(Context context, AlertDialog dialog, Address.AddressType addressType, AddContactCallback callback) {
    EditText address = (EditText) dialog.findViewById(R.id.add_contact_address);
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) address.getLayoutParams();
    int xxlWidth = LayoutUtils.getScreenWidth(context);
    int xxlMargin = AddressResources.getDimenPixelSize(context, R.dimen.spacing_xlarge) * 4;
    params.width = xxlWidth - xxlMargin;
    address.setLayoutParams(params);
    // Asks for the soft keyboard and focuses the field so typing can start right away.
    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    InputMethodManager imm = (InputMethodManager) dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.showSoftInput(address, InputMethodManager.SHOW_IMPLICIT);
    address.requestFocus();

    Button postiveBtn = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
    // Add starts disabled while the field is empty, and the watcher enables it only for usable
    // text. Setting the button's own click listener replaces the built-in dismiss, so the dialog
    // stays open until the callback closes it.
    postiveBtn.setEnabled(false);
    address.addTextChangedListener(new AddressTextWatcher(addressType, postiveBtn));
    postiveBtn.setOnClickListener(new AddContactClickListener(callback, address, dialog));
  }

}

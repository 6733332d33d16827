/*
 * Mirrors string resource ids under fixed names in one final class: a literal app_name, a block
 * copying Facebook SDK entries from R.string, and a block copying account-related entries. Each
 * copied field takes its value from the R.string field of the same name, either when this class
 * loads or, if that field is a compile-time constant, at compile time.
 */
package com.teltetro.core;

/**
 * A collection of string resource ids.
 */
public final class StringIds {
    /**
     * app_name is the only literal here and isn't tied to R.string, so if the generated id for
     * that resource changes, this value stays as written and no compiler error points to it.
     */
    public final static int app_name = 2131296600;

    /**
     * Each line in this block copies one R.string id under its exact name, so removing or renaming
     * a resource makes this class fail to compile rather than yield a wrong id at runtime.
     */
    public final static int com_facebook_choose_friends = R.string.com_facebook_choose_friends;
    public final static int com_facebook_dialogloginactivity_ok_button = R.string.com_facebook_dialogloginactivity_ok_button;
    public final static int com_facebook_image_download_unknown_error = R.string.com_facebook_image_download_unknown_error;
    public final static int com_facebook_internet_permission_error_message = R.string.com_facebook_internet_permission_error_message;
    public final static int com_facebook_internet_permission_error_title = R.string.com_facebook_internet_permission_error_title;
    public final static int com_facebook_like_button_liked = R.string.com_facebook_like_button_liked;
    public final static int com_facebook_like_button_not_liked = R.string.com_facebook_like_button_not_liked;
    public final static int com_facebook_loading = R.string.com_facebook_loading;
    public final static int com_facebook_loginview_cancel_action = R.string.com_facebook_loginview_cancel_action;
    public final static int com_facebook_loginview_log_in_button = R.string.com_facebook_loginview_log_in_button;
    public final static int com_facebook_loginview_log_out_action = R.string.com_facebook_loginview_log_out_action;
    public final static int com_facebook_loginview_log_out_button = R.string.com_facebook_loginview_log_out_button;
    public final static int com_facebook_loginview_logged_in_as = R.string.com_facebook_loginview_logged_in_as;
    public final static int com_facebook_loginview_logged_in_using_facebook = R.string.com_facebook_loginview_logged_in_using_facebook;
    public final static int com_facebook_logo_content_description = R.string.com_facebook_logo_content_description;
    public final static int com_facebook_nearby = R.string.com_facebook_nearby;
    public final static int com_facebook_picker_done_button_text = R.string.com_facebook_picker_done_button_text;
    /**
     * The spelling catetory in this name matches the R.string field it reads; changing the
     * spelling on one side without the other stops the build.
     */
    public final static int com_facebook_placepicker_subtitle_catetory_only_format = R.string.com_facebook_placepicker_subtitle_catetory_only_format;
    public final static int com_facebook_placepicker_subtitle_format = R.string.com_facebook_placepicker_subtitle_format;
    public final static int com_facebook_placepicker_subtitle_were_here_only_format = R.string.com_facebook_placepicker_subtitle_were_here_only_format;
    public final static int com_facebook_requesterror_password_changed = R.string.com_facebook_requesterror_password_changed;
    public final static int com_facebook_requesterror_permissions = R.string.com_facebook_requesterror_permissions;
    public final static int com_facebook_requesterror_reconnect = R.string.com_facebook_requesterror_reconnect;
    public final static int com_facebook_requesterror_relogin = R.string.com_facebook_requesterror_relogin;
    public final static int com_facebook_requesterror_web_login = R.string.com_facebook_requesterror_web_login;
    public final static int com_facebook_usersettingsfragment_log_in_button = R.string.com_facebook_usersettingsfragment_log_in_button;
    public final static int com_facebook_usersettingsfragment_logged_in = R.string.com_facebook_usersettingsfragment_logged_in;
    public final static int com_facebook_usersettingsfragment_not_logged_in = R.string.com_facebook_usersettingsfragment_not_logged_in;
    /**
     * This entry sits after the alphabetical run above it; order has no effect, since each field
     * is read by name.
     */
    public final static int com_facebook_tooltip_default = R.string.com_facebook_tooltip_default;

  /**
   * teltetro_account_label and teltetro_account_type are plain int ids like the rest; turning them
   * into text needs a Resources lookup such as getString.
   */
  public final static int teltetro_account_label = R.string.teltetro_account_label;
  public final static int teltetro_account_type = R.string.teltetro_account_type;
  /**
   * Each accountName field below is the id of one label string; a new entry needs both a string
   * resource and a field here before it can be read through this class.
   */
  public final static int accountNameEmail = R.string.accountNameEmail;
  public final static int accountNamePhone = R.string.accountNamePhone;
  public final static int accountNameFB = R.string.accountNameFB;
  public final static int accountNameWhatsapp = R.string.accountNameWhatsapp;
  public final static int accountNameKik = R.string.accountNameKik;
  public final static int accountNameViber = R.string.accountNameViber;
  public final static int accountNameSkype = R.string.accountNameSkype;
  public final static int accountNameInstagram = R.string.accountNameInstagram;
  public final static int accountNameSnapchat = R.string.accountNameSnapchat;
  public final static int accountNameWechat = R.string.accountNameWechat;
  public final static int accountNameTwitter = R.string.accountNameTwitter;
  public final static int accountNamePinterest = R.string.accountNamePinterest;
  public final static int accountNameTumblr = R.string.accountNameTumblr;
  public final static int accountNameVine = R.string.accountNameVine;
  public final static int accountNameReddit = R.string.accountNameReddit;
  public final static int accountNameLinkedIn = R.string.accountNameLinkedIn;
  public final static int accountNameYoutube = R.string.accountNameYoutube;
  public final static int accountNameSoundcloud = R.string.accountNameSoundcloud;
  public final static int accountNameFlickr = R.string.accountNameFlickr;
  /**
   * Like every other copied id, this one follows whatever value R.string holds, unlike the literal
   * app_name at the top.
   */
  public final static int accountNameFoursquare = R.string.accountNameFoursquare;

}

/*
 * Static helpers that map an AddressType to its Android resources (color resource id, icon
 * drawable id, name string id) and read strings, dimensions, drawables and bitmaps from a
 * Context's Resources. getIcon chains getIconRes into getDrawable, and getDrawableBitmap renders
 * the drawable from getDrawable onto a new bitmap. getAvailableTypes builds the list of types that
 * can be offered for a contact: it starts from an ordered type array and prunes it using the
 * contact's existing addresses. No method keeps state, so calls can come in any order.
 */
package com.teltetro.knockknock.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.teltetro.core.entities.Address;
import com.teltetro.core.entities.Address.AddressType;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.R;
import timber.log.Timber;

import java.util.ArrayList;

public class AddressResources {
	/**
	 * An id of 0 or below yields null instead of a lookup. The assert only fires when the VM runs
	 * with assertions enabled; otherwise a null context fails at getResources.
	 */
	public static String getString(final Context context, final int id) {
		assert context != null;
		return id > 0 ? context.getResources().getString(id) : null;
	}

	/**
	 * Follows the same non-positive id rule as getString; args fill the format placeholders of the
	 * string resource.
	 */
	public static String getFormattedString(final Context context, final int id, final Object... args) {
		assert context != null;
		return id > 0 ? context.getResources().getString(id, args) : null;
	}

	/**
	 * Unlike getString, there is no id guard here, so an unknown id makes Resources throw
	 * NotFoundException.
	 */
	public static int getDimenPixelSize(final Context context, final int id) {
		assert context != null;
		return context.getResources().getDimensionPixelSize(id);
	}

	/**
	 * Rasterises the drawable at its intrinsic width and height into an ARGB_8888 bitmap. When
	 * getDrawable gives null, it logs a warning and returns null. Bitmap.createBitmap rejects
	 * sizes of 0 or below, so a drawable without an intrinsic size throws here.
	 */
	public static Bitmap getDrawableBitmap(final Context context, final int bitmapId) {
		final Drawable drawable = getDrawable(context, bitmapId);
		Bitmap bitmap = null;
		if (drawable != null) {
			bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
			final Canvas canvas = new Canvas(bitmap);
			// Bounds must be set before draw; the default bounds are empty, and the bitmap would
			// stay blank.
			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			drawable.draw(canvas);
		} else {
			Timber.w("Unable to get drawable: %d", bitmapId);
		}
		return bitmap;
	}

	/**
	 * Passing a null theme means theme attributes in the drawable are resolved without any theme.
	 */
	public static Drawable getDrawable(final Context context, final int bitmapId) {
		return context.getResources().getDrawable(bitmapId, null);
	}

	/**
	 * Uses the enum's ordered value array, so the result keeps that display order.
	 */
	public static ArrayList<AddressType> getAvailableTypes(final KKTeltetro teltetro) {
		return getAvailableTypes(teltetro, AddressType.sOrderedValues);
	}

	public static ArrayList<AddressType> getAvailableTypes(final KKTeltetro teltetro, final AddressType[] accountTypes) {
		// CUSTOM is never offered; FB_MESSAGE only while the contact has none yet
		final ArrayList<AddressType> types = new ArrayList<AddressType>();
		// Copies accountTypes in their given order, skipping CUSTOM; duplicates in the input are
		// kept.
		for (final AddressType accountType : accountTypes) {
			switch (accountType) {
			case CUSTOM:
				break;
			default:
				types.add(accountType);
			}
		}
		// Each existing FB_MESSAGE address removes that entry; after the first removal, remove
		// finds nothing and the list is unchanged. Example: a contact with one FB_MESSAGE and one
		// EMAIL address loses FB_MESSAGE from the offer, while EMAIL stays.
		if (null != teltetro && null != teltetro.getContactInfos() && teltetro.getContactInfos().size() > 0) {
			for (final Address account : teltetro.getContactInfos()) {
				switch (account.getType()) {
				case FB_MESSAGE:
					types.remove(AddressType.FB_MESSAGE);
					break;
				default:
				}
			}
		}
		return types;
	}

	/**
	 * getColor(int) resolves without a theme; the annotation only silences its deprecation
	 * warning.
	 */
	@SuppressWarnings("deprecation")
	public static int getColor(final Context context, final int colorId) {
		return context.getResources().getColor(colorId);
	}

	/**
	 * Returns a color resource id, not a color value. EMAIL and PHONE keep the default; CUSTOM and
	 * unlisted types give 0, which must not be passed to getColor.
	 */
	public static int getAccountColor(final AddressType type) {
		int colorRes = R.color.accountsDefault;
		switch (type) {
		case FB_MESSAGE:
			colorRes = R.color.accountsFacebook;
			break;
		case EMAIL:
			break;
		case PHONE:
			break;
		case WHATSAPP:
			colorRes = R.color.accountsWhatsapp;
			break;
		case INSTAGRAM:
			colorRes = R.color.accountsInstagram;
			break;
		case SNAPCHAT:
			colorRes = R.color.accountsSnapchat;
			break;
		case TWITTER:
			colorRes = R.color.accountsTwitter;
			break;
		case LINKEDIN:
			colorRes = R.color.accountsLinkedin;
			break;
		case SKYPE:
			colorRes = R.color.accountsSkype;
			break;
		case WECHAT:
			colorRes = R.color.accountsWechat;
			break;
		case PINTEREST:
			colorRes = R.color.accountsPinterest;
			break;
		case VINE:
			colorRes = R.color.accountsVine;
			break;
		case KIK:
			colorRes = R.color.accountsKik;
			break;
		case YOUTUBE:
			colorRes = R.color.accountsYoutube;
			break;
		case TUMBLR:
			colorRes = R.color.accountsTumblr;
			break;
		case VIBER:
			colorRes = R.color.accountsViber;
			break;
		case SOUNDCLOUD:
			colorRes = R.color.accountsSoundcloud;
			break;
		case FLICKR:
			colorRes = R.color.accountsFlickr;
			break;
		case FOURSQUARE:
			colorRes = R.color.accountsFoursquare;
			break;
		case REDDIT:
			colorRes = R.color.accountsReddit;
			break;
		case CUSTOM:
			colorRes = 0;
			break;
		default:
			colorRes = 0;
		}
		return colorRes;
	}

	/**
	 * The enum constant itself stores its name string resource id, so this only forwards getName.
	 */
	public static int getTypeNameRes(final AddressType type) {
		return type.getName();
	}

	/**
	 * CUSTOM and any unlisted type give id 0 from getIconRes, and Resources has no drawable for 0,
	 * so it throws NotFoundException.
	 */
	public static Drawable getIcon(final Context context, final AddressType type) {
		return getDrawable(context, getIconRes(type));
	}

	/**
	 * Returns a drawable resource id, or 0 for CUSTOM and any type without a case below.
	 */
	public static int getIconRes(final AddressType type) {
		int resId = 0;
		switch (type) {
		case FB_MESSAGE:
			resId = R.drawable.ic_accounts_fb;
			break;
		case EMAIL:
			resId = R.drawable.ic_accounts_email;
			break;
		case PHONE:
			resId = R.drawable.ic_accounts_phone;
			break;
		case WHATSAPP:
			resId = R.drawable.ic_accounts_whatsapp;
			break;
		case INSTAGRAM:
			resId = R.drawable.ic_accounts_instagram;
			break;
		case SNAPCHAT:
			resId = R.drawable.ic_accounts_snapchat;
			break;
		case TWITTER:
			resId = R.drawable.ic_accounts_twitter;
			break;
		case LINKEDIN:
			resId = R.drawable.ic_accounts_linkedin;
			break;
		case SKYPE:
			resId = R.drawable.ic_accounts_skype;
			break;
		case WECHAT:
			resId = R.drawable.ic_accounts_wechat;
			break;
		case PINTEREST:
			resId = R.drawable.ic_accounts_pinterest;
			break;
		case VINE:
			resId = R.drawable.ic_accounts_vine;
			break;
		case KIK:
			resId = R.drawable.ic_accounts_kik;
			break;
		case YOUTUBE:
			resId = R.drawable.ic_accounts_youtube;
			break;
		case TUMBLR:
			resId = R.drawable.ic_accounts_tumblr;
			break;
		case VIBER:
			resId = R.drawable.ic_accounts_viber;
			break;
		case SOUNDCLOUD:
			resId = R.drawable.ic_accounts_soundcloud;
			break;
		case FLICKR:
			resId = R.drawable.ic_accounts_flickr;
			break;
		case FOURSQUARE:
			resId = R.drawable.ic_accounts_foursquare;
			break;
		case REDDIT:
			resId = R.drawable.ic_accounts_reddit;
			break;
		default:
		}
		return resId;
	}
}

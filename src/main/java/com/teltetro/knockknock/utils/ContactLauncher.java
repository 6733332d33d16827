/*
 * Opens a contact address in a matching external app. launch normalises the address's URI string,
 * asks buildIntent for an intent for the address type, and starts it. It shows a short toast when
 * no intent could be built or when starting fails. buildIntent prefers each type's app-specific
 * URI scheme and, for most types, falls back to a web URL when hasActivity finds no activity for
 * the first intent. Types without a web fallback return null when nothing handles the first
 * intent, and launch turns that into the no-app message.
 */
package com.teltetro.knockknock.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import com.teltetro.core.entities.Address;
import com.teltetro.core.entities.Address.AddressType;
import com.teltetro.knockknock.R;
import timber.log.Timber;

import java.util.List;
import java.util.Locale;

public class ContactLauncher {
	/**
	 * data is appended to a fixed prefix without encoding, so characters such as spaces or '#' go
	 * into the URI as given. EMAIL and PHONE intents are returned without a resolve check; a
	 * missing handler then surfaces as the exception caught in launch.
	 */
	public static Intent buildIntent(final Context context, final AddressType accountType, final String data) {
		Intent intent = null;
		final PackageManager pm = context.getPackageManager();

		switch (accountType) {
		case EMAIL:
			intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + data));
			break;
		case PHONE:
			intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data));
			break;
		case FB_MESSAGE:
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/" + data));
			if (!hasActivity(pm, intent)) {
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://facebook.com/" + data));
			}
			break;
		case WHATSAPP:
			intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + data));
			// Setting the package makes hasActivity answer only for that one app. With no
			// fallback, the result is null when that app is absent.
			intent.setPackage("com.whatsapp");
			if (!hasActivity(pm, intent)) {
				intent = null;
			}
			break;
		case INSTAGRAM:
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("instagram://_u/" + data));
			if (!hasActivity(pm, intent)) {
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + data));
			}
			break;
		case SNAPCHAT:
			// Both candidates here are web URLs; the second is used only when nothing resolves the
			// first.
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.snapchat.com/add/" + data));
			if (!hasActivity(pm, intent)) {
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.snapchat.com/" + data));
			}
			break;
		case TWITTER:
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=" + data));
			if (!hasActivity(pm, intent)) {
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://twitter.com/#!/" + data));
			}
			break;
		case LINKEDIN:
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("linkedin://you/" + data));
			if (!hasActivity(pm, intent)) {
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.linkedin.com/profile/view?id=" + data));
			}
			break;
		case SKYPE:
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("skype:" + data));
			if (!hasActivity(pm, intent)) {
				intent = null;
			}
			break;
		case WECHAT:
			// This app-scheme intent carries no data, so it can only open the app, not the
			// contact; no fallback follows.
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("weixin://"));
			if (!hasActivity(pm, intent)) {
				intent = null;
			}
			break;
		case PINTEREST:
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("pinterest://www.pinterest.com/" + data));
			if (!hasActivity(pm, intent)) {
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.pinterest.com/" + data));
			}
			break;
		case VINE:
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vine://user/" + data));
			if (!hasActivity(pm, intent)) {
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://vine.co/user/" + data));
			}
			break;
		case KIK:
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("kik://www.kik.com/u/open/" + data));
			if (!hasActivity(pm, intent)) {
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.kik.com/u/open/" + data));
			}
			break;
		case YOUTUBE:
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube://www.youtube.com/user/" + data));
			if (!hasActivity(pm, intent)) {
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/user/" + data));
			}
			break;
		case TUMBLR:
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tumblr://www.tumblr.com/follow/" + data));
			if (!hasActivity(pm, intent)) {
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.tumblr.com/follow/" + data));
			}
			break;
		case VIBER:
			// The first intent ignores data; only the web fallback carries it.
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("viber://"));
			if (!hasActivity(pm, intent)) {
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.viber.com/client/" + data));
			}
			break;
		case SOUNDCLOUD:
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("soundcloud://www.soundcloud.com/people/" + data));
			if (!hasActivity(pm, intent)) {
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.soundcloud.com/people/" + data));
			}
			break;
		case FLICKR:
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("flickr://wwww.flickr.com/people/" + data));
			if (!hasActivity(pm, intent)) {
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.flickr.com/people/" + data));
			}
			break;
		case FOURSQUARE:
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("foursquare://users/" + data));
			if (!hasActivity(pm, intent)) {
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://foursquare.com/profile" + data));
			}
			break;
		case REDDIT:
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.reddit.com/user/" + data));
			if (!hasActivity(pm, intent)) {
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.reddit.com/r/" + data));
			}
			break;
		case CUSTOM:
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data + ""));
			if (!hasActivity(pm, intent)) {
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + data));
			}
			break;
		// Types without a case leave intent null, which launch reports with the no-app toast.
		default:
		}
		return intent;
	}

	public static void launch(final Context context, final Address address) {
		String data = address.getUri();
		Timber.d("Launching %s - %s", address.getType(), address.getUri());
		// Null becomes empty, and surrounding whitespace is trimmed before data is appended to any
		// prefix.
		data = data == null ? "" : data.trim();

		final Intent intent = buildIntent(context, address.getType(), data);
		Timber.d("Intent: %s", intent);
		// The fallback display name is the lower-cased enum constant name in the default locale;
		// for example, SKYPE gives "skype".
		String name = address.getLabel();
		if (name == null) {
			name = address.getType().name().toLowerCase(Locale.getDefault());
		}
		if (intent != null) {
			String message = "Failed to start activity for type:" + address.getLabel();
			// Any exception from startActivity, not only a missing handler, is logged and shown as
			// the open-failed toast instead of propagating.
			try {
				context.startActivity(intent);
			} catch (final Exception e) {
				Timber.e(e, message);
				final String error = context.getResources().getString(R.string.error_open_app_failed, name);
				Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
			}
		} else {
			final String error = context.getResources().getString(R.string.error_no_app, name);
			Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT, which are the ones
	 * startActivity can choose for an implicit intent.
	 */
	private static boolean hasActivity(final PackageManager pm, final Intent intent) {
		final List<ResolveInfo> resolvers = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		return resolvers.size() > 0;
	}
}

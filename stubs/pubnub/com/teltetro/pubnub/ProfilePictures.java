/*
 * Stand-in for the app's profile pictures server (cdn.example, public-assets.example and
 * dev-assets.example, one path per environment), which can't be had here: LoopbackServer hands it
 * the tunnels to those hosts. A profile's path (<environment>/profiles/<account id>.png) is
 * answered with the picture that account last uploaded, which the native core's stand-in writes
 * into the folder -Dpictures.dir names.
 */
package com.teltetro.pubnub;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ProfilePictures {
    static final List<String> HOSTS = Arrays.asList("cdn.example", "public-assets.example", "dev-assets.example");
    private static final Pattern PATH = Pattern.compile("/[a-z]+/profiles/(\\d+)\\.png");

    private ProfilePictures() {
    }

    /** The picture at that path, or null when there is none. */
    static byte[] get(String path) throws IOException {
        Matcher profile = PATH.matcher(path);
        if (!profile.matches()) {
            return null;
        }
        File picture = new File(System.getProperty("pictures.dir", ""), profile.group(1) + ".png");
        return picture.isFile() ? Files.readAllBytes(picture.toPath()) : null;
    }
}

/*
 * Glide URL with one extra query parameter added to the given address, sent with the given
 * headers.
 */
package com.pelnonix.schoolinfocore.glide;

import android.net.Uri;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;

public class GlideUrlWithQueryParameter extends GlideUrl {
    public GlideUrlWithQueryParameter(String url, String name, String value, Headers headers) {
        super(Uri.parse(url).buildUpon().appendQueryParameter(name, value).build().toString(), headers);
    }
}

/*
 * Turns a file resource path into a full URL using the file_resource_base_url string resource.
 */
package com.pelnonix.schoolinfocore.service;

import android.content.Context;

import com.pelnonix.schoolinfocore.R;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
public class UrlService {
    @RootContext
    protected Context context;

    public String getFileResourceUrl(String path) {
        // Absolute http or https addresses pass through unchanged. Any other path, such as
        // files/a.pdf, is appended to the base exactly as given, with no slash added or removed.
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return context.getString(R.string.file_resource_base_url) + path;
    }
}

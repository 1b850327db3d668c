/*
 * Loads server-hosted images into ImageViews through Glide. Every public load overload funnels
 * into the eleven-argument load, which sets up request options, fallback and error images, a
 * listener that posts callbacks to the view, and a GlideUrl with headers from getUrl. A static
 * fallbackResourceId caches the app icon found when the app type is PORTAL, and
 * clearFallbackResourceId resets it. Exceptions raised while setting up a request are logged and
 * swallowed, so callers get neither a thrown error nor a callback from them.
 */
package com.pelnonix.schoolinfocore.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.pelnonix.schoolinfocore.R;
import com.pelnonix.schoolinfocore.app.SiaApplication;
import com.pelnonix.schoolinfocore.glide.GlideApp;
import com.pelnonix.schoolinfocore.glide.GlideUrlWithQueryParameter;
import com.pelnonix.schoolinfocore.service.AppIconService_;
import com.pelnonix.schoolinfocore.service.AppType;
import com.pelnonix.schoolinfocore.service.DeploymentConfiguration_;
import com.pelnonix.schoolinfocore.service.OrganizationManager_;
import com.pelnonix.schoolinfocore.service.UrlService_;

public class SiaGlide {
    /**
     * Width sent to the server when the caller passes null or 0.
     */
    public static final int DEFAULT_IMAGE_SIZE = 320;
    /**
     * Static cache shared by all loads. Null means it has not been looked up yet.
     * Integer.MIN_VALUE means the last lookup found no icon; such an entry is skipped, so the icon
     * service is asked again next time.
     */
    private static Integer fallbackResourceId;

    /**
     * Forces the next load that needs a fallback, and has no explicit id, to look the app icon up
     * again.
     */
    public static void clearFallbackResourceId() {
        fallbackResourceId = null;
    }

    public static void load(Context context, ImageView imageView, String imagePath) {
        load(context, imageView, imagePath, true, null);
    }

    /**
     * This is the only short overload that passes a caller-chosen fallback. The others pass null,
     * so the cached app icon or the default drawable is used instead.
     */
    public static void load(Context context, ImageView imageView, Integer fallbackResourceId, String imagePath) {
        load(context, imageView, imagePath, null, true, false, true, true, null, null, fallbackResourceId);
    }

    public static void load(Context context, ImageView imageView, String imagePath, boolean downsize) {
        load(context, imageView, imagePath, downsize, null, null);
    }

    public static void load(Context context, ImageView imageView, String imagePath, boolean downsize, boolean circle) {
        load(context, imageView, imagePath, null, downsize, circle, true, true, null, null, null);
    }

    public static void load(Context context, ImageView imageView, String imagePath, Runnable onReady) {
        load(context, imageView, imagePath, true, onReady, null);
    }

    public static void load(Context context, ImageView imageView, String imagePath, Runnable onReady, Runnable onError) {
        load(context, imageView, imagePath, true, onReady, onError);
    }

    /**
     * The short overloads all pass maintainAspectRatio as true. Their requests therefore carry a
     * width query parameter, which is 320 unless a non-zero width is given.
     */
    public static void load(Context context, ImageView imageView, String imagePath, int width) {
        load(context, imageView, imagePath, width, true, false, true, true, null, null, null);
    }

    public static void load(Context context, ImageView imageView, String imagePath, boolean downsize, Runnable onReady) {
        load(context, imageView, imagePath, null, downsize, false, true, true, onReady, null, null);
    }

    public static void load(Context context, ImageView imageView, String imagePath, boolean downsize, boolean crossFade, Runnable onReady) {
        load(context, imageView, imagePath, null, downsize, false, true, crossFade, onReady, null, null);
    }

    public static void load(Context context, ImageView imageView, String imagePath, boolean downsize, Runnable onReady, Runnable onError) {
        load(context, imageView, imagePath, null, downsize, false, true, true, onReady, onError, null);
    }

    public static void load(Context context, ImageView imageView, String imagePath, boolean downsize, boolean crossFade, Runnable onReady, Runnable onError) {
        load(context, imageView, imagePath, null, downsize, false, true, crossFade, onReady, onError, null);
    }

    public static void load(Context context, ImageView imageView, String imagePath, Integer width, Runnable onReady, Runnable onError) {
        load(context, imageView, imagePath, width, true, false, true, true, onReady, onError, null);
    }

    /**
     * Builds a plain URL without the width query parameter.
     */
    public static GlideUrl getUrl(Context context, String imagePath) {
        return getUrl(context, imagePath, false, null);
    }

    public static GlideUrl getUrl(Context context, String imagePath, boolean downsize, Integer width) {
        // Build file URL with user agent and app version headers
        final String version = "6.16.4";
        String fullURL = UrlService_.getInstance_(context).getFileResourceUrl(imagePath);
        LazyHeaders header = new LazyHeaders.Builder()
                .addHeader("User-Agent", getUserAgent(context))
                .addHeader("X-AppVersion", version)
                .build();

        // The width parameter is added only when both the flag and width are set. Otherwise the
        // bare resource URL is used with the same headers.
        return (downsize && width != null)
                ? new GlideUrlWithQueryParameter(fullURL, "width", String.valueOf(width), header)
                : new GlideUrl(fullURL, header);
    }

    public static void load(final Context context, final ImageView imageView, String imagePath, Integer width, boolean downsize, boolean circle, boolean maintainAspectRatio, boolean crossFade, final Runnable onReady, final Runnable onError, Integer fallbackResourceId) {
        // With an invalid context nothing loads and neither callback runs.
        if (ContextUtils.isContextInvalid(context))
            return;

        try {
            // downsize only changes the scale type here. The URL width is controlled by
            // maintainAspectRatio instead.
            if (downsize) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }

            // 0 means no fallback image. A fallback is resolved only when crossFade is set.
            int fallback = 0;
            if (crossFade) {
                // Get resource id for missing image icon
                fallback = getFallbackResId(fallbackResourceId, context);
            }

            // For an empty path no network request is made. The fallback is shown only if
            // crossFade is set, and onError is still posted.
            if (StringUtils.isNullOrEmpty(imagePath)) {
                if (crossFade) {
                    GlideApp.with(context)
                            .load(fallback)
                            .fitCenter()
                            .dontAnimate()
                            .into(imageView);
                }
                if (onError != null) {
                    imageView.post(onError);
                }
                return;
            }
            if (width == null || width == 0) {
                width = DEFAULT_IMAGE_SIZE;
            }

            // dontAnimate is always applied, so crossFade does not add a transition. Here it only
            // decides whether fallback and error drawables are set.
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .priority(Priority.IMMEDIATE)
                    .dontAnimate()
                    .placeholder(R.drawable.progress_animation);

            if (crossFade) {
                requestOptions = requestOptions
                        .fallback(fallback)
                        .error(fallback);
            }

            if (circle) {
                requestOptions = requestOptions.circleCrop();
            } else {
                requestOptions = requestOptions.fitCenter();
            }

            // Callbacks are posted to the view's queue so they run on the UI thread after Glide
            // has finished. Returning false lets Glide place the resource or error drawable
            // itself.
            final RequestListener<Drawable> listener = new RequestListener<Drawable>() {

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    Log.d("GLIDE", "File load completed. First Resource: " + isFirstResource);

                    if (onReady != null && imageView != null) {
                        imageView.post(onReady);
                    }
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    Log.d("GLIDE", "File load failed. First Resource: " + isFirstResource);

                    if (imageView != null) {
                        // On failure the scale type switches to CENTER_INSIDE so the error icon is
                        // shown whole.
                        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                        if (onError != null) {
                            imageView.post(onError);
                        }
                    }
                    return false;
                }
            };

            // maintainAspectRatio is passed as getUrl's downsize flag. Width is never null at this
            // point because of the default applied above.
            GlideUrl downsizedURL = getUrl(context, imagePath, maintainAspectRatio, width);

            GlideApp.with(context)
                    .load(downsizedURL)
                    .apply(requestOptions)
                    .listener(listener)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolution order is: the explicit id, then the cached static id, then an icon lookup when
     * the app type is PORTAL. A null or 0 result falls back to the bundled device icon. For
     * example, an explicit id of 0 also ends on that default.
     */
    private static int getFallbackResId(Integer fallbackResourceId, Context context) {
        if (fallbackResourceId == null) {
            if (SiaGlide.fallbackResourceId != null
                    && SiaGlide.fallbackResourceId > Integer.MIN_VALUE) {
                fallbackResourceId = SiaGlide.fallbackResourceId;
            } else if (DeploymentConfiguration_.getInstance_(context).getAppType() == AppType.PORTAL) {
                // Cache the current app icon; MIN_VALUE marks that none was found
                fallbackResourceId =
                        AppIconService_.getInstance_(context).getCurrentAppIconResourceId();
                SiaGlide.fallbackResourceId = fallbackResourceId;

                if (fallbackResourceId == null) {
                    SiaGlide.fallbackResourceId = Integer.MIN_VALUE;
                }
            }
        }

        return fallbackResourceId == null || fallbackResourceId == 0
                ? R.drawable.android_device_icon_86
                : fallbackResourceId;
    }

    private static String getUserAgent(Context context) {
        // An org id of 0 is sent as "noId".
        int orgId = OrganizationManager_.getInstance_(context).getCurrentOrgId();

        String orgIdString = (orgId == 0)
                ? "noId"
                : String.valueOf(orgId);

        // For example, app name "My School" with org id 42 gives
        // "My_School/orgId-42/glide/4.10.0". Only spaces in the name are replaced.
        return String.format("%s/orgId-%s/glide/4.10.0",
                SiaApplication.getApplicationName(context).replace(' ', '_'),
                orgIdString);
    }
}

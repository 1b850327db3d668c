/*
 * Exercises SiaGlide against a 48-pixel ImageView in a Robolectric activity: loading an image from
 * a MockWebServer with the app's headers and callbacks, falling back to the application icon on an
 * empty path or a failed load, and building GlideUrls. Glide decodes off the main thread and posts
 * results back. The helpers therefore idle the main looper in a polling loop until a flag is set
 * or the centre pixel has the expected colour.
 */
package com.pelnonix.schoolinfocore.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.pelnonix.schoolinfocore.AppTestBase;
import com.pelnonix.schoolinfocore.R;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SiaGlideTest extends AppTestBase {
    /** The colour of the manifest's application icon; the placeholder art is 48 px square. */
    private static final int APP_ICON = 0xff1565c0;
    /**
     * Used both for the view's layout size and for the served image, so Glide has no reason to
     * scale it.
     */
    private static final int SIZE = 48;

    private final MockWebServer server = new MockWebServer();
    private Activity activity;
    private ImageView imageView;

    @Before
    public void showImageView() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        imageView = new ImageView(activity);
        // A fixed layout size lets Glide take its target size from the view once the view is laid
        // out.
        activity.setContentView(imageView, new ViewGroup.LayoutParams(SIZE, SIZE));
        // Runs the pending layout before any test starts a load.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() throws Exception {
        // Glide and the cached fallback icon id both outlive a single test, so both are reset
        // here.
        Glide.tearDown();
        SiaGlide.clearFallbackResourceId();
        server.shutdown();
    }

    @Test
    public void loadsAServedImageWithTheAppsHeadersAndReportsAFailure() throws Exception {
        // Robolectric's bitmaps keep the pixels of a decoded image as long as Glide need not
        // scale it, so the served image has the view's size.
        BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
        // Only the centre pixel is set, at 24,24, which is the pixel centerColor reads.
        image.setRGB(SIZE / 2, SIZE / 2, Color.GREEN);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        server.enqueue(new MockResponse().setBody(new Buffer().write(png.toByteArray())));
        // Responses are served in order: the first load gets the image and the second gets the
        // 404.
        server.enqueue(new MockResponse().setResponseCode(404));

        AtomicBoolean ready = new AtomicBoolean();
        AtomicBoolean error = new AtomicBoolean();
        SiaGlide.load(activity, imageView, server.url("/photo.png").toString(), () -> ready.set(true), () -> error.set(true));
        waitFor(ready);
        assertFalse(error.get());
        assertEquals(Color.GREEN, centerColor());
        RecordedRequest request = server.takeRequest();
        // load adds a width of 320 to the request by itself.
        assertEquals("/photo.png?width=320", request.getPath());
        // With no organisation id stored, the agent carries orgId-noId.
        assertEquals("Portal_Core/orgId-noId/glide/4.10.0", request.getHeader("User-Agent"));
        assertEquals("6.16.4", request.getHeader("X-AppVersion"));

        // Cleared so that ready staying false below shows the failed load did not report success.
        ready.set(false);
        SiaGlide.load(activity, imageView, server.url("/missing.png").toString(), () -> ready.set(true), () -> error.set(true));
        waitFor(error);
        // After the failure the view shows the application icon.
        idleUntilDrawn(APP_ICON);
        assertFalse(ready.get());
    }

    @Test
    public void emptyPathShowsTheFallbackIconAndRunsOnError() throws Exception {
        AtomicBoolean error = new AtomicBoolean();
        // An empty path reports an error and shows the application icon.
        SiaGlide.load(activity, imageView, "", null, () -> error.set(true));
        waitFor(error);
        idleUntilDrawn(APP_ICON);

        SiaGlide.load(activity, imageView, R.drawable.progress_animation, null);
        // A drawable resource id is drawn directly rather than fetched over HTTP.
        idleUntilDrawn(0xff9e9e9e);

        // The app icon is looked up once; a changed icon shows only after the cache is cleared.
        activity.getApplicationInfo().icon = 0;
        SiaGlide.load(activity, imageView, (String) null);
        idleUntilDrawn(APP_ICON);
        SiaGlide.clearFallbackResourceId();
        SiaGlide.load(activity, imageView, (String) null);
        // After clearing, the icon id is read again as 0 and a different colour is drawn.
        idleUntilDrawn(0xffef6c00);
    }

    @Test
    public void urlCarriesTheHeadersAndTheWidthOnlyWhenDownsizing() {
        Context context = activity;
        String file = "https://static.tenant-portal.example/news/a.png";
        // A relative path is resolved against the static content host.
        GlideUrl url = SiaGlide.getUrl(context, "news/a.png");
        assertEquals(file, url.toStringUrl());
        assertEquals("Portal_Core/orgId-noId/glide/4.10.0", url.getHeaders().get("User-Agent"));
        assertEquals("6.16.4", url.getHeaders().get("X-AppVersion"));
        // The width query is added only when downsizing is asked for and a width is given.
        assertEquals(file + "?width=200", SiaGlide.getUrl(context, "news/a.png", true, 200).toStringUrl());
        assertEquals(file, SiaGlide.getUrl(context, "news/a.png", true, null).toStringUrl());
        assertEquals(file, SiaGlide.getUrl(context, "news/a.png", false, 200).toStringUrl());

        // commit writes synchronously, and the next URL reads the id afresh, unlike the cached
        // icon.
        context.getSharedPreferences("organization", Context.MODE_PRIVATE).edit().putInt("currentOrgId", 42).commit();
        assertEquals("Portal_Core/orgId-42/glide/4.10.0",
                SiaGlide.getUrl(context, file).getHeaders().get("User-Agent"));
    }

    private int centerColor() {
        // Callers must first check that the drawable is a BitmapDrawable.
        Bitmap shown = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    private void idleUntilDrawn(int color) throws InterruptedException {
        // Allows up to 500 rounds of 10 ms, about five seconds, before failing.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (imageView.getDrawable() instanceof BitmapDrawable && centerColor() == color) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("not drawn: " + Integer.toHexString(color));
    }

    private static void waitFor(AtomicBoolean flag) throws InterruptedException {
        // Uses the same budget, and the final assertion fails the test if the flag was never set.
        for (int i = 0; i < 500 && !flag.get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(flag.get());
    }
}

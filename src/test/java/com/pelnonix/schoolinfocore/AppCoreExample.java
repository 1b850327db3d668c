/*
 * Runs four parts of the app core in turn inside one Robolectric test. First it checks EventBus
 * routing for three subscribers, then loads portal apps with a PortalDataServer running, then
 * loads an image through Glide from a MockWebServer, and finally resizes a JPEG. Each part creates
 * and shuts down its own server or temporary file before the next part begins. The test prints
 * results rather than asserting them, so it fails only when something throws.
 */
package com.pelnonix.schoolinfocore;

import android.app.Activity;
import android.app.Application;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelnonix.schoolinfocore.event.NetworkStateChangedEvent;
import com.pelnonix.schoolinfocore.event.content.NewsChangedEvent;
import com.pelnonix.schoolinfocore.event.conversation.EmojiSelectedEvent;
import com.pelnonix.schoolinfocore.fragment.NewsFragment;
import com.pelnonix.schoolinfocore.fragment.conversation.ChatFragment;
import com.pelnonix.schoolinfocore.model.dto.v2.PortalAppModel;
import com.pelnonix.schoolinfocore.service.PortalDataService_;
import com.pelnonix.schoolinfocore.util.ImageUtils;
import com.pelnonix.schoolinfocore.util.SiaGlide;
import com.pelnonix.schoolinfocore.util.Size;
import com.pelnonix.schoolinfocore.view.NetworkStatusIndicator;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import portaldata.PortalDataServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's example: starts the app core as its host would and calls it as the app's screens
 * do, printing what each call returned. Run with -Dtest=AppCoreExample.
 */
public class AppCoreExample extends AppTestBase {
    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EventBus bus = EventBus.getDefault();
        System.out.println("App started from the manifest: " + app.getClass().getName() + ", default bus " + bus);
        // The two arrays are paired by index. Subscriber i is registered, sent event i, then
        // unregistered, so only one subscriber is registered at any time.
        Object[] subscribers = {new NewsFragment(), new ChatFragment(), new NetworkStatusIndicator(app)};
        Object[] events = {new NewsChangedEvent(), new EmojiSelectedEvent(), new NetworkStateChangedEvent()};
        for (int i = 0; i < subscribers.length; i++) {
            bus.register(subscribers[i]);
            // EventBus delivers POSTING handlers at once, and MAIN handlers too when the test runs
            // on the main looper's thread, as it does under Robolectric.
            bus.post(events[i]);
            System.out.println("  " + subscribers[i].getClass().getSimpleName() + " registered, posted "
                    + events[i].getClass().getSimpleName() + ": subscribed " + bus.hasSubscriberForEvent(events[i].getClass()));
            bus.unregister(subscribers[i]);
        }

        // The server is created before getPortalModel is called and shut down only after the apps
        // are printed, so it exists for the whole lookup.
        PortalDataServer portalServer = new PortalDataServer();
        System.out.println("Portal apps for the shipped tenant, from the stubs/ stand-in:");
        // PortalDataService_ is the subclass that AndroidAnnotations generates; getInstance_
        // builds it for the given application context.
        for (PortalAppModel portalApp : PortalDataService_.getInstance_(app).getPortalModel().getApps()) {
            System.out.println("  " + portalApp.getName());
        }
        portalServer.shutdown();

        MockWebServer imageServer = new MockWebServer();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // ImageIO encodes a blank 48x48 RGB image to PNG bytes in memory. Those bytes become the
        // body of the one queued response.
        ImageIO.write(new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB), "png", png);
        imageServer.enqueue(new MockResponse().setBody(new Buffer().write(png.toByteArray())));
        imageServer.start();
        // setup() moves the Activity through create, start and resume, so it can host a view and
        // serve Glide as a live host.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView imageView = new ImageView(activity);
        // Gives the view a fixed 48 by 48 pixel layout size, matching the served image.
        activity.setContentView(imageView, new ViewGroup.LayoutParams(48, 48));
        AtomicBoolean ready = new AtomicBoolean();
        // The callback only sets the flag; the loop below waits for it.
        SiaGlide.load(activity, imageView, imageServer.url("/photo.png").toString(), () -> ready.set(true));
        // Waits at most 500 rounds, each idling the main looper and then sleeping 10 ms, which is
        // about 5 seconds in all. Idling runs the work that Glide posts back to the main thread.
        for (int i = 0; i < 500 && !ready.get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // takeRequest returns the first request the server recorded, blocking until one has
        // arrived.
        RecordedRequest request = imageServer.takeRequest();
        System.out.println("SiaGlide.load: onReady ran " + ready.get() + ", drawable " + imageView.getDrawable());
        // A header missing from the request prints as null.
        System.out.println("  the server saw GET " + request.getPath() + ", User-Agent: " + request.getHeader("User-Agent")
                + ", X-AppVersion: " + request.getHeader("X-AppVersion"));
        imageServer.shutdown();
        // Drops the Glide singleton, so a later test gets a fresh one built for its own
        // application.
        Glide.tearDown();

        File photo = File.createTempFile("photo", ".jpg");
        // A 4000x3000 JPEG on disk gives the resize a large input. before records the size as
        // ImageUtils reads it from the file.
        ImageIO.write(new BufferedImage(4000, 3000, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        Size before = ImageUtils.getImageSize(photo.getAbsolutePath());
        byte[] resized = ImageUtils.getResizedImageBytesFromPath(photo.getAbsolutePath(), 1000);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeByteArray fills only outWidth and outHeight and
        // allocates no pixels, which is enough to report the resized dimensions.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(resized, 0, resized.length, bounds);
        System.out.println("ImageUtils.getResizedImageBytesFromPath: " + before.getWidth() + "x" + before.getHeight()
                + " to " + bounds.outWidth + "x" + bounds.outHeight + ", " + resized.length + " bytes");
        photo.delete();
    }
}

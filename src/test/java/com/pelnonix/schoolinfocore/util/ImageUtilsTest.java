/*
 * Exercises ImageUtils on Robolectric: the picker intent a fragment launches, bitmap downsizing by
 * the larger side, EXIF-aware resizing and size reading, creation of an empty capture file, and a
 * round tinted icon. Test images are written with javax.imageio into a temporary folder. JPEGs
 * then get an EXIF orientation tag, so the stored pixels stay unrotated and only the tag says how
 * the image is shown.
 */
package com.pelnonix.schoolinfocore.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelnonix.schoolinfocore.AppTestBase;
import com.pelnonix.schoolinfocore.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ImageUtilsTest extends AppTestBase {
    /**
     * Files made here are removed after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void openImagePickerAsksForOpenableImagesWithTheRequestCode() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        // commitNow attaches the fragment at once, so it has an activity to start the picker from.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "picker").commitNow();

        ImageUtils.openImagePicker(fragment, 7, true);
        // Each call takes the next recorded launch, so the second picker call below is read on its
        // own.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, started.intent.getAction());
        assertEquals("image/*", started.intent.getType());
        assertTrue(started.intent.hasCategory(Intent.CATEGORY_OPENABLE));
        assertTrue(started.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        // FragmentActivity keeps the fragment's request code in the lower 16 bits.
        assertEquals(7, started.requestCode & 0xffff);

        ImageUtils.openImagePicker(fragment, 8);
        started = shadowOf(activity).getNextStartedActivityForResult();
        // The default of true means this passes only if the two-argument form puts the extra in as
        // false instead of leaving it out.
        assertFalse(started.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));
        assertEquals(8, started.requestCode & 0xffff);
    }

    @Test
    public void resizeBitmapBoundsTheLargerSideAndKeepsTheAspectRatio() {
        Bitmap landscape = Bitmap.createBitmap(4000, 3000, Bitmap.Config.ARGB_8888);
        // 4000x3000 bounded to 1000 scales by 0.25 to 1000x750; the portrait case gives 750x1000.
        assertSize(1000, 750, ImageUtils.resizeBitmap(landscape, 1000));
        assertSize(750, 1000, ImageUtils.resizeBitmap(Bitmap.createBitmap(3000, 4000, Bitmap.Config.ARGB_8888), 1000));
        // A bound equal to the larger side, or a bound of 0, returns the same bitmap instance
        // unchanged.
        assertSame(landscape, ImageUtils.resizeBitmap(landscape, 4000));
        assertSame(landscape, ImageUtils.resizeBitmap(landscape, 0));
    }

    @Test
    public void resizedBytesAreTurnedUprightByTheExifOrientation() throws IOException {
        String photo = jpeg(400, 200, ExifInterface.ORIENTATION_ROTATE_90);
        // 400x200 bounded to 100 becomes 100x50, and the quarter turn from the tag makes it 50
        // wide and 100 high.
        byte[] bytes = ImageUtils.getResizedImageBytesFromPath(photo, 100);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Only the dimensions of the returned bytes are read, without building a bitmap.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        assertEquals(50, bounds.outWidth);
        assertEquals(100, bounds.outHeight);

        // Robolectric decodes anything into a bitmap unless told not to; Android gives null.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        File text = folder.newFile("note.jpg");
        Files.write(text.toPath(), "not an image".getBytes("UTF-8"));
        // An undecodable file gives null rather than an exception.
        assertNull(ImageUtils.getResizedImageBytesFromPath(text.getAbsolutePath(), 100));
    }

    @Test
    public void imageSizeIsAsDisplayed() throws IOException {
        // A 90-degree tag swaps the stored 40x20 to 20x40; a 180-degree tag keeps it.
        assertSize(20, 40, ImageUtils.getImageSize(jpeg(40, 20, ExifInterface.ORIENTATION_ROTATE_90)));
        assertSize(40, 20, ImageUtils.getImageSize(jpeg(40, 20, ExifInterface.ORIENTATION_ROTATE_180)));

        // A PNG has no EXIF size: the decoded bounds are used.
        File png = folder.newFile("plain.png");
        ImageIO.write(new BufferedImage(30, 10, BufferedImage.TYPE_INT_RGB), "png", png);
        // The context and Uri overload handles a file that carries no EXIF data.
        assertSize(30, 10, ImageUtils.getImageSize(RuntimeEnvironment.getApplication(), Uri.fromFile(png)));
    }

    @Test
    public void createImageFileMakesAnEmptyJpegInTheImagesFolder() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        File image = ImageUtils.createImageFile(context);
        // The file sits in SIA/Images under the app's external files folder and already exists
        // with no bytes.
        assertEquals(new File(context.getExternalFilesDir(null), "SIA/Images"), image.getParentFile());
        assertTrue(image.getName().endsWith(".jpg"));
        assertTrue(image.isFile());
        assertEquals(0, image.length());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void roundIconInsetsTheTintedIconByThePaddingInPixels() {
        Drawable icon = ImageUtils.getRoundIcon(RuntimeEnvironment.getApplication(), R.drawable.app_icon, 8, Color.WHITE, Color.RED);
        LayerDrawable layers = (LayerDrawable) icon;
        assertEquals(2, layers.getNumberOfLayers());
        assertEquals(0, layers.getLayerInsetLeft(0));
        assertEquals(16, layers.getLayerInsetLeft(1));
        assertEquals(16, layers.getLayerInsetBottom(1));
        // The icon layer is tinted with the last colour argument in SRC_IN mode, which keeps the
        // icon's shape and replaces its colours.
        BlendModeColorFilter tint = (BlendModeColorFilter) layers.getDrawable(1).getColorFilter();
        assertEquals(Color.RED, tint.getColor());
        assertEquals(BlendMode.SRC_IN, tint.getMode());

        // A null drawable is ignored without throwing.
        ImageUtils.setColorFilter(null, Color.RED);
        Drawable plain = new ColorDrawable(Color.BLUE);
        ImageUtils.setColorFilter(plain, Color.GREEN);
        assertEquals(Color.GREEN, ((BlendModeColorFilter) plain.getColorFilter()).getColor());
    }

    private String jpeg(int width, int height, int orientation) throws IOException {
        // newFile gives a fresh, uniquely named file, so one test can make several images.
        File file = folder.newFile();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file);
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
        // saveAttributes rewrites the file with the orientation tag; the stored width and height
        // stay as written.
        exif.saveAttributes();
        return file.getAbsolutePath();
    }

    private static void assertSize(int width, int height, Bitmap bitmap) {
        // Comparing "WxH" strings makes a failure show both dimensions together.
        assertEquals(width + "x" + height, bitmap.getWidth() + "x" + bitmap.getHeight());
    }

    private static void assertSize(int width, int height, Size size) {
        assertEquals(width + "x" + height, size.getWidth() + "x" + size.getHeight());
    }
}

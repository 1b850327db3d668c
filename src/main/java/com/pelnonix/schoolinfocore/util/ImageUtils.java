/*
 * Static helpers for picking, resizing, rotating, JPEG-encoding, measuring and tinting images. The
 * main upload path is getResizedImageBytesFromPath: it decodes a file, scales it with
 * resizeBitmap, reads the EXIF orientation, rotates by the matching degrees and encodes the result
 * as JPEG. getImageSize combines EXIF dimensions with a header-only decode and swaps them for
 * rotated orientations to report the displayed size. Most helpers return null or a default on
 * failure instead of throwing. createImageFile is the exception: it propagates IOException.
 */
package com.pelnonix.schoolinfocore.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageUtils {
    // Intent Requests

    public static void openImagePicker(Fragment fragment, int requestCode) {
        openImagePicker(fragment, requestCode, false);
    }

    /**
     * KitKat and later use the document picker with the multi-select flag. Older versions use a
     * GET_CONTENT chooser, where allowMultiples has no effect.
     */
    public static void openImagePicker(Fragment fragment, int requestCode, boolean allowMultiples) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Start the Intent
            Intent galleryIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
            galleryIntent.setType("image/*");
            galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiples);
            fragment.startActivityForResult(galleryIntent, requestCode);
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            fragment.startActivityForResult(Intent.createChooser(intent, "Select image"), requestCode);
        }
    }

    // Resizing

    /**
     * Resize bitmap such that its greater dimension does not exceed maxSize
     */
    public static Bitmap resizeBitmap(Bitmap image, int maxSize) {
        // A maxSize of zero or less disables resizing and returns the input bitmap unchanged.
        if (maxSize > 0) {
            int width = image.getWidth();
            int height = image.getHeight();

            if (width > maxSize || height > maxSize) {
                // For example, a 4000x3000 image with maxSize 1000 has ratio 1.333, so width
                // becomes 1000 and height becomes round(1000 / 1.333) = 750.
                float ratio = (float) width / height;

                int newWidth = maxSize;
                int newHeight = maxSize;

                // This branch runs only when a side exceeds maxSize. The larger side is therefore
                // above maxSize, and these clamps leave both targets at maxSize.
                newWidth = Math.min(newWidth, Math.max(width, height));
                newHeight = Math.min(newHeight, Math.max(width, height));

                // Portrait images keep maxSize as the height and scale the width. For example,
                // 3000x4000 with ratio 0.75 becomes 750x1000.
                if (ratio < 1) {
                    newWidth = Math.round(newHeight * ratio);
                } else {
                    newHeight = Math.round(newWidth / ratio);
                }

                // Returns a new bitmap. The original passed in is not recycled here.
                image = Bitmap.createScaledBitmap(image, newWidth, newHeight, true);
            }
        }

        return image;
    }

    /**
     * Returns null when the file cannot be decoded. Unlike getResizedImageBytesFromPath, no EXIF
     * rotation is applied.
     */
    public static Bitmap getResizedBitmapFromPath(String filePath, int maxSize) {
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);

        if (null == bitmap)
            return null;
        return resizeBitmap(bitmap, maxSize);
    }

    /**
     * Resize bitmap returned from file path such that its greater dimension does not exceed maxSize
     */
    public static byte[] getResizedImageBytesFromPath(String filePath, int maxSize) {
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);

        if (null == bitmap)
            return null;

        // Scaling happens before rotation, so the rotation matrix works on the smaller bitmap. A
        // 90 or 270 degree turn only swaps the sides, so the maxSize bound still holds.
        Bitmap resizedBitmap = resizeBitmap(bitmap, maxSize);

        ExifInterface exif = getExifInterface(filePath);

        int orientation = ExifInterface.ORIENTATION_NORMAL;
        if (null != exif)
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        // Only the three pure rotations map to non-zero degrees. Mirrored and transposed
        // orientations give 0 and are encoded without changes.
        int rotationInDegrees = exifOrientationToDegrees(orientation);

        // Rotate the bitmap.
        if (rotationInDegrees != 0) {
            Matrix matrix = new Matrix();
            // For example, ROTATE_90 turns a 1000x750 bitmap into 750x1000.
            matrix.preRotate(rotationInDegrees);
            resizedBitmap = Bitmap.createBitmap(resizedBitmap, 0, 0, resizedBitmap.getWidth(), resizedBitmap.getHeight(), matrix, true);
        }

        return getBytesFromBitmap(resizedBitmap);
    }

    /**
     * Convert a bitmap to a JPEG byte array
     */
    public static byte[] getBytesFromBitmap(Bitmap bitmap) {
        byte[] imageBytes = null;
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Quality 100 keeps the most JPEG detail, so the byte size is driven by the pixel
            // dimensions chosen above.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            imageBytes = stream.toByteArray();
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return imageBytes;
    }

    // Data Extraction

    public static ExifInterface getExifInterface(Context context, Uri uri) {
        // Returns null for a null uri, and also when the stream cannot be opened or its EXIF
        // cannot be read. The stream is closed in every case, and close errors are ignored.
        if (null == uri)
            return null;

        ExifInterface exif = null;
        InputStream inputStream = null;

        try {
            ContentResolver resolver = context.getContentResolver();
            inputStream = resolver.openInputStream(uri);
            exif = new ExifInterface(inputStream);
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (null != inputStream) {
                try {
                    inputStream.close();
                } catch (Throwable throwable) {
                }
            }
        }
        return exif;
    }

    /**
     * Catches every Exception, so an unreadable or non-image path yields null rather than an
     * error.
     */
    public static ExifInterface getExifInterface(String fileName) {
        try {
            return new ExifInterface(fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the raw EXIF orientation constant, or ORIENTATION_NORMAL when no EXIF data is
     * available.
     */
    public static int getImageOrientation(Context context, Uri uri) {
        return getExifOrientation(getExifInterface(context, uri));
    }

    public static int getImageOrientation(String fileName) {
        return getExifOrientation(getExifInterface(fileName));
    }

    private static int getExifOrientation(ExifInterface exif) {
        int orientation = ExifInterface.ORIENTATION_NORMAL;
        if (null != exif)
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        return orientation;
    }

    /**
     * Maps an EXIF orientation code to clockwise degrees. Every other code, including flips and
     * transposes, gives 0.
     */
    private static int exifOrientationToDegrees(int exifOrientation) {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        }
        return 0;
    }

    /**
     * Resolves the uri to a filesystem path with FileUtils.getPath, then measures that file.
     */
    public static Size getImageSize(Context context, Uri uri) {
        return getImageSize(FileUtils.getPath(context, uri));
    }

    public static Size getImageSize(String fileName) {
        ExifInterface exif = getExifInterface(fileName);

        int orientation = ExifInterface.ORIENTATION_UNDEFINED;
        int width = 0;
        int height = 0;

        if (null != exif) {
            // The default is ORIENTATION_UNDEFINED, not ORIENTATION_NORMAL, so a missing tag can be
            // told apart; both values count as unrotated below.
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            width = exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0);
            height = exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0);
        }

        // The fallback runs when EXIF is absent or lacks either dimension. inJustDecodeBounds
        // reads only the header and allocates no pixels. If the file cannot be decoded at all,
        // BitmapFactory reports -1 for both sides.
        if (width == 0 || height == 0) {
            BitmapFactory.Options bmpOption = new BitmapFactory.Options();
            bmpOption.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(fileName, bmpOption);
            width = bmpOption.outWidth;
            height = bmpOption.outHeight;
        }

        // Every orientation other than normal, 180, a plain mirror or missing swaps width and
        // height to give the size as displayed.
        if (orientation != ExifInterface.ORIENTATION_NORMAL
                && orientation != ExifInterface.ORIENTATION_ROTATE_180
                && orientation != ExifInterface.ORIENTATION_FLIP_HORIZONTAL
                && orientation != ExifInterface.ORIENTATION_FLIP_VERTICAL
                && orientation != ExifInterface.ORIENTATION_UNDEFINED) {
            // For example, a stored 4000x3000 image tagged ROTATE_90 is reported as width 3000 and
            // height 4000.
            return new Size(height, width);
        } else {
            return new Size(width, height);
        }
    }

    /**
     * Creates an empty JPEG file under the app's external files directory in SIA/Images, named by
     * a timestamp with one-second resolution. A file with the same name is deleted first, so two
     * calls within the same second return the same empty file.
     */
    public static File createImageFile(Context context) throws IOException {
        File folder = new File(context.getExternalFilesDir(null).getAbsolutePath() + "/SIA/Images");
        FileUtils.createDirectoryIfNotExists(folder.getAbsolutePath());

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String imageFileName = timeStamp + ".jpg";
        File image = new File(folder, imageFileName);
        if(image.exists()) {
            //noinspection ResultOfMethodCallIgnored
            image.delete();
        }
        //noinspection ResultOfMethodCallIgnored
        image.createNewFile();

        return image;
    }

    /**
     * A null drawable is ignored. SRC_IN keeps the drawable's alpha shape and replaces its colour
     * with the given one.
     */
    public static void setColorFilter(Drawable drawable, int color) {
        if (drawable == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // To:Do .. PorterDuff mode is depreciated...
            drawable.setColorFilter(new BlendModeColorFilter(color, BlendMode.SRC_IN));
        } else {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Draws an oval tinted with backColor and, on top of it, the icon tinted with foreColor, inset
     * from every edge by padding dp.
     */
    public static Drawable getRoundIcon(Context context, int drawableId, int padding, int backColor, int foreColor) {
        ShapeDrawable background = new ShapeDrawable(new OvalShape());
        Drawable icon = ContextCompat.getDrawable(context, drawableId);
        setColorFilter(background, backColor);
        setColorFilter(icon, foreColor);

        Drawable[] drawables = {background, icon};
        LayerDrawable layeredDrawable = new LayerDrawable(drawables);

        // Padding is given in dp and converted to pixels. Layer 0, the oval, fills the whole
        // bounds, and layer 1, the icon, is inset equally on all four sides.
        int paddingPx = DisplayUtils.dpToPx(padding, context);
        layeredDrawable.setLayerInset(0, 0, 0, 0, 0);
        layeredDrawable.setLayerInset(1, paddingPx, paddingPx, paddingPx, paddingPx);

        return layeredDrawable;
    }
}

/*
 * Shrinks, rotates and re-encodes image files kept under a "compressed" folder in the app cache.
 * decodeSampledBitmap decodes a file in two passes, reading the size first and then the pixels
 * with a power-of-two sample size. rotateBitmap applies the EXIF orientation of the file to an
 * already decoded bitmap. saveCompressed writes a bitmap in the requested format, changing the
 * file extension when the format differs from the one the path implies.
 */
package app.actions;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ImageCompressor {
    public final Context context;
    public final int targetHeight;
    public final int targetWidth;
    public final float quality;
    public final ContentResolver contentResolver;
    /**
     * Created by the constructor under the app's cache directory. The result of mkdirs is not
     * checked, so the field holds the path even when creation fails.
     */
    public final File cacheDir;

    public ImageCompressor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.contentResolver = context.getContentResolver();
        File file = new File(context.getCacheDir(), "compressed");
        if (!file.exists()) {
            file.mkdirs();
        }
        this.cacheDir = file;
        // Fixed values: the constructor takes no arguments that change width, height or quality.
        this.targetWidth = 30;
        this.targetHeight = 56;
        this.quality = 0.6f;
    }

    // Picks the largest power-of-two sample size that keeps both halved sides at or above the requested size
    public static final Bitmap decodeSampledBitmap(ImageCompressor compressor, File file, int reqWidth, int reqHeight) {
        Bitmap bitmap;
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sampleSize = 1;
        // The first pass only fills outWidth and outHeight; it does not allocate pixel memory.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int height = options.outHeight;
        int width = options.outWidth;
        // An image already within both limits keeps a sample size of 1.
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            // For a 4000x3000 image with a requested size of 30x56, halfWidth is 2000 and
            // halfHeight is 1500. Doubling stops at 32, because 1500/32 is 46, which is below 56.
            // The decode then yields about 125x93.
            while (halfHeight / sampleSize >= reqHeight && halfWidth / sampleSize >= reqWidth) {
                sampleSize *= 2;
            }
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // decodeFile returns null when the file cannot be decoded, and this check then throws.
        Intrinsics.checkNotNullExpressionValue(bitmap, "run(...)");
        return bitmap;
    }

    // Writes the bitmap in the given format, switching the file extension when the format changes
    public static final File saveCompressed(ImageCompressor compressor, File file, Bitmap bitmap, Bitmap.CompressFormat compressFormat, int compressQuality) throws IOException {
        File targetFile;
        String extension;
        String path = file.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        // The current format is inferred from the path, so no file content is read here.
        Bitmap.CompressFormat currentFormat = app.util.BitmapFormats.compressFormatOf(path);
        if (compressFormat == currentFormat) {
            targetFile = file;
        } else {
            String absolutePath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            // The last dot marks the extension. For example, "/c/photo.png" saved as JPEG becomes
            // "/c/photo.jpg". A path with no dot keeps its full name and gains the new extension.
            int dotIndex = StringsKt.lastIndexOf(absolutePath, ".", StringsKt.getLastIndex(absolutePath), false);
            if (dotIndex != -1) {
                String withoutExtension = absolutePath.substring(0, dotIndex);
                Intrinsics.checkNotNullExpressionValue(withoutExtension, "substring(...)");
                absolutePath = withoutExtension;
            }
            Intrinsics.checkNotNullParameter(compressFormat, "<this>");
            // Any format other than PNG or WEBP, including JPEG, gets the "jpg" extension.
            switch (compressFormat) {
                case PNG:
                    extension = "png";
                    break;
                case WEBP:
                    extension = "webp";
                    break;
                default:
                    extension = "jpg";
                    break;
            }
            targetFile = new File(absolutePath + "." + extension);
        }
        // The source file is deleted before writing. When the format is unchanged, the same path
        // is then recreated with the new content.
        file.delete();
        File parentFile = targetFile.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(targetFile.getAbsolutePath());
            bitmap.compress(compressFormat, compressQuality, fileOutputStream);
        } catch (Throwable error) {
            // On failure the stream is flushed and closed if it was opened, and the original error
            // is rethrown.
            if (fileOutputStream != null) {
                fileOutputStream.flush();
                fileOutputStream.close();
            }
            throw error;
        }
        fileOutputStream.flush();
        fileOutputStream.close();
        // The returned file may differ from the argument, so callers must use the returned file
        // rather than the path they passed in.
        return targetFile;
    }

    public static Bitmap rotateBitmap(File file, Bitmap bitmap) throws IOException {
        // The orientation comes from the file's EXIF data, not from the bitmap, so the file must
        // still be the one the bitmap was decoded from.
        int orientation = new ExifInterface(file.getAbsolutePath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        Matrix matrix = new Matrix();
        // Any other orientation, including a missing tag, leaves the identity matrix.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.postRotate(180.0f);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.postRotate(90.0f);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.postRotate(270.0f);
                break;
        }
        // The last argument, true, requests filtering while the matrix is applied.
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        Intrinsics.checkNotNullExpressionValue(rotatedBitmap, "createBitmap(...)");
        return rotatedBitmap;
    }
}

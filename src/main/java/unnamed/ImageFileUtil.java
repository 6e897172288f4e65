/*
 * Static helpers with no shared state. processImageFile probes a photo's size, decodes it at full
 * or half scale and writes it back through saveBitmap. loadImage fetches a bitmap on its own
 * thread and reports to the caller's Handler in the form ImageShowHandler reads.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Image file helpers: JPEG writing, in-place shrinking of picked or shot photos, and background
 * download of a remote image.
 */
public class ImageFileUtil {

    /**
     * Side length above which a photo is decoded at half size, as for gallery picks.
     */
    private static final int MAX_SIDE = 2000;

    /**
     * Writes the bitmap as a JPEG of the given quality (0-100) to path, creating its folder.
     */
    public static void saveBitmap(String path, Bitmap bitmap, int quality) {
        File file = new File(path);
        File dir = file.getParentFile();
        // If the folder cannot be made, opening the stream throws, and that IOException is only
        // logged.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.flush();
        } catch (IOException e) {
            Log.e("ImageFileUtil", "cannot write " + path, e);
        } finally {
            if (out != null) {
                try {
                    // A close failure is ignored; the data was flushed before this.
                    out.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Re-encodes the photo at path in place as a JPEG of quality 40, halved when a side is over
     * 2000 px. A file that cannot be decoded is left as it is.
     */
    public static void processImageFile(String path) {
        if (path == null || !new File(path).isFile()) {
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions into outWidth and outHeight, without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Example: a 3000x2000 photo is decoded as 1500x1000, while exactly 2000x2000 stays full
        // size because the test is strictly greater. If the bounds pass fails, both sizes are -1
        // and the sample size stays 1.
        if (options.outWidth > MAX_SIDE || options.outHeight > MAX_SIDE) {
            options.inSampleSize = 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap != null) {
            // Overwrites the source file itself, and quality 40 applies even when no scaling
            // happened.
            saveBitmap(path, bitmap, 40);
            // Recycled right after saving, since the bitmap is not handed to anyone else.
            bitmap.recycle();
        }
    }

    /**
     * Downloads the image at url on a background thread and posts it to handler: what 1 with
     * the Bitmap in obj on success, what 0 on failure; arg1 is index either way.
     */
    public static void loadImage(final String url, final int index, final Handler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    // Allows 15 s to connect and 30 s to read; a timeout arrives as an IOException
                    // and ends in a what 0 message.
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(30000);
                    InputStream in = connection.getInputStream();
                    try {
                        bitmap = BitmapFactory.decodeStream(in);
                    } finally {
                        in.close();
                    }
                } catch (IOException e) {
                    Log.e("ImageFileUtil", "cannot load " + url, e);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                // Sent whether or not the download worked, so the receiver can always hide the
                // progress state for that index.
                Message message = handler.obtainMessage(bitmap != null ? 1 : 0, index, 0, bitmap);
                handler.sendMessage(message);
            }
        }).start();
    }
}

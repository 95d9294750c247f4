/*
 * Gives the app's storage locations and file handling: audio, download and picture directories,
 * record file paths, reading and deleting files, saving and shrinking JPEG images, writing a
 * network response body to disk, and building a shareable Uri. Each directory getter prefers the
 * app's external files directory. When that is unavailable, it falls back to internal storage.
 * compressImageFile first downsamples an image, then hands it to compressBitmapToFile, which
 * overwrites the same file.
 */
package com.welrinix.vanthinkstudent.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.welrinix.vanthinkstudent.StuApplication;

import okhttp3.ResponseBody;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    public static String getAudioDir() {
        File audioDir = StuApplication.getAppContext().getExternalFilesDir("audio");
        // getExternalFilesDir returns null when external storage is not available, which is why
        // the internal files directory is used instead.
        if (audioDir != null) {
            return audioDir.getAbsolutePath();
        } else {
            return StuApplication.getInstance().getFilesDir().getAbsolutePath();
        }
    }

    public static String getDownloadDir() {
        File audioDir = StuApplication.getInstance().getExternalFilesDir(
                Environment.DIRECTORY_DOWNLOADS);
        if (audioDir != null) {
            return audioDir.getAbsolutePath();
        } else {
            return StuApplication.getInstance().getFilesDir().getAbsolutePath();
        }
    }

    public static File getHeadImageFile() {
        return new File(getPicturesDir(), "head_img.jpg");
    }

    public static String getPicturesDir() {
        File audioDir = StuApplication.getInstance().getExternalFilesDir(
                Environment.DIRECTORY_PICTURES);
        if (audioDir != null) {
            return audioDir.getAbsolutePath();
        } else {
            return StuApplication.getInstance().getFilesDir().getAbsolutePath();
        }
    }

    public static String getRecordPath(int index) {
        // For example, index 3 gives "<audio dir>/Record3.wav".
        return getAudioDir() + "/Record" + index + ".wav";
    }

    public static byte[] readBytes(File file) {
        byte[] buffer = new byte[1024];
        int len;
        FileInputStream fis;
        ByteArrayOutputStream bos;
        try {
            fis = new FileInputStream(file);
            bos = new ByteArrayOutputStream(1024);
            // The file is read in 1 KB chunks into memory. Any IOException makes the method return
            // null instead of throwing.
            while ((len = fis.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            fis.close();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return bos.toByteArray();
    }

    /**
     * 删除文件
     */
    public static void deleteRecursively(final File fileOrDirectory) {

        // Only files are deleted. A directory is walked through, but the directory itself is left
        // in place.
        if (fileOrDirectory.isFile()) {
            fileOrDirectory.delete();
        } else if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursively(child);
            }
        }
    }

    public static File saveBitmapAsJpeg(Bitmap bitmap, File output) throws IOException {

        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(output));
        // Quality 100 is the lowest JPEG compression. The same File object passed in is returned.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        bos.flush();
        bos.close();

        return output;
    }

    public static File compressBitmapToFile(Bitmap bitmap, int kb, File output) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;

        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);

        // The size limit is kb * 1024 bytes; for example, kb = 50 allows 51200 bytes. Quality
        // steps through 100, 80, 60, 40 and 20. If even 20 is too large, the step to 0 returns
        // without writing anything.
        while (baos.toByteArray().length > kb * 1024) {
            quality -= 20;
            if (quality == 0) {
                return output;
            }
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }

        try {
            FileOutputStream outputStream = new FileOutputStream(output);
            outputStream.write(baos.toByteArray());
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return output;
    }

    public static void compressImageFile(File file, int kb) {

        BitmapFactory.Options opt = new BitmapFactory.Options();
        // The first decode reads only the width and height into opt, without loading any pixels.
        opt.inJustDecodeBounds = true;
        opt.inPreferredConfig = Bitmap.Config.ARGB_4444;
        BitmapFactory.decodeFile(file.getAbsolutePath(), opt);

        int w = opt.outWidth;
        int h = opt.outHeight;
        int size = 200;
        float hh = 0;
        float ww = 0;
        if (w > size || h > size) {
            ww = (float) w / size;
            hh = (float) h / size;
        }

        opt.inJustDecodeBounds = false;
        // The sample size is the larger side divided by 200, rounded down. A 1000x600 image gives
        // 5, which decodes to 200x120. An image with both sides at 200 or less gives 0, which
        // BitmapFactory treats as 1.
        opt.inSampleSize = (int) Math.max(ww, hh);

        Bitmap originBitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), opt);
        Bitmap bitmap = Bitmap.createBitmap(originBitmap.getWidth(), originBitmap.getHeight(),
                originBitmap.getConfig());
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        // The image is drawn over a white background, so any transparent areas come out white in
        // the JPEG.
        canvas.drawRect(0, 0, bitmap.getWidth(), bitmap.getHeight(), paint);
        canvas.drawBitmap(originBitmap, 0, 0, paint);

        compressBitmapToFile(bitmap, kb, file);
    }

    /**
     * run this method in the background thread
     */
    public static File writeResponseToFile(ResponseBody response, String filePath) {

        InputStream is = null;
        byte[] buf = new byte[1024];
        int len = 0;
        FileOutputStream fos = null;

        File file = new File(filePath);
        try {
            // The inner finally closes both streams whether or not copying succeeds. The outer
            // catch turns any IOException, including one thrown while closing, into a null return.
            try {
                is = response.byteStream();
                fos = new FileOutputStream(file);
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
                fos.flush();
            } finally {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
            }
            return file;
        } catch (IOException e) {
            // any I/O failure, including on close, yields null
        }

        return null;
    }

    public static Uri getUriForFile(Context context, File file) {

        Uri uri;
        // Below Android N a plain file Uri is used. From N on a content Uri comes from
        // FileProvider, whose authority must match the provider declared in the manifest.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            uri = Uri.fromFile(file);
        } else {
            uri = FileProvider.getUriForFile(context, "com.welrinix.student.fileprovider", file);
        }

        return uri;
    }
}

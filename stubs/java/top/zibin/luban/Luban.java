// Stand-in for Luban: shrinks pictures off the main thread by sampling them down to about 1280 pixels on the long side and re-encoding them, and reports each file on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private final List<String> mPaths = new ArrayList<>();
    private final Context mContext;
    private int mLeastCompressSize = 100;
    private String mTargetDir;
    private boolean focusAlpha;
    private CompressionPredicate mCompressionPredicate;
    private OnCompressListener mCompressListener;

    private Luban(Context context) {
        mContext = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(List<String> paths) {
        mPaths.addAll(paths);
        return this;
    }

    /** Files up to this many kilobytes are handed back as they are. */
    public Luban ignoreBy(int size) {
        mLeastCompressSize = size;
        return this;
    }

    public Luban setTargetDir(String targetDir) {
        mTargetDir = targetDir;
        return this;
    }

    /** Keeps transparency by writing PNG where the picture has an alpha channel. */
    public Luban setFocusAlpha(boolean focusAlpha) {
        this.focusAlpha = focusAlpha;
        return this;
    }

    public Luban filter(CompressionPredicate compressionPredicate) {
        mCompressionPredicate = compressionPredicate;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        mCompressListener = listener;
        return this;
    }

    public void launch() {
        Handler main = new Handler(Looper.getMainLooper());
        if (mCompressListener != null) {
            mCompressListener.onStart();
        }
        new Thread(() -> {
            for (String path : mPaths) {
                try {
                    File result = mCompressionPredicate == null || mCompressionPredicate.apply(path)
                            ? compress(new File(path)) : new File(path);
                    main.post(() -> {
                        if (mCompressListener != null) {
                            mCompressListener.onSuccess(result);
                        }
                    });
                } catch (IOException | RuntimeException e) {
                    main.post(() -> {
                        if (mCompressListener != null) {
                            mCompressListener.onError(e);
                        }
                    });
                }
            }
        }, "Luban").start();
    }

    private File compress(File source) throws IOException {
        if (source.length() <= mLeastCompressSize * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // The library sizes from the aspect ratio by other rules; here a 5000 px long side gives
        // 2, as 1250 falls under 1280.
        while (longSide / (options.inSampleSize * 2) >= 1280) {
            options.inSampleSize *= 2;
        }
        // Unlike the library, JPEG sources are not rotated by their EXIF orientation.
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) {
            throw new IOException("Not a picture: " + source);
        }
        // The library writes PNG whenever focusAlpha is set, whether or not the bitmap has alpha.
        boolean png = focusAlpha && bitmap.hasAlpha();
        // The library's default is a luban_disk_cache folder under the cache dir.
        File dir = mTargetDir != null ? new File(mTargetDir) : mContext.getCacheDir();
        File target = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + (png ? ".png" : ".jpg"));
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, out);
        } finally {
            bitmap.recycle();
        }
        return target;
    }
}

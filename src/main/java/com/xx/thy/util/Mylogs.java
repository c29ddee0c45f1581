/*
 * Wraps android.util.Log with a process-wide threshold and an optional append-to-file sink. Every
 * public d/i/w/e variant, instance or static, funnels into one of four private write methods.
 * These print to logcat in chunks of at most LOG_MAX_LENGTH characters and, for info and above,
 * may also pass the whole message to print2File. Static state copied from a Builder by config
 * controls thresholds, default tag, directory and file prefix, and file output stays off until
 * config turns it on. File writes go through a lazily created single-thread executor, so lines
 * from different threads are appended one at a time while each caller waits for its own write.
 */
package com.xx.thy.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 日志等级：VERBOSE < DEBUG < INFO < WARN < ERROR < ASSERT
 * 只有大于等于 sCurLevel 的日志才会输出到 logcat，
 * 开启写文件时，只有大于等于 sLog2FileLevel 的 INFO/WARN/ERROR 日志才会写入log文件
 */
public class Mylogs {

	/**
	 * Values 2 to 7 match android.util.Log's VERBOSE to ASSERT priorities; a message prints when
	 * its level is at least the current threshold.
	 */
	public final static int LEVEL_VERBOSE = 2;
	public final static int LEVEL_DEBUG = LEVEL_VERBOSE + 1;
	public final static int LEVEL_INFO = LEVEL_VERBOSE + 2;
	public final static int LEVEL_WARN = LEVEL_VERBOSE + 3;
	public final static int LEVEL_ERROR = LEVEL_VERBOSE + 4;
	public final static int LEVEL_ASSERT = LEVEL_VERBOSE + 5;

	private static final String LINE_SEP = System
			.getProperty("line.separator");
	private static String sLogDir;
	private static String sLogFilePrefix;

	private static Context sContext;

	/**
	 * Indexed by level minus LEVEL_VERBOSE: LEVEL_WARN is 5, 5 - 2 = 3, which gives 'W'.
	 */
	private static final char[] levelLetters = { 'V', 'D', 'I', 'W', 'E', 'A' };

	// 默认tag名称，可由 config() 覆盖
	private static String DEFAULT_TAG = "mylog";

	/**
	 * This is the logcat threshold until config or setLevel runs. A Builder starts at LEVEL_INFO,
	 * so calling config with default settings raises the threshold one step and hides debug
	 * output.
	 */
	private static int sCurLevel = LEVEL_DEBUG;

	/**
	 * Only config can set this to true, so file output never runs before sLogDir, sLogFilePrefix
	 * and sContext have been filled from the same Builder.
	 */
	private static boolean sLog2File = false;

	private static int sLog2FileLevel = LEVEL_INFO;

	private static ExecutorService sExecutor;

	/**
	 * Captured once in the constructor, so an instance made before config keeps the old default
	 * tag, while the static methods read DEFAULT_TAG at each call.
	 */
	private String mTag; // 用来标识每次打印出来的log

	/**
	 * The trailing space matters. print2File takes the first 10 characters as the date in the file
	 * name and keeps everything from index 11 on, space included, as the time prefix of each line.
	 * SimpleDateFormat is not thread-safe, hence the lock around each use.
	 */
	private static final Format FORMAT = new SimpleDateFormat(
			"yyyy_MM_dd HH:mm:ss.SSS ", Locale.getDefault());

	/**
	 * Copies every Builder setting into the static fields in one step. log2FileLevel is compared
	 * separately from level, so file output can be stricter or looser than logcat.
	 */
	public static void config(Builder builder) {
		sContext = builder.mContext;
		sCurLevel = builder.level;
		DEFAULT_TAG = builder.defaultTag;
		sLog2File = builder.log2File;
		sLog2FileLevel = builder.log2FileLevel;
		sLogDir = builder.logDir;
		sLogFilePrefix = builder.logFilePrefix;
	}

	public Mylogs() {
		mTag = DEFAULT_TAG;
	}

	public Mylogs(String tag) {
		mTag = tag;
	}

	/**
	 * Uses the fully qualified class name, package included, as the tag.
	 */
	public Mylogs(@SuppressWarnings("rawtypes") Class tag) {
		mTag = tag.getName().toString();
	}

	/**
	 * Changes only the logcat threshold; the file threshold set through config is unaffected.
	 */
	public static void setLevel(int level) {
		sCurLevel = level;
	}

	public void d(int content) {
		ds(mTag, content);
	}

	public static void ds(int content) {
		ds(DEFAULT_TAG, content);
	}

	public void d(String myTag, int content) {
		ds(myTag, content);
	}

	public static void ds(String myTag, int content) {
		writeDebug(myTag, "" + content);
	}

	public void d(String content) {
		ds(mTag, content);
	}

	public static void ds(String content) {
		ds(DEFAULT_TAG, content);
	}

	public void d(String myTag, String content) {
		ds(myTag, content);
	}

	public static void ds(String myTag, String content) {
		writeDebug(myTag, content);
	}

	public void d(Object content) {
		ds(mTag, content);
	}

	public static void ds(Object content) {
		ds(DEFAULT_TAG, content);
	}

	public void d(String myTag, Object content) {
		ds(myTag, content);
	}

	/**
	 * A null object is logged as the text "null" instead of calling toString on it.
	 */
	public static void ds(String myTag, Object content) {
		writeDebug(myTag, content == null ? "null" : content.toString());
	}

	public void dd(String contet, Object... objects) {
		printFormat(LEVEL_DEBUG, mTag, contet, objects);
	}

	public static void dds(String contet, Object... objects) {
		printFormat(LEVEL_DEBUG, DEFAULT_TAG, contet, objects);
	}

	public void i(int content) {
		is(mTag, content);
	}

	public static void is(int content) {
		is(DEFAULT_TAG, content);
	}

	public void i(String myTag, int content) {
		is(myTag, content);
	}

	public static void is(String myTag, int content) {
		writeInfo(myTag, "" + content);
	}

	public void i(String content) {
		is(mTag, content);
	}

	public static void is(String content) {
		is(DEFAULT_TAG, content);
	}

	public void i(String myTag, String content) {
		is(myTag, content);
	}

	public static void is(String myTag, String content) {
		writeInfo(myTag, content);
	}

	public void i(Object content) {
		is(mTag, content);
	}

	public static void is(Object content) {
		is(DEFAULT_TAG, content);
	}

	public void i(String myTag, Object content) {
		is(myTag, content);
	}

	public static void is(String myTag, Object content) {
		writeInfo(myTag, content == null ? "null" : content.toString());
	}

	public void ii(String contet, Object... objects) {
		printFormat(LEVEL_INFO, mTag, contet, objects);
	}

	public static void iis(String contet, Object... objects) {
		printFormat(LEVEL_INFO, DEFAULT_TAG, contet, objects);
	}

	public void w(int content) {
		ws(mTag, content);
	}

	public static void ws(int content) {
		ws(DEFAULT_TAG, content);
	}

	public void w(String myTag, int content) {
		ws(myTag, content);
	}

	public static void ws(String myTag, int content) {
		writeWarn(myTag, "" + content);
	}

	public void w(String content) {
		ws(mTag, content);
	}

	public static void ws(String content) {
		ws(DEFAULT_TAG, content);
	}

	public void w(String myTag, String content) {
		ws(myTag, content);
	}

	public static void ws(String myTag, String content) {
		writeWarn(myTag, content);
	}

	public void w(Object content) {
		ws(mTag, content);
	}

	public static void ws(Object content) {
		ws(DEFAULT_TAG, content);
	}

	public void w(String myTag, Object content) {
		ws(myTag, content);
	}

	public static void ws(String myTag, Object content) {
		writeWarn(myTag, content == null ? "null" : content.toString());
	}

	public void ww(String contet, Object... objects) {
		printFormat(LEVEL_WARN, mTag, contet, objects);
	}

	public static void wws(String contet, Object... objects) {
		printFormat(LEVEL_WARN, DEFAULT_TAG, contet, objects);
	}

	public void e(int content) {
		es(mTag, content);
	}

	public static void es(int content) {
		es(DEFAULT_TAG, content);
	}

	public void e(String myTag, int content) {
		es(myTag, content);
	}

	public static void es(String myTag, int content) {
		writeError(myTag, "" + content);
	}

	public void e(String content) {
		es(mTag, content);
	}

	public static void es(String content) {
		es(DEFAULT_TAG, content);
	}

	public void e(String myTag, String content) {
		es(myTag, content);
	}

	public static void es(String myTag, String content) {
		writeError(myTag, content);
	}

	public void e(Object content) {
		es(mTag, content);
	}

	public static void es(Object content) {
		es(DEFAULT_TAG, content);
	}

	public void e(String myTag, Object content) {
		es(myTag, content);
	}

	public static void es(String myTag, Object content) {
		writeError(myTag, content == null ? "null" : content.toString());
	}

	public void ee(String contet, Object... objects) {
		printFormat(LEVEL_ERROR, mTag, contet, objects);
	}

	public static void ees(String contet, Object... objects) {
		printFormat(LEVEL_ERROR, DEFAULT_TAG, contet, objects);
	}

	/**
	 * Longest piece passed to one Log call. For example, a 5000-character message goes out as
	 * 2048, 2048 and 904 characters under the same tag.
	 */
	private static final int LOG_MAX_LENGTH = 2048;

	// logcat 单条长度有限，超长内容分段输出
	private static void writeDebug(String TAG, String msg) {
		// Debug output never reaches the file, which is why print2File can log its own diagnostics
		// through ds without recursing.
		if (sCurLevel <= LEVEL_DEBUG) {
			long sumLength = msg.length();
			// A message of exactly LOG_MAX_LENGTH still goes out in one call. The loop below runs
			// only when at least one full chunk is followed by more text.
			if (sumLength < LOG_MAX_LENGTH || sumLength == LOG_MAX_LENGTH) {
				Log.d(TAG, msg);
			} else {
				String subMsg;
				while (msg.length() > LOG_MAX_LENGTH) {
					subMsg = msg.substring(0, LOG_MAX_LENGTH);
					msg = msg.substring(LOG_MAX_LENGTH);
					Log.d(TAG, subMsg);
				}
				Log.d(TAG, msg);
			}
		}
	}

	/**
	 * Logcat gating and file gating are separate checks. A message below sCurLevel can still be
	 * written to the file, and the file always gets the whole unsplit msg.
	 */
	private static void writeInfo(String TAG, String msg) {
		if (sCurLevel <= LEVEL_INFO) {
			long sumLength = msg.length();
			if (sumLength < LOG_MAX_LENGTH || sumLength == LOG_MAX_LENGTH) {
				Log.i(TAG, msg);
			} else {
				String subMsg;
				String rest = msg;
				while (rest.length() > LOG_MAX_LENGTH) {
					subMsg = rest.substring(0, LOG_MAX_LENGTH);
					rest = rest.substring(LOG_MAX_LENGTH);
					Log.i(TAG, subMsg);
				}
				Log.i(TAG, rest);
			}
		}
		if (sLog2File && sLog2FileLevel <= LEVEL_INFO) {
			print2File(LEVEL_INFO, TAG, msg);
		}
	}

	private static void writeWarn(String TAG, String msg) {
		if (sCurLevel <= LEVEL_WARN) {
			long sumLength = msg.length();
			if (sumLength < LOG_MAX_LENGTH || sumLength == LOG_MAX_LENGTH) {
				Log.w(TAG, msg);
			} else {
				String subMsg;
				String rest = msg;
				while (rest.length() > LOG_MAX_LENGTH) {
					subMsg = rest.substring(0, LOG_MAX_LENGTH);
					rest = rest.substring(LOG_MAX_LENGTH);
					Log.w(TAG, subMsg);
				}
				Log.w(TAG, rest);
			}
		}
		if (sLog2File && sLog2FileLevel <= LEVEL_WARN) {
			print2File(LEVEL_WARN, TAG, msg);
		}
	}

	private static void writeError(String TAG, String msg) {
		if (sCurLevel <= LEVEL_ERROR) {
			long sumLength = msg.length();
			if (sumLength < LOG_MAX_LENGTH || sumLength == LOG_MAX_LENGTH) {
				Log.e(TAG, msg);
			} else {
				String subMsg;
				String rest = msg;
				while (rest.length() > LOG_MAX_LENGTH) {
					subMsg = rest.substring(0, LOG_MAX_LENGTH);
					rest = rest.substring(LOG_MAX_LENGTH);
					Log.e(TAG, subMsg);
				}
				Log.e(TAG, rest);
			}
		}
		if (sLog2File && sLog2FileLevel <= LEVEL_ERROR) {
			print2File(LEVEL_ERROR, TAG, msg);
		}
	}

	/**
	 * String.format failures such as a mismatched conversion are caught. The raw format, its
	 * arguments and the exception text are then logged instead: at WARN for debug, info and warn
	 * calls, and at ERROR for error calls. For example, dds("%d", "x") logs "%d[x,]" followed by
	 * the cause at WARN.
	 */
	private static void printFormat(int level, String TAG, String format,
			Object... args) {
		String msg = null;
		try {
			msg = String.format(format, args);
		} catch (Exception e) {
			StringBuilder mesBuilder = new StringBuilder(format);
			if (args == null || args.length == 0) {
				mesBuilder.append("args empty");
			} else {
				mesBuilder.append("[");
				for (Object arg : args) {
					mesBuilder.append(arg).append(",");
				}
				mesBuilder.append("]");
			}

			mesBuilder.append("\n cause: ").append(e.getMessage());
			if (level < LEVEL_ERROR) {
				ws(TAG, mesBuilder.toString());
			} else {
				es(TAG, mesBuilder.toString());
			}
			return;
		}
		// Levels other than the four handled here, such as LEVEL_VERBOSE, are formatted and then
		// dropped.
		switch (level) {
		case LEVEL_DEBUG:
			ds(TAG, msg);
			break;
		case LEVEL_INFO:
			is(TAG, msg);
			break;
		case LEVEL_WARN:
			ws(TAG, msg);
			break;
		case LEVEL_ERROR:
			es(TAG, msg);
			break;
		default:
			break;
		}
	}

	/**
	 * Builds the day's file name as prefix + yyyy_MM_dd + ".txt", makes sure the file exists, then
	 * appends one line shaped like "HH:mm:ss.SSS I/tag: msg".
	 */
	private static void print2File(int level, String tag, String msg) {
		Date now = new Date(System.currentTimeMillis());
		String nows;
		synchronized (FORMAT) {
			nows = FORMAT.format(now);
		}
		String data = nows.substring(0, 10);
		String time = nows.substring(11);
		String logfileName = sLogFilePrefix + data + ".txt";

		String fullName = new File(sLogDir, logfileName).getAbsolutePath();
		// These diagnostics run on every file write but go only to logcat, since writeDebug has no
		// file branch.
		ds(" prefix: " + sLogFilePrefix + " filename: " + logfileName
				+ " date: " + data);
		ds("fullname: " + fullName);
		if (!createOrExistsFile(sLogDir, logfileName)) {
			Log.e(tag, "log to " + logfileName + " failed!");
			return;
		}
		// Only INFO, WARN and ERROR reach here, so the index is 2, 3 or 4, giving 'I', 'W' or 'E'.
		int pos_letter = level - LEVEL_VERBOSE;
		char eL = levelLetters[pos_letter];
		if (input2File(time + eL + "/" + tag + ": " + msg + LINE_SEP, fullName)) {
			Log.d(tag, "log to " + fullName + " success!");
		} else {
			Log.e(tag, "log to " + fullName + " failed!");
		}
	}

	/**
	 * Returns true when the path already names a regular file or was just created; an existing
	 * directory with that name gives false. The device header is written only when the file is
	 * newly created, so it appears at the top of a fresh file.
	 */
	private static boolean createOrExistsFile(final String dir,
			final String filename) {
		File file = new File(dir, filename);
		if (file.exists())
			return file.isFile();
		// mkdirs creates the whole missing chain of directories above the log file.
		if (!file.getParentFile().exists())
			if (!file.getParentFile().mkdirs())
				return false;
		try {
			boolean sucFlag = file.createNewFile();
			if (sucFlag) {
				printDeviceInfo(file.getAbsolutePath());
			}
			return sucFlag;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * If the package lookup throws NameNotFoundException, the header shows an empty version name
	 * and version code 0.
	 */
	private static void printDeviceInfo(String filePath) {
		String versionName = "";
		int versionCode = 0;
		try {
			PackageManager pm = sContext.getPackageManager();
			PackageInfo pi = pm
					.getPackageInfo(sContext.getPackageName(), 0);
			if (pi != null) {
				versionName = pi.versionName;
				versionCode = pi.versionCode;
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		String time = "************* Log Head ****************\n"
				+ "Device Manufacturer: " + Build.MANUFACTURER + "\n"
				+ "Device Model       : " + Build.MODEL + "\n"
				+ "Android Version    : " + Build.VERSION.RELEASE + "\n"
				+ "Android SDK        : " + Build.VERSION.SDK_INT + "\n"
				+ "App VersionName    : " + versionName + "\n"
				+ "App VersionCode    : " + versionCode + "\n"
				+ "************* Log Head ****************\n\n";
		input2File(time, filePath);
	}

	/**
	 * Executor creation is guarded by the class lock, so concurrent first calls share one
	 * executor. Its single worker thread serializes appends from all callers.
	 */
	private static boolean input2File(final String input, final String filePath) {
		synchronized (Mylogs.class) {
			if (sExecutor == null) {
				sExecutor = Executors.newSingleThreadExecutor();
			}
		}
		// Each task opens the file in append mode as UTF-8 and closes it in finally, so nothing
		// stays open between lines.
		Future<Boolean> future = sExecutor.submit(new Callable<Boolean>() {
			@Override
			public Boolean call() throws Exception {
				BufferedWriter bw = null;
				try {
					bw = new BufferedWriter(new OutputStreamWriter(
							new FileOutputStream(filePath, true), "UTF-8"));
					bw.write(input);
					return true;
				} catch (IOException e) {
					e.printStackTrace();
					return false;
				} finally {
					if (bw != null) {
						try {
							bw.close(); // 关闭文件流
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
		});
		// The caller blocks until its line is written, so the return value reflects this write. An
		// interrupt restores the thread's interrupt flag, and the method then returns false.
		try {
			return future.get();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Collects settings for config. Only the Context constructor is public; it fills defaultTag
	 * with the package name and picks a default log directory.
	 */
	public static class Builder {

		int level = Mylogs.LEVEL_INFO;
		boolean log2File = false;
		int log2FileLevel = Mylogs.LEVEL_INFO;
		Context mContext;

		String logDir;
		String logFilePrefix = "log_";
		String defaultTag;

		/**
		 * The directory is the app label plus "/log/", placed under external storage when it is
		 * mounted and under the cache dir otherwise; if reading the label throws, ".loggg" is
		 * used. mkdirs returns false when the directory already exists as well, so a false result
		 * triggers one retry after creating the parent, and the path is stored either way.
		 */
		private void setDefaultDir() {
			String appName = ".loggg";
			try {
				PackageManager manager = mContext.getPackageManager();
				appName = mContext.getApplicationInfo()
						.loadLabel(manager).toString() + "/log/";
			} catch (Exception e) {
			}
			File file;
			if (Environment.MEDIA_MOUNTED.equals(Environment
					.getExternalStorageState())) {
				file = new File(Environment.getExternalStorageDirectory(),
						appName);
			} else {
				file = new File(mContext.getCacheDir(), appName);
			}
			boolean successFlag = file.mkdirs();
			if (!successFlag) {
				File parentOfLog = file.getParentFile();
				boolean parentF = parentOfLog.mkdir();
				ds("pmk " + parentF + " "
						+ parentOfLog.isDirectory() + " "
						+ parentOfLog.getAbsolutePath());
				if (parentF) {
					boolean mkdirSuccess = file.mkdirs();
					ds("dm " + mkdirSuccess);
				}
			}

			logDir = file.getAbsolutePath();
			ds("setdefaultDir: " + logDir + " " + successFlag);
		}

		public Builder setLevel(int level) {
			this.level = level;
			return this;
		}

		public Builder setLog2File(boolean log2file, int level) {
			this.log2File = log2file;
			this.log2FileLevel = level;
			return this;
		}

		public Builder setDefaultTag(String defaultTag) {
			this.defaultTag = defaultTag;
			return this;
		}

		/**
		 * Replaces the default directory with dir, resolved against external storage or the cache
		 * dir in the same way as the default.
		 */
		public Builder setDir(String dir) {
			File file;
			if (Environment.MEDIA_MOUNTED.equals(Environment
					.getExternalStorageState())) {
				file = new File(Environment.getExternalStorageDirectory(), dir);
			} else {
				file = new File(mContext.getCacheDir(), dir);
			}
			file.mkdirs();
			logDir = file.getAbsolutePath();
			return this;
		}

		public Builder setLogFilePrefix(String logFilePrefix) {
			this.logFilePrefix = logFilePrefix;
			return this;
		}

		private Builder() {

		}

		/**
		 * Stores the application context, which config later places in the static sContext for the
		 * device header.
		 */
		public Builder(Context context) {
			mContext = context.getApplicationContext();
			defaultTag = context.getPackageName();
			setDefaultDir();
		}

	}
}

/*
 * Holds one shared scan controller. scan starts a Timer that runs PeriodicScanTask at once and
 * then every 2500 ms, each run's map comes back through ScanHandler into results, and ScanHandler
 * cancels the timer after 2500 ms. The static accessors expose private state to those two classes.
 * The scanning flag keeps a second scan call from starting another timer while one is running.
 */
package g.m.a.scan;

import android.content.Context;
import android.os.Handler;

import app.ble.core.BleAdapterManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

/**
 * Bluetooth 扫描控制类
 *
 */
public class ScanManager {

	private static ScanManager instance = null;
	/**
	 * Static, so every instance shares it; it is set at class load and reset by each scan, and
	 * ScanHandler measures elapsed time from it.
	 */
	private static long startTime = System.currentTimeMillis();

	private Context context = null;
	private Map results = null;
	private OpenRequest request = null;
	private BluetoothConfig bluetooth = null;
	private int scanCount = 0;
	private Timer timer = null;
	private boolean scanning = false;
	private BleAdapterManager adapterManager = null;

	/**
	 * Created during construction, so the no-argument Handler binds to the Looper of the thread
	 * that first calls getInstance.
	 */
	private Handler handler = new ScanHandler(this);

	/**
	 * 构建函数
	 * 
	 * @param context
	 */
	private ScanManager(Context context, OpenRequest request,
			BluetoothConfig bluetooth) {
		this.context = context;
		this.request = request;
		this.bluetooth = bluetooth;
		this.results = new HashMap();
	}

	/**
	 * 获取实例
	 * 
	 * @param context
	 * @return
	 */
	public static ScanManager getInstance(Context context,
			OpenRequest request, BluetoothConfig bluetooth) {
		// Only the first call with a non-null context builds the instance; later arguments are
		// ignored, and a null context before that returns null.
		if (instance == null && context != null) {
			synchronized (ScanManager.class) {
				if (instance == null && context != null) {
					instance = new ScanManager(context, request, bluetooth);
				}
			}
		}
		return instance;
	}

	// 以下静态方法供ScanHandler和PeriodicScanTask访问内部状态
	public static Timer getTimer(ScanManager manager) {
		return manager.timer;
	}

	public static void updateResults(ScanManager manager, Map results) {
		manager.storeResults(results);
	}

	public static boolean setScanning(ScanManager manager, boolean scanning) {
		manager.scanning = scanning;
		return scanning;
	}

	public static long getStartTime() {
		return startTime;
	}

	public static OpenRequest getRequest(ScanManager manager) {
		return manager.request;
	}

	public static BluetoothConfig getBluetooth(ScanManager manager) {
		return manager.bluetooth;
	}

	public static Handler getHandler(ScanManager manager) {
		return manager.handler;
	}

	/**
	 * 发起扫描任务
	 */
	public Map scan() {
		if (!this.scanning) {
			// 启动扫描任务
			this.startTime = System.currentTimeMillis();
			this.timer = new Timer();
			PeriodicScanTask scanTask = new PeriodicScanTask(this);
			// 每2.5秒执行一次
			this.timer.schedule(scanTask, 0, 2500L);
			this.scanning = true;
		}
		// Returns at once without waiting for the new scan: before any run has been handled this
		// is the empty map from the constructor, afterwards the map from the last handled run.
		return this.results;
	}

	/**
	 * 收集Bluetooth设备信息，当前直接返回null
	 * 
	 * @param request
	 * @return
	 */
	public Map collectDevices(OpenRequest request, BluetoothConfig bt) {
		return null;
	}

	/**
	 * 更新扫描结果
	 * 
	 * @param results
	 */
	private void storeResults(Map results) {
		this.results = results;
	}

}

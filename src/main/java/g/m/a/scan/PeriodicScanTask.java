/*
 * Timer task that runs one device collection through its ScanManager on the Timer's own thread,
 * then posts the map to that manager's handler as a message with what 1, so ScanHandler stores it
 * on the handler's thread and decides whether to stop.
 */
package g.m.a.scan;

import android.os.Message;

import java.util.Map;
import java.util.TimerTask;

/**
 * 扫描任务
 *
 */
public class PeriodicScanTask extends TimerTask {

	public final ScanManager manager;

	/**
	 * 构造函数
	 * 
	 * @param manager
	 */
	public PeriodicScanTask(ScanManager manager) {
		super();
		this.manager = manager;
	}

	/**
	 * 执行扫描
	 */
	@Override
	public void run() {
		// 启动Bluetooth扫描任务,本次扫描完成后，结果通过Handler类返回到ScanManager类中
		Map map = this.manager.collectDevices(ScanManager.getRequest(manager), ScanManager.getBluetooth(manager));

		Message msg = Message.obtain();
		msg.obj = map;
		msg.what = 1;

		// 通过Handler返回本次扫描结果
		ScanManager.getHandler(manager).sendMessage(msg);

	}
}

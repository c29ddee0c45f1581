/*
 * Receives each result posted by PeriodicScanTask and stores it through ScanManager. Once 2500 ms
 * have passed since scan started, it cancels the timer and clears the scanning flag.
 */
package g.m.a.scan;

import android.os.Handler;
import android.os.Message;

import app.sdk.core.scan.util.Logger;

import java.util.Map;

/**
 * 处理扫描结果
 *
 */
public class ScanHandler extends Handler {

	public final ScanManager manager;
	
	/**
	 * 构造函数
	 * @param manager
	 */
	public ScanHandler(ScanManager manager){
		super();
		this.manager = manager;
	}
	
	/**
	 * 收集扫描结果
	 */
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Only messages with what 1, as sent by PeriodicScanTask, are handled.
		if (msg.what == 1) {
			Map map = (Map) msg.obj;
			// 更新扫描结果
			ScanManager.updateResults(this.manager, map);

			Logger.debug("LHY","扫描时间："+(System.currentTimeMillis()-ScanManager.getStartTime())+"系统时间："+System.currentTimeMillis()+"开始时间："+ScanManager.getStartTime());
			// With runs 2500 ms apart, the first result comes about 0 ms after start and keeps the
			// timer going; the second, near 2500 ms, cancels it.
			if (System.currentTimeMillis()
					- ScanManager.getStartTime() >= 2500L) {
				Logger.debug("LHY","扫描结束："+(System.currentTimeMillis()-ScanManager.getStartTime())+"系统时间："+System.currentTimeMillis()+"开始时间："+ScanManager.getStartTime());
				ScanManager.getTimer(this.manager).cancel();
				ScanManager.setScanning(this.manager, false);
			}
		}
	}
}

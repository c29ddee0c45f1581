package g.m.a.scan;

import java.util.List;

/**
 * A command runner interface defines the starts the task to open the door.
 * A task can either send a WiFi command or Bluetooth Low Energy command to the door.
 */
public interface OpenStrategy {
	/**
	 * Stops a running task.
	 */
	void cancel();
	
	/**
	 * The result comes only through the callback. OpenController passes its loaded key list and
	 * the open type.
	 */
	void open(List configList, int modeType, OpenCallback callback);

}

/*
 * Scanner contract: scan takes the key list, scan type, callback and timeout and returns a Map;
 * ScanController.cancelScan calls cancel.
 */
package g.m.a.scan;

import java.util.List;
import java.util.Map;

public interface ScanStrategy {
	Map scan(List keyStr, int openType, ScanCallback callback, int scanTimeout);

	void cancel();
}

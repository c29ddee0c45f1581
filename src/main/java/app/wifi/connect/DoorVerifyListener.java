/*
 * Handles the WebSocket replies of a V2 door-open attempt. A text or binary reply is checked
 * against the device key with CryptoUtil.verify; a match reports success, anything else reports
 * failure code 2. Exceptions and throwables go to the connector's error handler, which may start
 * another attempt. Open and close events are ignored.
 */
package app.wifi.connect;

import app.device.model.bean.WifiDevice;
import app.sdk.core.scan.util.CryptoUtil;

import org.java_websocket.handshake.ServerHandshake;

import java.nio.ByteBuffer;

public class DoorVerifyListener implements WebSocketListener {

  public final WifiV2Connector connector;
  public final WifiDevice device;

  public DoorVerifyListener(WifiV2Connector connector, WifiDevice device) {
    this.connector = connector;
    this.device = device;
  }

  @Override
  public void onOpen(ServerHandshake handshakedata) {

  }

  @Override
  public void onClose(int code, String reason, boolean remote) {

  }

  @Override
  public void onException(Exception e) {
    WifiV2Connector.handleConnectErrorFrom(connector, device, e.getMessage());
  }

  @Override
  public void onText(String message) {
    // Text replies are turned into bytes with the platform default charset before they are
    // verified.
    if (CryptoUtil.verify(device.getKey(), message.getBytes())) {
      connector.notifyConnectSuccess(device);
    } else {
      connector.notifyFailure(2, device, "开门校验失败");
    }
  }

  @Override
  public void onThrowable(Throwable e) {
    WifiV2Connector.handleConnectErrorFrom(connector, device, e.getMessage());

  }

  @Override
  public void onBinary(ByteBuffer bytes) {
    if (CryptoUtil.verify(device.getKey(), bytes.array())) {
      connector.notifyConnectSuccess(device);
    } else {
      connector.notifyFailure(2, device, "开门校验失败");
    }
  }
}

/*
 * WebSocket client that logs each event and forwards it to an optional listener: open, close,
 * errors as onException, text as onText and binary as onBinary. A null listener is allowed, and
 * events are then only logged.
 */
package app.wifi.connect;

import app.sdk.core.scan.util.Logger;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.nio.ByteBuffer;

public class SocketClient extends WebSocketClient {

  private WebSocketListener listener;

  public SocketClient(URI serverURI, WebSocketListener listener) {
    super(serverURI);
    this.listener = listener;
  }

  @Override
  public void onClose(int code, String reason, boolean remote) {
    Logger.info("onClose");
    if (listener != null) {
      listener.onClose(code, reason, remote);
    }
  }

  @Override
  public void onOpen(ServerHandshake handshakedata) {
    Logger.info("onOpen");
    if (listener != null) {
      listener.onOpen(handshakedata);
    }
  }

  @Override
  public void onError(Exception ex) {
    Logger.info("onError");
    if (listener != null) {
      listener.onException(ex);
    }
  }

  @Override
  public void onMessage(String message) {
    Logger.info("<#######################################>");
    // The message text is logged in full before the listener sees it.
    Logger.info("onMessage=***" + message);

    if (listener != null) {
      listener.onText(message);

    }

    Logger.info("<#######################################>");
  }

  @Override
  public void onMessage(ByteBuffer bytes) {
    // The base class handles the buffer first. For binary frames only a separator line is logged,
    // not their content.
    super.onMessage(bytes);
    Logger.info("<#######################################>");

    if (listener != null) {
      listener.onBinary(bytes);
    }
  }
}

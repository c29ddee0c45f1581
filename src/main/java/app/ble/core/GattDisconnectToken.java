package app.ble.core;

/**
 * 仅用作构造方法的区分参数
 */
public class GattDisconnectToken {
}

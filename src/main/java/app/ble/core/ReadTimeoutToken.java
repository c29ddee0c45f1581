package app.ble.core;

/**
 * Carries no state, so callers can pass null to reach ReadTimeoutTask's public constructor.
 */
public class ReadTimeoutToken {
    // 仅作为 ReadTimeoutTask 构造方法的标记参数类型
}

package g.m.a.scan;

/**
 * 开门广播状态监听器
 *
 */
public interface OpenStateListener {

    /**
     * 广播初始化完毕，可以使用
     */
    void onReady();

    /**
     * 广播失败，可以做启用操作
     */
    void onError(int errorCode);

    /**
     * 广播结束
     */
    void onDone();

    /**
     * 广播中，不能进行其他操作
     */
    void onBusy();
}

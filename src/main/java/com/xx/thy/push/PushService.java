package com.xx.thy.push;

import cn.jpush.android.service.JCommonService;

/**
 * @description 极光推送服务
 */

public class PushService extends JCommonService {
}

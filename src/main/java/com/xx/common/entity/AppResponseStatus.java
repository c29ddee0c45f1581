package com.xx.common.entity;

public enum AppResponseStatus {
	/**
	 * AppMessageDto starts at ERROR and reads a null status as LOGIN.
	 */
	SUCCESS,

	/**
	 * 失败会有msg
	 */
	ERROR,

	/**
	 * 对应token失效
	 */
	LOGIN,

	/**
	 * 非基础会员过期 : 去办理会员
	 */
	VIP_EXPIRE,

	/**
	 * 社区前台 只要微信 未授权都返回这个状态码
	 */
	COMMUNITY_AUTH,

}

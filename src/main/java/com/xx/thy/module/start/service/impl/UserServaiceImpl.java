/*
 * Implements UserService as a thin layer over an injected UserRepository. Each method forwards its
 * arguments unchanged, in the same order, to the repository method of matching purpose. It then
 * pipes the resulting Observable through flatMap with a BaseFunc of the declared result type, or
 * BaseFuncBoolean for code verification. The repository reference is the only state kept.
 */
package com.xx.thy.module.start.service.impl;

import com.lc.lib.rx.BaseFunc;
import com.lc.lib.rx.BaseFuncBoolean;
import com.xx.thy.data.repository.UserRepository;
import com.xx.thy.module.college.bean.CourseActivesBean;
import com.xx.thy.module.mine.bean.FindUnreadMsgCount;
import com.xx.thy.module.mine.bean.IntegralHistory;
import com.xx.thy.module.mine.bean.Message;
import com.xx.thy.module.start.bean.GetCode;
import com.xx.thy.module.start.bean.User;
import com.xx.thy.module.start.service.UserService;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class UserServaiceImpl implements UserService {
	/**
	 * Set by field injection after construction, not by the constructor, so it stays null until
	 * injectMembers runs; calling any method before that throws NullPointerException.
	 */
	@Inject
	UserRepository repository;

	@Inject
	public UserServaiceImpl() {
	}

	

	@Override
	public Observable<GetCode> getCode( String type, String account, String schoolcode,String identity,String group,String requestSource) {
		// flatMap replaces each item the repository emits with the Observable that BaseFunc
		// returns for it, so subscribers see what BaseFunc emits, not the raw repository item.
		return repository.getCode(type,account,schoolcode,identity,group,requestSource).flatMap(new BaseFunc<GetCode>());
	}

	@Override
	public Observable<Boolean> verifyCode(String account, String type, String verificationCode, String schoolcode,String group,String requestSource) {
		// The only method here that uses BaseFuncBoolean rather than a typed BaseFunc.
		return repository.verifyCode(account,type,verificationCode,schoolcode,group,requestSource).flatMap(new BaseFuncBoolean());
	}

	@Override
	public Observable<User> userRegister(String password, String ppid, String account,String inviteCode, String appkey, String deviceid, String college, String secondLevel, String transaction,String requestsource) {
		// Forwards to userRegist, and all ten parameters are Strings, so swapping two of them here
		// would still compile but send the wrong values.
		return repository.userRegist(password,ppid,account,inviteCode,appkey,deviceid,college,secondLevel,transaction, requestsource).flatMap(new BaseFunc<User>());
	}

	@Override
	public Observable<User> userLogin(String aliascode,String account,String appkey,String deviceid,String requestsource,String version) {
		return repository.userLogin(aliascode,account,appkey,deviceid,requestsource,version).flatMap(new BaseFunc<User>());
	}

	@Override
	public Observable<User> userDetail(String userId,String token ,String schoolcode,String productkey,String requestSource,String version) {
		return repository.userDetail(userId,token,schoolcode,productkey,requestSource,version).flatMap(new BaseFunc<User>());
	}

	@Override
	public Observable<String> forgetPwd(String userId,String token,String schoolcode,String productkey,String verificationCode,String requestSource,String password) {
		// Argument order differs from what might be expected: verificationCode comes before
		// requestSource, and password is last.
		return repository.forgetPwd(userId,token,schoolcode,productkey,verificationCode,requestSource,password).flatMap(new BaseFunc<String>());
	}

	@Override
	public Observable<String> updateUserInfo(String userId, String token, String schoolcode, String productkey, String requestSource, String image, String aliascode, String nickname, String city, String sex ,String version) {
		return repository.updateUserInfo(userId,token,schoolcode,productkey,requestSource,image,aliascode,nickname,city,sex,version).flatMap(new BaseFunc<String>());
	}

	@Override
	public Observable<String> updatePwd(String userid,String token,String schoolcode,String productkey,String newPwd,String type,String requestSource,String oldpwd,String version) {
		return repository.updatePwd(userid,token,schoolcode,productkey,newPwd,type,requestSource,oldpwd,version).flatMap(new BaseFunc<String>());
	}

	@Override
	public Observable<List<IntegralHistory>> integralHistory(String productkey, String token, String userid, String source, int pageNum, int pagesize, int code ,String usertokens,String version) {
		// pageNum, pagesize and code are passed through as given, with no range check at this
		// layer.
		return repository.integralHistory(productkey,token,userid,source,pageNum,pagesize,code,usertokens,version).flatMap(new BaseFunc<List<IntegralHistory>>());
	}

	@Override
	public Observable<List<Message>> noticeMessage(String productkey, String token, String userid, String source, int pageNum, int pagesize, int csgl, String usertokens, String version) {
		return repository.noticeMessage(productkey,token,userid,source,pageNum,pagesize,csgl,usertokens,version).flatMap(new BaseFunc<List<Message>>());
	}

	@Override
	public Observable<FindUnreadMsgCount> findUnreadMsgCount(String usertoken, String token, String userid, String source, String productkey,String schoolcode) {
		return repository.findUnreadMsgCount(usertoken,token,userid,source,productkey,schoolcode).flatMap(new BaseFunc<FindUnreadMsgCount>());
	}

	@Override
	public Observable<String> setMsgRead(String schoolcode, String token, String userid, String source, int id, String productkey, String usertokens) {
		// setMsgRead and msgDelete take the same seven arguments in the same order and differ only
		// in the repository call.
		return repository.setMsgRead(schoolcode,token,userid,source,id,productkey,usertokens).flatMap(new BaseFunc<String>());
	}

	@Override
	public Observable<String> msgDelete(String schoolcode, String token, String userid, String source, int id, String productkey, String usertokens) {
		return repository.msgDelete(schoolcode,token,userid,source,id,productkey,usertokens).flatMap(new BaseFunc<String>());
	}

	@Override
	public Observable<List<CourseActivesBean>> favoriteList(String schoolcode, String token, String userid, String source, int pageNum, String productkey, String usertokens) {
		// Takes a page number but no page size, unlike integralHistory and noticeMessage.
		return repository.favoriteList(schoolcode,token,userid,source,pageNum,productkey,usertokens).flatMap(new BaseFunc<List<CourseActivesBean>>());
	}

	@Override
	public Observable<String> feedback(String schoolcode, String token, String userid, String source, String productkey, String usertokens, String context, String phone) {
		return repository.feedback(schoolcode,token,userid,source,productkey,usertokens,context,phone).flatMap(new BaseFunc<String>());
	}
}

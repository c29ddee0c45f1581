/*
 * A request type with no fields, usable wherever a body carries nothing.
 */
package com.xx.thy.module.newmall.bean.request;

public class NoneRequest {
}

/*
 * Declares an empty class with no fields or methods, so instances hold no data.
 */
package com.xx.common.entity;

public class WXPaySuccessEvent {
}

/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.xx.thy.module.college.bean;

public class NoneBean {
}

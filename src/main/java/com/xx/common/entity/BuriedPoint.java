/*
 * Declares an empty class with no fields or methods.
 */
package com.xx.common.entity;

public class BuriedPoint {
}

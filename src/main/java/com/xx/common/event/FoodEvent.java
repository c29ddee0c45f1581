/*
 * Declares a field-less type, so only its class tells instances apart.
 */
package com.xx.common.event;

public class FoodEvent {
}

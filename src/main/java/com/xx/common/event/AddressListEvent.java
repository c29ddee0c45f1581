/*
 * Declares an empty type with no fields; an instance carries only its type.
 */
package com.xx.common.event;

public class AddressListEvent {
}

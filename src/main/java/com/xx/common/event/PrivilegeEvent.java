/*
 * Declares an empty type whose instances carry no fields.
 */
package com.xx.common.event;

public class PrivilegeEvent {
}

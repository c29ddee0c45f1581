/*
 * Declares a type with no fields; an instance signals by type alone.
 */
package com.xx.common.event;

public class MessageEvent {
}

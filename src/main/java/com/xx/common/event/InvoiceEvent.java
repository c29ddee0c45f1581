/*
 * Declares an empty type that carries no fields at all.
 */
package com.xx.common.event;

public class InvoiceEvent {
}

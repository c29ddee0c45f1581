/*
 * Declares an empty type; instances hold no data beyond their type.
 */
package com.xx.common.event;

public class FavoriteGoodEvent {
}

package com.xx.thy.eventbus;

/**
 * Posted when the user's messages have changed (read or deleted).
 */
public class MessageEvent {
}

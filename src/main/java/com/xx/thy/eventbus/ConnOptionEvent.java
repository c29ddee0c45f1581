package com.xx.thy.eventbus;

/**
 * Posted to have the open lists load again.
 */
public class ConnOptionEvent {
}

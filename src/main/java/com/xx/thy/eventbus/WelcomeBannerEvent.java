package com.xx.thy.eventbus;

/**
 * Posted to tell the welcome screen that its banner has changed.
 */
public class WelcomeBannerEvent {
}

package com.xx.thy.eventbus;

/**
 * Posted to turn the college home to its recommended page.
 */
public class HomeRecommendEvent {
}

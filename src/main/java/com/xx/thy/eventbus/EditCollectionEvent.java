package com.xx.thy.eventbus;

/**
 * Posted when the collection list switches between showing and editing.
 */
public class EditCollectionEvent {
}

/*
 * Carries no data; MineCollectionAdapter posts it whenever a row's checkbox changes.
 */
package com.xx.thy.module.mine.ui.activity.collection;

public class RefreshStatusEvent {

}

package com.xx.common.bean;

import com.xx.common.entity.KeyValueAppDto;

/**
 * A key with a numeric value, as the server sends a time slot: its text and its id.
 */
public class KeyValueLongDto extends KeyValueAppDto<String, Long> {
}

package com.xx.common.entity;

/**
 * As the server sends it.
 */
public class ThyNoteAppDto {
}

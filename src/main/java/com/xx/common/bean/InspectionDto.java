package com.xx.common.bean;

/**
 * As the server sends it.
 */
public class InspectionDto {
}

package com.xx.module.user_privilege.vip_order

/**
 * The flight that a VIP hall order is for; the order screen holds one.
 */
class FlightInformationBean

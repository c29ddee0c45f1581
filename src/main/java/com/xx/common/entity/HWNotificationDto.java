/*
 * Holds the fields of one push notification message, named in snake_case so Gson's default field
 * naming maps them straight onto matching JSON keys.
 */
package com.xx.common.entity;

import com.google.gson.JsonElement;

public class HWNotificationDto {

    private String msg_id;
    /**
     * Typed as JsonElement so the content can arrive as any JSON shape, such as a string, object
     * or array.
     */
    private JsonElement n_content;        // 通知栏消息内容
    private NotificationDto n_extras;
    private String n_title;          // 通知栏消息标题
    /**
     * Stored as a byte, so it only holds values from -128 to 127.
     */
    private byte rom_type;
    private int show_type;

    public String getMsg_id() {
        return msg_id;
    }

    public JsonElement getN_content() {
        return n_content;
    }

    public NotificationDto getN_extras() {
        return n_extras;
    }

    public String getN_title() {
        return n_title;
    }

    public byte getRom_type() {
        return rom_type;
    }

    public int getShow_type() {
        return show_type;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public void setN_content(JsonElement n_content) {
        this.n_content = n_content;
    }

    public void setN_extras(NotificationDto n_extras) {
        this.n_extras = n_extras;
    }

    public void setN_title(String n_title) {
        this.n_title = n_title;
    }

    public void setRom_type(byte rom_type) {
        this.rom_type = rom_type;
    }

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }



}

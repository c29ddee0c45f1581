/*
 * Describes one banner: id, image, display order, and a jump target given as a goType string plus
 * an untyped go value.
 */
package com.xx.common.entity;

public class BannerAppDto {
    /**
     * id
     */
    private int id;
    /**
     * 图片
     */
    private String image;
    /**
     * banner链接
     */
    private Object go;
    /**
     * 顺序
     */
    private int orderby;

    /**
     * 跳转的--连接类型
     */
    private String goType;

    /**
     * go is typed as Object, so a caller must check or cast it before use.
     */
    public Object getGo() {
        return go;
    }

    public String getGoType() {
        return goType;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getOrderby() {
        return orderby;
    }

    public void setGo(Object go) {
        this.go = go;
    }

    public void setGoType(String goType) {
        this.goType = goType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setOrderby(int orderby) {
        this.orderby = orderby;
    }

    /**
     * Prints image in quotes and prints go through its own toString, so a null go prints as null.
     */
    @Override
    public String toString() {
        return "BannerAppDto{" +
                "image='" + image + '\'' +
                ", orderby=" + orderby +
                ", goType='" + goType + '\'' +
                ", go=" + go +
                ", id=" + id +
                '}';
    }

    public BannerAppDto() {
        super();
    }

    /**
     * Sets only the jump target. id and orderby stay 0 and image stays null.
     */
    public BannerAppDto(String goType, Object go) {
        this.goType = goType;
        this.go = go;
    }

    /**
     * The third argument, end, becomes the image field and id is set. orderby stays 0.
     */
    public BannerAppDto(String goType, Object o, String end, int id) {
        this.image = end;
        this.goType = goType;
        this.go = o;
        this.id = id;
    }
}

/*
 * Index card data made of an image address, a goType string and an untyped go value; plain
 * accessors with no logic.
 */
package com.xx.common.entity;

public class IndexCardAppDto {
    /**
     * Typed as Object, so callers must check the runtime type before casting.
     */
    private Object go;
    private String goType;//	Y	跳转类型
    private String image;//	图片地址
    
    public Object getGo() {
        return go;
    }
    
    public String getGoType() {
        return goType;
    }
    
    public String getImage() {
        return image;
    }
    
    public void setGo(Object go) {
        this.go = go;
    }
    
    public void setGoType(String goType) {
        this.goType = goType;
    }
    
    public void setImage(String image) {
        this.image = image;
    }
}

/*
 * Launch screen entry with an image, a goType string, an untyped go target and an int id; it
 * implements Serializable so it can be stored or passed with Java serialization.
 */
package com.xx.common.entity;

import java.io.Serializable;

public class LaunchScreenAppDto implements Serializable {
    private String goType;
    /**
     * Typed as Object, so whatever value is stored here must itself be serializable for the whole
     * object to serialize.
     */
    private Object go;
    private String image;

    private int id;
    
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
    
    /**
     * Prints all four fields; id is wrapped in quotes even though it is an int, so id 5 prints as
     * id='5'.
     */
    @Override
    public String toString() {
        return "LaunchScreenAppDto{" +
            "goType='" + goType + '\'' +
            ", go=" + go +
            ", image='" + image + '\'' +
            ", id='" + id + '\'' +
            '}';
    }
}

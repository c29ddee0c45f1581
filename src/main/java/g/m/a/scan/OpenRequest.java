/*
 * Serializable request holding the open type, keys as either a map or a String array, optional
 * extra keys, and a mode that defaults to 1. The map constructors and the three-argument array
 * constructor throw DoorException for open types outside 1, 2, 8, 9, 10, 11 and 12, and for empty
 * key sets. The two-argument array constructor and all setters store values unchecked.
 */
package g.m.a.scan;

import java.io.Serializable;
import java.util.Map;

import g.m.a.scan.error.DoorException;

public class OpenRequest implements Serializable{
    private static final long serialVersionUID = 1L;
    private Map keyMap;
    private String[] keys;
    private String[] extraKeys;
    private int openType=0;

    /**
     * 开门模式，默认为1
     */
    private int mode = 1;

    public OpenRequest(int openType,Map openKeys){
        this(openType,openKeys,1);
    }

    public OpenRequest(int openType,Map openKeys,int mode){
        if(!(openType == 1
                ||openType == 2
                ||openType == 8
                ||openType == 9
                ||openType == 10
                ||openType == 11
                ||openType == 12)){
            throw new DoorException("param open type error!!!");
        }

        if(openKeys == null || openKeys.size()<1){
            throw new DoorException("param openKeys error!!!");
        }
        this.openType = openType;
        this.extraKeys = null;
        this.keyMap = openKeys;
        this.mode = mode;

    }

    /**
     * Checks nothing, so any open type and a null or empty key array are accepted;
     * LockSdk.buildToken builds its type-2 request with this constructor.
     */
    public OpenRequest(int openType, String[] openKeys) {
        this.openType = openType;
        this.keys = openKeys;
        this.extraKeys=null;
    }


    public OpenRequest(int openType, String[] openKeys, String[] extraKeys) {
        if (openType < 1) {
            throw new DoorException("  ");
        }
        if (!(openType == 1
                || openType == 2
                || openType == 8
                || openType == 9
                || openType == 10
                || openType == 11
                || openType == 12)) {
            throw new DoorException("param open type error!!!");
        }

        // Only openKeys must be non-empty; extraKeys is stored as given and may be null.
        if (openKeys == null || openKeys.length < 1) {
            throw new DoorException("param openKeys error!!!");
        }
        this.openType = openType;
        this.keys = openKeys;
        this.extraKeys=extraKeys;
    }



    public String[] getExtraKeys() {
        return extraKeys;
    }
    /**
     * Both controllers use the key map when it is non-null and read getKeys only otherwise.
     */
    public Map getKeyMap() {
        return keyMap;
    }

    public String[] getKeys() {
        return keys;
    }

    public int getOpenType() {
        return openType;
    }

    public int getMode() {
        return mode;
    }

    public void setExtraKeys(String[] extraKeys) {
        this.extraKeys = extraKeys;
    }

    public void setKeyMap(Map keyMap) {
        this.keyMap = keyMap;
    }
    public void setKeys(String[] keys) {
        this.keys = keys;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}

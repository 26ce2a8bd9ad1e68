/*
 * Holds the more-apps list as decoded by Gson: a message string and one entry per app, each with
 * an id, name, package name and three icon strings. The client builds a default Gson, so the JSON
 * keys must match the field names exactly, such as dATA, mESSAGE and iD.
 */
package com.cyletor.freevpnporxyserver.moreapp;

import java.util.ArrayList;
import java.util.List;

public class MoreAppList {

    /**
     * Starts as an empty list, so getDATA returns an empty list rather than null when the decoded
     * JSON lacks the dATA key.
     */
    public List<DATum> dATA = new ArrayList<>();
    public String mESSAGE;

    public List<DATum> getDATA() {
        return dATA;
    }

    public void setDATA(List<DATum> dATA) {
        this.dATA = dATA;
    }

    public String getMESSAGE() {
        return mESSAGE;
    }

    public void setMESSAGE(String mESSAGE) {
        this.mESSAGE = mESSAGE;
    }


    public class DATum {

        /**
         * A boxed Integer, so it stays null when an entry has no iD key instead of defaulting to
         * 0.
         */
        public Integer iD;
        public String icon;
        public String iconInter;
        public String iconNative;
        public String name;
        public String packageName;


        public Integer getID() {
            return iD;
        }

        public void setID(Integer iD) {
            this.iD = iD;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getIconInter() {
            return iconInter;
        }

        public void setIconInter(String iconInter) {
            this.iconInter = iconInter;
        }

        public String getIconNative() {
            return iconNative;
        }

        public void setIconNative(String iconNative) {
            this.iconNative = iconNative;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }
    }
}

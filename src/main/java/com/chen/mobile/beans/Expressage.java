package com.chen.mobile.beans;

/**
 * One step of a parcel's tracking history. context is the step text (the name the server
 * uses), not an Android Context.
 */
public class Expressage {

    private String context;             //物流信息
    private String time;                //时间

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

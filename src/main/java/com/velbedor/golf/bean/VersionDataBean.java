/*
 * Holds one version record: an id, strings for the app and system, several loosely typed Object
 * fields, and int version numbers, with getters and setters only. Unlike the other beans here it
 * does not implement Serializable, so it cannot be put into an Intent or Bundle as a Serializable
 * extra.
 */
package com.velbedor.golf.bean;

public class VersionDataBean {

    private int id;
    private String appid;
    private String system;
    /**
     * sizekb, md5, url, message and createtime are typed Object, so any value can be stored and a
     * reader must check the runtime type before casting.
     */
    private Object sizekb;
    private Object md5;
    private Object url;
    private Object message;
    private Object createtime;
    /**
     * The int fields read 0 when never set, so a version of 0 is how an absent value shows up.
     */
    private int appVersion;
    private int serverSwitch;
    private int minVersion;
    /**
     * resourceMd5 is a String, unlike md5 above, which is an Object.
     */
    private String resourceMd5;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public Object getSizekb() {
        return sizekb;
    }

    public void setSizekb(Object sizekb) {
        this.sizekb = sizekb;
    }

    public Object getMd5() {
        return md5;
    }

    public void setMd5(Object md5) {
        this.md5 = md5;
    }

    public Object getUrl() {
        return url;
    }

    public void setUrl(Object url) {
        this.url = url;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public Object getCreatetime() {
        return createtime;
    }

    public void setCreatetime(Object createtime) {
        this.createtime = createtime;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    public int getServerSwitch() {
        return serverSwitch;
    }

    public void setServerSwitch(int serverSwitch) {
        this.serverSwitch = serverSwitch;
    }

    public int getMinVersion() {
        return minVersion;
    }

    public void setMinVersion(int minVersion) {
        this.minVersion = minVersion;
    }

    public String getResourceMd5() {
        return resourceMd5;
    }

    public void setResourceMd5(String resourceMd5) {
        this.resourceMd5 = resourceMd5;
    }
}

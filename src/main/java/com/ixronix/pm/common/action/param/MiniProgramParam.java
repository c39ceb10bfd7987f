/*
 * Mutable holder pairing an id string with a path string; the constructor sets both, and either
 * can be replaced through its setter.
 */
package com.ixronix.pm.common.action.param;

public class MiniProgramParam {

    private String id;
    private String path;

    public MiniProgramParam(String id, String path) {
        this.id = id;
        this.path = path;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }
}

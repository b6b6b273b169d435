/*
 * Non-instantiable holder of integer result codes, with positive success and server-error values
 * and negative network and unknown-error values.
 */
package com.base.framework.http.bean;

public final class Code {
    public final static int SUCCESS = 200;
    public final static int SERVER_ERROR = 500;
    public final static int NETWORK_ERROR = -1000;
    public final static int UNKONW_ERROR = -10000;

    public final static Code INSTANCE = new Code();

    private Code() {
    }
}

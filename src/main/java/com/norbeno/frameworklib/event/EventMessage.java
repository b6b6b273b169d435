package com.norbeno.frameworklib.event;

/** The app's EventBus payload: a code (see EventCode) and an optional value. */
public class EventMessage {

    private final int code;

    private final Object data;

    public EventMessage(int code) {
        this(code, null);
    }

    public EventMessage(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
